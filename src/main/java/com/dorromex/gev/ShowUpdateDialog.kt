package com.dorromex.gev

import android.widget.Toast

// ─── In-App Updates ───────────────────────────────────────────────────────────

internal suspend fun showUpdateDialog(activity: MainActivity) {
    val updateResult = activity.licenseManager.checkUpdate()
    // Only availability is tested, so any other outcome, including an unsuccessful check, shows
    // the latest-version toast.
    if (updateResult.isUpdateAvailable()) {
        com.dorromex.gev.license.LicenseUI.showUpdateDialog(activity, updateResult)
    } else {
        Toast.makeText(
            activity,
            "You have the latest version (v1.0.4)",
            Toast.LENGTH_SHORT
        ).show()
    }
}
