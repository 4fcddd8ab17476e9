package com.dorromex.gev

/**
 * Has the same body as ActivationRecheck and reruns the startup license check.
 */
internal class StartupRecheck(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkAppLicensingOnStartup()
    }
}
