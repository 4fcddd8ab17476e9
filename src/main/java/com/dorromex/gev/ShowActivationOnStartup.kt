package com.dorromex.gev

/**
 * Opens the activation dialog as skippable and with trial info hidden.
 */
internal class ShowActivationOnStartup(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        com.dorromex.gev.license.LicenseUI.showActivationDialog(
            activity,
            activity.licenseManager,
            canSkip = true,
            showTrialInfo = false,
        )
    }
}
