/*
 * Drives MainActivity under Robolectric against a license server expected on the default local
 * port. It clicks dialog buttons by their labels and checks toasts, logs and started intents,
 * polling through await because the requests finish off the main thread.
 */
package com.dorromex.gev

import android.app.AlertDialog
import android.webkit.WebView
import com.dorromex.gev.license.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    private val webView = shadowOf(shadowOf(activity).contentView as WebView)
    private val bridge = webView.getJavascriptInterface("GEV") as Bridge

    // Tries up to 500 times, 20 ms apart, which is about ten seconds in all. Each try idles the
    // main looper so that coroutines and dialogs advance. If find never returns a value,
    // firstNotNullOf throws and the test fails.
    private fun <T : Any> await(find: () -> T?) =
        (1..500).firstNotNullOf { Thread.sleep(20); ShadowLooper.idleMainLooper(); find() }

    private fun click(button: String) = await {
        // Indexes -3 to -1 are the neutral, negative and positive button IDs of each dialog that
        // is showing.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { (-3..-1).map((it as AlertDialog)::getButton) }
            .firstOrNull { it.text == button }
    }.performClick()

    private fun goOffline() {
        // Port 1 is expected to refuse connections, so later calls get the fallback reply from
        // call, with success false.
        activity.licenseManager = LicenseManager(activity, "http://127.0.0.1:1/")
    }

    @Test
    fun startupCheckLocksOutOrRetriesTheHandshake() {
        // The trial reply is expected to report zero days, so the first dialog is the locked
        // activation dialog with Activate and Recheck.
        click("Activate")
        click("Recheck")
        assertTrue(ShadowToast.showedToast("Refused."))
        goOffline()
        click("Retry")
        click("Retry")
        LogTrialContinuation(activity, TrialResult(JSONObject("{days_left: 5}")))()
        assertTrue(ShadowLog.getLogsForTag(activity.TAG)[0].msg.contains("5 days"))
        ShowActivationOnStartup(activity)()
        click("Skip")
    }

    @Test
    fun pageCallsAnswerOrShowTheUpdate() {
        assertEquals("file:///android_asset/index.html", webView.lastLoadedUrl)
        assertFalse(bridge.deactivateLicense())
        bridge.checkForUpdates()
        click("Download")
        assertEquals(JSONObject(bridge.checkUpdate()).get("download_url"), await { shadowOf(activity).nextStartedActivity }.dataString)
        goOffline()
        bridge.showUpdateDialog()
        assertEquals("Could not reach update server.", await { ShadowToast.getTextOfLatestToast() })
        val newer = { latest: String -> UpdateResult(JSONObject().put("latest_version", latest)).isUpdateAvailable() }
        // Each value is compared with VERSION 1.0.4. Only the higher patch number counts as newer;
        // the equal and lower versions do not.
        assertTrue(newer("1.0.10") && !newer("1.0.4") && !newer("1.0.3"))
    }
}
