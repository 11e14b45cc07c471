/*
 * Handles each OpenSharedListResult delivered to it, such as the ones loadSharedList posts to the
 * view model's result. A success that carries a value builds an extras bundle, starts
 * MelriVexActivity with a fade and then finishes the host activity.
 */
package opensharedlist

import android.os.Bundle
import androidx.lifecycle.Observer
import app.navigation.AnimationType
import app.navigation.AppNavigation
import app.result.FetchResult
import app.ui.base.BaseActivity
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import sharing.OpenSharedListResult

/**
 * A saved list opens in the player list; a failure shows its message. Either way the activity then
 * finishes.
 */
class SharedListObserver(private val activity: BaseActivity) : Observer<OpenSharedListResult> {

    override fun onChanged(value: OpenSharedListResult) {
        when (value) {
            is FetchResult.Success -> {
                // A success without a value returns early, so the activity stays open.
                val (listId, sharedList) = value.value ?: return
                val extras = Bundle().apply {
                    // The open mode points the player list at the list saved under listId, titled
                    // with the shared list's name.
                    putParcelable(
                        "com.lanrirel.guida.extras.openMode",
                        MelriVexActivity.OpenMode(byUserListId = listId, toolBarTitle = sharedList.name)
                    )
                }
                AppNavigation.navigate(
                    activity,
                    ActivityNavigationBuilder(MelriVexActivity::class.java.name, AnimationType.FADE, extras)
                )
            }
            is FetchResult.Failure -> activity.showMessage(activity, value.message(activity))
            else -> return
        }
        // Reached only after navigation or a failure message, because other result kinds return
        // above.
        activity.finish()
    }
}
