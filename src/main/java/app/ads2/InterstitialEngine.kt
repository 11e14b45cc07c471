/*
 * Contract for an interstitial source: a name, a readiness flag, prefetching with an activity and
 * showing with an action. Its factory builds the Google DFP engine for a manager.
 */
package app.ads2

import androidx.appcompat.app.AppCompatActivity
import app.tasks2.ActionRunnable

interface InterstitialEngine {

    val name: String

    val isReady: Boolean

    fun prefetch(activity: AppCompatActivity)

    fun show(action: ActionRunnable)

    interface InterstitialEngineFactory {
        fun create(delegate: InterstitialManager): AbstractInterstitialEngine.GoogleDfpInterstitialEngine
    }
}
