/*
 * Observer that restarts the app at DashboardActivity with a fade, passing a forceload extra set
 * to true and clearing the task so the dashboard becomes the only screen.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.activity.navigateFromActivity
import app.result.FetchResult
import app.navigation.AnimationType
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity

class DashboardNavigationObserver(private val fragment: SettingsFragment) : Observer<FetchResult<*>> {
    /**
     * Runs on every emitted result, success or failure; t itself is never read.
     */
    override fun onChanged(t: FetchResult<*>) {
        val builder = ActivityNavigationBuilder(
            DashboardActivity::class.java.name,
            AnimationType.FADE,
            Bundle().apply {
                putBoolean("com.lanrirel.guida.extras.forceload", true)
            }
        )
        // Clear backstack
        builder.flags = builder.flags or
            (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.navigateFromActivity(builder)
    }
}
