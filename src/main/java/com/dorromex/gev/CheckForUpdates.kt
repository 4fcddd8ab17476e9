/*
 * Runs an update check and reports the outcome: a dialog when an update is available, otherwise a
 * short toast.
 */
package com.dorromex.gev

import android.widget.Toast
import com.dorromex.gev.license.LicenseUI
import com.dorromex.gev.license.VERSION

internal suspend fun checkForUpdates(activity: MainActivity) {
    val updateResult = activity.licenseManager.checkUpdate()
    // Availability is tested before success, so the dialog appears whenever isUpdateAvailable() is
    // true.
    if (updateResult.isUpdateAvailable()) {
        LicenseUI.showUpdateDialog(activity, updateResult)
    } else if (updateResult.success) {
        Toast.makeText(activity, "✓ Up to date (v$VERSION)", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(activity, "Could not reach update server.", Toast.LENGTH_SHORT).show()
    }
}
