package mylistsbase

import androidx.lifecycle.ViewModel
import app.ui.base.AdsBaseActivity
import app.ui.base.BaseActivity

/**
 * An activity of the lists screens: it names its screen and its current view model through
 * functions.
 */
abstract class MyListsBaseActivity : AdsBaseActivity() {

    abstract fun screenName(): String

    abstract fun currentFragment(): ViewModel?

    override val screenName: String
        get() = screenName()

    override val currentFragment: ViewModel?
        get() = currentFragment()
}
