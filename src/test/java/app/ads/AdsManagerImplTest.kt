/*
 * Builds one activity and one AdsManagerImpl over that activity's config preferences, then drives
 * both tests through the Robolectric main looper. The banner test follows the inflated container's
 * visibility. The interstitial test makes an ad due, lets it prefetch, shows it with a navigation
 * action, and checks that the counter is reset in memory and in the preferences.
 */
package app.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.leaderboard.LeaderboardAd
import app.ads.leaderboard.LeaderboardBanner
import app.ads2.InterstitialAdController
import app.ads2.InterstitialManager
import app.ads2.LazyHolder
import app.melrivex.shared.AdFormat
import app.preferences.ConfigPreferences
import app.repository.RemoteConfigRepository
import app.tasks2.ActionRunnable
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanrirel.guida.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ads a screen gets from the ads manager, on the Google Mobile Ads stand-in: the banner shows
 * and hides, and an interstitial is prefetched, shown and closed, after which the page count starts
 * over and the held-back navigation runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsManagerImplTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val preferences = ConfigPreferences.getInstance(activity)
    /**
     * The manager is initialised with the activity, and both tests then take their ads from
     * adsByType by AdType.
     */
    private val adsManager = AdsManagerImpl(
        InterstitialAdController.InterstitialAdControllerFactory(preferences, RemoteConfigRepository(preferences))
    ).apply { init(activity) }

    @Test
    fun bannerShowsThePlaceholderAdAndHides() {
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val stub = ViewStub(activity, R.layout.ads_banner_container).also { root.addView(it) }
        // The banner uses the manager's own leaderboard ad, so the test sees what the manager
        // built.
        val banner = LeaderboardBanner("Test", adsManager.adsByType[AdType.LEADERBOARD] as LeaderboardAd, listOf(AdFormat.BANNER))

        banner.showBanner(stub)
        // Inflating the stub puts the container at index 0 of root, in the stub's place.
        val container = root.getChildAt(0) as FrameLayout
        // One child inside the ad view means an ad was placed in it.
        assertEquals(1, (container.getChildAt(0) as AdManagerAdView).childCount)

        banner.hideBanner()
        assertEquals(View.GONE, container.visibility)
        // Passing null shows the existing container again without inflating a new stub.
        banner.showBanner(null)
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun closedInterstitialStartsThePageCountOverAndRunsTheHeldBackAction() {
        val counter = adsManager.adsByType[AdType.INTERSTITIAL] as InterstitialAdController
        // With currentPage equal to frequency, the next interstitial is due.
        counter.currentPage = counter.frequency
        val manager = InterstitialManager(activity, "Test", counter, LazyHolder().lazyInstance.value, true)

        manager.start()
        // Idling the main looper lets the posted prefetch complete before the engine is read.
        shadowOf(Looper.getMainLooper()).idle()
        val engine = manager.engine!!
        assertTrue(engine.isReady)
        // This moves the state from PREFETCHING to PERFORMING, as a show would; compareAndSet
        // fails if the prefetch left another state.
        assertTrue(manager.state.compareAndSet(InterstitialManager.State.PREFETCHING, InterstitialManager.State.PERFORMING))
        // The action holds the navigation that runs once the ad closes.
        engine.show(ActionRunnable(activity, ActivityNavigationBuilder("com.lanrirel.guida.Next")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("com.lanrirel.guida.Next", shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0, counter.currentPage)
        // The reset count is also stored under "page", and the -1 default would expose a missing
        // key.
        assertEquals(0, preferences.preferences.preferences.getInt("page", -1))
        // and the next interstitial is loaded
        assertEquals(InterstitialManager.State.PREFETCHING, manager.state.get())
        // A fresh engine is ready for the next show.
        assertTrue(manager.engine!!.isReady)
    }
}
