package com.dorromex.gev

/**
 * Has the same body as StartupRecheckA and reruns the startup license check.
 */
internal class StartupRecheckB(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkAppLicensingOnStartup()
    }
}
