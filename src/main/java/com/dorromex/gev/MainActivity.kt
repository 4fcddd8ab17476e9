/*
 * Hosts a JavaScript-enabled WebView on a bundled page and, once created, runs a coroutine that
 * checks the license and answers each outcome with a dialog. Scripts in the page reach the license
 * and update calls through a Bridge registered as GEV.
 */
package com.dorromex.gev

import android.app.Activity
import android.os.Bundle
import android.webkit.*
import com.dorromex.gev.license.*
import kotlinx.coroutines.*

class MainActivity : Activity(), CoroutineScope by MainScope() {
    val TAG = "GodsEyeView"
    lateinit var licenseManager: LicenseManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        licenseManager = LicenseManager(this)
        setContentView(WebView(this).apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(Bridge(this@MainActivity), "GEV")
            loadUrl("file:///android_asset/index.html")
        })
        checkAppLicensingOnStartup()
    }

    // Launched on the activity's main-thread scope, so the dialogs are built on the UI thread. A
    // verified license shows nothing. A failed trial call, as when the server is unreachable,
    // offers Retry. Days left offer Continue or Activate. Zero days, which is also what a reply
    // without days_left gives, opens an activation dialog that cannot be skipped.
    fun checkAppLicensingOnStartup() = launch {
        val activity = this@MainActivity
        if (licenseManager.verify().success) return@launch
        val trial = licenseManager.checkTrial()
        when {
            !trial.success -> LicenseUI.showNotice(activity, "Reach the license server once.", null, "Retry" to InitialHandshakeRecheck(activity))
            trial.daysLeft > 0 -> LicenseUI.showNotice(activity, "Trial: ${trial.daysLeft} days left.", null,
                "Continue" to LogTrialContinuation(activity, trial), "Activate" to ShowActivationOnStartup(activity))
            else -> LicenseUI.showActivationDialog(activity, licenseManager, false, true)
        }
    }
}

class Bridge(val activity: MainActivity) {
    @JavascriptInterface fun activateLicense(key: String) = runBlocking { activateLicense(activity, key) }
    @JavascriptInterface fun verifyLicense() = runBlocking { verifyLicense(activity) }
    @JavascriptInterface fun checkTrial() = runBlocking { checkTrial(activity) }
    @JavascriptInterface fun checkUpdate() = runBlocking { checkUpdate(activity) }
    @JavascriptInterface fun deactivateLicense() = runBlocking { deactivateLicense(activity) }
    /**
     * Unlike the blocking methods above, these two start a coroutine on the activity's scope and
     * return to the page at once.
     */
    @JavascriptInterface fun checkForUpdates() { activity.launch { checkForUpdates(activity) } }
    @JavascriptInterface fun showUpdateDialog() { activity.launch { showUpdateDialog(activity) } }
}
