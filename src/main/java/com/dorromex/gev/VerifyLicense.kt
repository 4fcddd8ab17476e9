/*
 * Verifies the current license and returns the result as JSON text.
 */
package com.dorromex.gev

internal suspend fun verifyLicense(activity: MainActivity) =
    activity.licenseManager.verify().toJson().toString()
