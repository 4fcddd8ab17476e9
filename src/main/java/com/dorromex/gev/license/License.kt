/*
 * Talks to the license server over HTTP, wraps its JSON replies in typed results and builds the
 * license and update dialogs. Every request goes through call, which posts the device ID, the app
 * version and an optional key. Any failure of that exchange becomes a reply with success false.
 */
package com.dorromex.gev.license

import android.app.*
import android.content.*
import android.net.Uri
import android.provider.Settings.Secure
import android.view.View
import android.widget.*
import com.dorromex.gev.*
import java.net.URL
import kotlinx.coroutines.*
import org.json.JSONObject

const val VERSION = "1.0.4"

class LicenseManager(val context: Context, val server: String = "http://127.0.0.1:8787/") {
    suspend fun activate(key: String) = LicenseResult(call("activate", key))
    suspend fun verify() = LicenseResult(call("verify"))
    suspend fun deactivate() = call("deactivate").optBoolean("success")
    suspend fun checkTrial() = TrialResult(call("trial"))
    suspend fun checkUpdate() = UpdateResult(call("update"))

    private suspend fun call(name: String, key: String? = null) = withContext(Dispatchers.IO) {
        val device = Secure.getString(context.contentResolver, Secure.ANDROID_ID)
        runCatching {
            val connection = URL(server + name).openConnection().apply { doOutput = true }
            // org.json drops a key that is put with null, so verify and the other calls without a
            // key send no key field.
            connection.outputStream.write("${JSONObject().put("device", device).put("version", VERSION).put("key", key)}".toByteArray())
            // A refused connection, an error status or a body that is not JSON throws here and
            // becomes the fallback reply below.
            JSONObject(connection.inputStream.reader().readText())
        }.getOrElse { JSONObject().put("success", false).put("message", "Server unreachable: $it") }
    }
}

open class LicenseResult(val json: JSONObject) {
    val success = json.optBoolean("success")
    val message = json.optString("message")
    fun toJson() = json
}

class TrialResult(json: JSONObject) : LicenseResult(json) {
    val daysLeft = json.optInt("days_left")
}

class UpdateResult(json: JSONObject) : LicenseResult(json) {
    val latestVersion = json.optString("latest_version")
    val downloadUrl = json.optString("download_url")

    /**
     * Pads each dotted part to nine digits so that string order matches numeric order. For
     * example, 1.0.10 ends in 000000010 and beats the 000000004 of 1.0.4, whereas unpadded, 1010
     * sorts below 104.
     */
    fun isUpdateAvailable() = listOf(latestVersion, VERSION)
        .map { it.split(".").joinToString("") { number -> number.padStart(9, '0') } }.let { it[0] > it[1] }
}

object LicenseUI {
    fun showActivationDialog(activity: MainActivity, licenseManager: LicenseManager, canSkip: Boolean, showTrialInfo: Boolean) {
        val keyField = EditText(activity)
        // Activate toasts the server's message and then reruns the startup check. The
        // setCancelable call here overrides the false set by showNotice.
        showNotice(activity, if (showTrialInfo) "The trial has ended." else null, keyField, "Activate" to {
            activity.launch {
                Toast.makeText(activity, licenseManager.activate("${keyField.text}").message, Toast.LENGTH_LONG).show()
                ActivationRecheck(activity)()
            }
        }, if (canSkip) "Skip" to {} else "Recheck" to HardLockoutRecheck(activity)).setCancelable(canSkip)
    }

    /**
     * Expects at least one button. With only one, the negative label is null, which hides that
     * button, so buttons[1] is never read. Any third pair is ignored.
     */
    fun showNotice(activity: Activity, message: String?, view: View?, vararg buttons: Pair<String, () -> Unit>) =
        AlertDialog.Builder(activity).setMessage(message).setView(view).setCancelable(false)
            .setPositiveButton(buttons[0].first) { _, _ -> buttons[0].second() }
            .setNegativeButton(buttons.getOrNull(1)?.first) { _, _ -> buttons[1].second() }.show()

    fun showUpdateDialog(activity: Activity, updateResult: UpdateResult) {
        showNotice(activity, "Version ${updateResult.latestVersion} is available.", null, "Download" to {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateResult.downloadUrl)))
        }, "Later" to {})
    }
}
