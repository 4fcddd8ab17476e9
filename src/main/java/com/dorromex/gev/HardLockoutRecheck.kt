/*
 * Callable that reruns the startup license check, with the same body as ActivationRecheck.
 */
package com.dorromex.gev

internal class HardLockoutRecheck(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkAppLicensingOnStartup()
    }
}
