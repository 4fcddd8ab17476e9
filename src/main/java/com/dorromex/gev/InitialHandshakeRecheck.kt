/*
 * Another callable that reruns the startup license check, with the same body as
 * HardLockoutRecheck.
 */
package com.dorromex.gev

internal class InitialHandshakeRecheck(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkAppLicensingOnStartup()
    }
}
