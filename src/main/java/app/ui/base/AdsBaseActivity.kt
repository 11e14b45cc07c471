/*
 * Gives screens a shared ad setup and a navigation method that may put an interstitial in front of
 * a screen change. onPostCreate ties ad visibility, and the user state of a current fragment that
 * supplies user data, to observers bound to this activity. navigateWithInterstitial counts the
 * navigation on the manager's page counter, navigates directly while the count is under the limit,
 * and otherwise hands the navigation to a ready, prefetched engine. A missing manager, ads turned
 * off, no config or a config without showInterstitial each end in a plain AppNavigation.navigate.
 */
package app.ui.base

import android.os.Bundle
import android.view.ViewStub
import app.ads.AdsManagerImpl
import app.ads2.LazyHolder
import app.ads2.InterstitialManager
import app.ads.leaderboard.LeaderboardBanner
import app.logging.Logger
import app.navigation.AppNavigation
import app.resources.UserAndAds
import app.melrivex.shared.AdFormat
import app.tasks2.ActionRunnable
import app.viewmodel.UserDataProvider
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder

abstract class AdsBaseActivity : BaseActivity() {
    open val interstitialEnabled = true
    open val rewardedEnabled = true
    open val adsEnabled = true
    open val adFormats = listOf(AdFormat.BANNER)

    /**
     * Must be assigned before onPostCreate runs, because it reads adsVisibility from it; an
     * unassigned lateinit throws there.
     */
    lateinit var adsManager: AdsManagerImpl
    lateinit var bannerManager: LeaderboardBanner

    var adsStub: ViewStub? = null

    /**
     * Null makes navigateWithInterstitial skip counting and ads and navigate straight away.
     */
    var interstitialManager: InterstitialManager? = null

    lateinit var adsProvider: LazyHolder

    /**
     * The interstitial ids the screen's InterstitialManager is built with.
     */
    val interstitialEngineFactoriesBuilder: LazyHolder
        get() = adsProvider

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val adsVisibilityObserver = AdsVisibilityObserver(this)
        adsManager.adsVisibility.observe(this, adsVisibilityObserver)

        // Only the fragment current at this moment is checked; a fragment shown later is not
        // observed by this call.
        val owner = currentFragment
        if (owner is UserDataProvider) {
            owner.userState.observe(this, ViewStateObserver(this, 0))
        }
    }

    var adsConfig: UserAndAds? = null

    /**
     * The method enabling/disabling the behavior of the implementations.
     * It is possible to perform other checks, using this method itself, and return a value
     * accordingly, so that even if {@code true} an implementation can disabled itself.
     */
    open val isAdsEnabled: Boolean
        get() = adsEnabled

    fun navigateWithInterstitial(builder: ActivityNavigationBuilder) {
        if (interstitialManager != null && isAdsEnabled) {
            val adsConfig = adsConfig
            if (adsConfig != null && adsConfig.showInterstitial) {
                val manager = interstitialManager!!
                val counter = manager.pageCounter
                val caller = manager.name
                if (counter.isEnabled()) {
                    val tag = manager.tag
                    val loggingEnabled = counter.loggingEnabled
                    // Counts this navigation as a visited page
                    if (counter.isEnabled()) {
                        // Pre-increment: the count that is stored and logged already includes this
                        // navigation.
                        val pageCount = ++counter.pageCount
                        if (counter.isEnabled()) {
                            counter.preferences.putInt(pageCount, "page", true)
                        }
                        if (loggingEnabled) {
                            Logger.debug(tag, "incrementPageCount invoked by " + caller + ". Current page count is " + counter.pageCount)
                        }
                    }
                    // Below the page threshold the navigation happens without an interstitial
                    val maxPages = counter.maxPages
                    if (loggingEnabled) {
                        val pageCount = counter.pageCount
                        Logger.debug(
                            tag,
                            "canPerformAction invoked by " + caller + ". Current page count is " + pageCount + " / " + maxPages +
                                ", canPerformAction ? " + (pageCount < maxPages)
                        )
                    }
                    // Example: with maxPages 3 and a count of 1 before this call, the count
                    // becomes 2 < 3, so there is no ad; the call that reaches 3 falls through to
                    // the interstitial. A disabled counter skips this gate entirely.
                    if (counter.pageCount < maxPages) {
                        AppNavigation.navigate(this, builder)
                        return
                    }
                }
                val engine = manager.engine
                // A missing, unready or already performing engine leaves this if, and the method
                // ends in the plain navigation at the bottom.
                if (engine != null && engine.isReady && manager.state.get() != InterstitialManager.State.PERFORMING) {
                    val current = interstitialManager!!
                    // The navigation builder reaches the engine only wrapped in this
                    // ActionRunnable.
                    val action = ActionRunnable(this, builder)
                    val currentEngine = current.engine
                    if (currentEngine != null && currentEngine.isReady) {
                        val state = current.state
                        // Only a prefetched interstitial may move to the performing state
                        do {
                            // Of concurrent callers only one can win this switch; the loop retries
                            // only while the state still reads PREFETCHING.
                            if (state.compareAndSet(InterstitialManager.State.PREFETCHING, InterstitialManager.State.PERFORMING)) {
                                if (current.loggingEnabled) {
                                    Logger.debug(current.tag, "showInterstitial engine " + currentEngine.name)
                                }
                                currentEngine.show(action)
                                return
                            }
                        } while (state.get() == InterstitialManager.State.PREFETCHING)
                    }
                    return
                }
            }
        }
        AppNavigation.navigate(this, builder)
    }
}
