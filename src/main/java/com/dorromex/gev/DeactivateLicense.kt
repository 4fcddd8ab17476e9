/*
 * Deactivates the license, returning the manager's result as is, without converting it to JSON.
 */
package com.dorromex.gev

internal suspend fun deactivateLicense(activity: MainActivity) =
    activity.licenseManager.deactivate()
