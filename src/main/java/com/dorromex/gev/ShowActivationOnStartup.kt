/*
 * Callable that opens the activation dialog at startup, lets the user skip it and hides trial
 * details.
 */
package com.dorromex.gev

import com.dorromex.gev.license.LicenseUI

internal class ShowActivationOnStartup(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        LicenseUI.showActivationDialog(
            activity,
            activity.licenseManager,
            canSkip = true,
            showTrialInfo = false,
        )
    }
}
