package com.dorromex.gev

/**
 * A no-argument callback that reruns the startup license check when invoked.
 */
internal class StartupRecheckA(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkAppLicensingOnStartup()
    }
}
