/*
 * Activates the given key and returns the license manager's result as JSON text.
 */
package com.dorromex.gev

internal suspend fun activateLicense(activity: MainActivity, key: String) =
    activity.licenseManager.activate(key).toJson().toString()
