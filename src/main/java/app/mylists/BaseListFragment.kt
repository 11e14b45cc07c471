package app.mylists

import androidx.fragment.app.FragmentActivity
import app.navigation.AppNavigation
import app.ui.base.BaseFragment
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder

/**
 * A fragment showing the user's lists: listsKey names the screen, onBind binds the view model
 * once the activity is ready, and navigateTo opens another activity.
 */
abstract class BaseListFragment : BaseFragment() {

    abstract val listsKey: String

    override val screenName: String
        get() = listsKey

    open fun onBind(activity: FragmentActivity?) { }

    override fun bindViewModel(activity: FragmentActivity?) {
        onBind(activity)
    }

    fun navigateTo(builder: ActivityNavigationBuilder) {
        activity?.let { AppNavigation.navigate(it, builder) }
    }
}
