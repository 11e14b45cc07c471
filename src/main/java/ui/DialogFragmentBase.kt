package ui

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the full screen team dialogs: the theme comes from [getThemeId].
 */
abstract class DialogFragmentBase : BaseDialogFragment() {

    abstract fun getTransitionName(): String

    abstract fun getThemeId(): Int

    override val themeResId: Int
        get() = getThemeId()
}

typealias DialogFragmentBase2 = DialogFragmentBase

typealias DialogFragmentBase3 = DialogFragmentBase

/**
 * Base of the team dialogs that keep their binding in [binding]; [screenKey] is the analytics name
 * and [dialogTag] the fragment tag.
 */
abstract class BaseTeamDialogFragment : BaseDialogFragment() {

    abstract val screenKey: String

    abstract val dialogTag: String

    override val fragmentTag: String
        get() = dialogTag

    override val screenName: String
        get() = screenKey

    var binding: ViewDataBinding?
        get() = viewBinding as ViewDataBinding?
        set(value) { viewBinding = value }
}

typealias BaseTeamStatsDialogFragment = BaseTeamDialogFragment

/**
 * Base of the team lists shown as full screen dialogs; the section name is the analytics name, and
 * an empty one logs no screen.
 */
abstract class ListFragment : BaseDialogFragment() {

    abstract fun getBaseViewModel(): androidx.lifecycle.ViewModel

    abstract fun getSectionName(): String

    abstract fun getThemeRes(): Int

    override val themeResId: Int
        get() = getThemeRes()

    override val screenName: String
        get() = getSectionName()

    fun onBackPressed() = dismissSafely()
}

typealias SoccerPlayerListFragment = ListFragment
