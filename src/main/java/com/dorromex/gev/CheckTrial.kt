/*
 * Queries the trial status and returns the result as JSON text.
 */
package com.dorromex.gev

internal suspend fun checkTrial(activity: MainActivity) =
    activity.licenseManager.checkTrial().toJson().toString()
