package com.dorromex.gev

import android.widget.Toast
import com.dorromex.gev.license.LicenseUI
import com.dorromex.gev.license.VERSION

internal suspend fun showUpdateDialog(activity: MainActivity) {
    val updateResult = activity.licenseManager.checkUpdate()
    // An unsuccessful check with no update says so instead of the latest-version toast.
    if (updateResult.isUpdateAvailable()) {
        LicenseUI.showUpdateDialog(activity, updateResult)
    } else {
        Toast.makeText(
            activity,
            if (updateResult.success) "You have the latest version (v$VERSION)" else "Could not reach update server.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
