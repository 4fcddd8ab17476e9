/*
 * Callable that only writes a debug log line with the trial's remaining days; it changes no state
 * and shows nothing.
 */
package com.dorromex.gev

import android.util.Log
import com.dorromex.gev.license.TrialResult

internal class LogTrialContinuation(
    private val activity: MainActivity,
    private val trialResult: TrialResult
) : () -> Unit {
    override fun invoke() {
        Log.d(activity.TAG, "Continuing with active trial session (${trialResult.daysLeft} days remaining).")
    }
}
