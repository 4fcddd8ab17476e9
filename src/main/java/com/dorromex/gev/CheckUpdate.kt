/*
 * Returns the update-check result as JSON text, showing no dialog or toast.
 */
package com.dorromex.gev

internal suspend fun checkUpdate(activity: MainActivity) =
    activity.licenseManager.checkUpdate().toJson().toString()
