package app.sharing

import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseDialogFragment

/**
 * A dialog named by its SCREEN_NAME and LOG_TAG constants; bindActivity runs once the activity is
 * ready.
 */
abstract class BindingDialogFragment : BaseDialogFragment() {

    abstract val SCREEN_NAME: String

    abstract val LOG_TAG: String

    override val screenName: String
        get() = SCREEN_NAME

    override val fragmentTag: String
        get() = LOG_TAG

    open fun bindActivity(activity: FragmentActivity) { }

    override fun bindViewModel(activity: FragmentActivity) {
        bindActivity(activity)
    }
}
