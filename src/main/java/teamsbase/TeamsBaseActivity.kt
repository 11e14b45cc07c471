package teamsbase

import androidx.lifecycle.ViewModel
import app.ui.base.AdsBaseActivity
import app.ui.base.BaseActivity

/**
 * Base of the teams activity: its view model is the one the base activity watches.
 */
abstract class TeamsBaseActivity : AdsBaseActivity() {

    abstract val viewModel: ViewModel

    override val currentFragment: ViewModel?
        get() = viewModel
}
