package soccerplayersbase

import androidx.lifecycle.ViewModel
import app.ui.base.AdsBaseActivity
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder

/**
 * Base of the player list activity: its log tag names the screen, and its view model is the one
 * the base activity watches.
 */
abstract class BaseMelriVexActivity : AdsBaseActivity() {

    abstract val tag: String

    override val screenName: String
        get() = tag

    /**
     * Whether the banner slot under the list is used.
     */
    open fun shouldShowBanner(): Boolean = true

    abstract fun getViewModel(): ViewModel

    override val currentFragment: ViewModel?
        get() = getViewModel()

    /**
     * Opens another activity, after an interstitial when one is due.
     */
    fun navigateToActivity(builder: ActivityNavigationBuilder) {
        navigateWithInterstitial(builder)
    }
}
