package com.dorromex.gev

import android.widget.Toast

internal suspend fun showUpdateDialog(activity: MainActivity) {
    val updateResult = activity.licenseManager.checkUpdate()
    // An unsuccessful check with no update says so instead of the latest-version toast.
    if (updateResult.isUpdateAvailable()) {
        com.dorromex.gev.license.LicenseUI.showUpdateDialog(activity, updateResult)
    } else {
        Toast.makeText(
            activity,
            if (updateResult.success) "You have the latest version (v1.0.4)" else "Could not reach update server.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
