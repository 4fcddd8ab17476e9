/*
 * Callable object that reruns the activity's startup license check each time it is invoked.
 */
package com.dorromex.gev

internal class ActivationRecheck(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkAppLicensingOnStartup()
    }
}
