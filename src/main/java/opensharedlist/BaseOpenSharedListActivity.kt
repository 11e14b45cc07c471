package opensharedlist

import androidx.lifecycle.ViewModel
import app.ui.base.BaseActivity

/**
 * The activity that opens a shared list file: tag names the screen and getViewModel gives its
 * view model.
 */
abstract class BaseOpenSharedListActivity : BaseActivity() {

    abstract val tag: String

    abstract fun getViewModel(): ViewModel

    open fun shouldShowBackButton(): Boolean = true

    override val screenName: String
        get() = tag

    override val currentFragment: ViewModel?
        get() = getViewModel()
}
