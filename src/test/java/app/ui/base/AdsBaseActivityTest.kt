package app.ui.base

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ads2.InterstitialManager
import app.databinding.BaseTwoListBinding
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import com.android.billingclient.api.StandInPlayStore
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import dashboard.DashboardMenuLittleItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ContentServer
import java.time.Duration

/**
 * The dashboard's menu clicks go through navigateWithInterstitial: every interstitial_frequency-th
 * page open shows an interstitial first, unless the user bought the ad-free product, which also
 * hides the banner.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AdsBaseActivityTest {
    private val server: ContentServer = FromDashboard.startServer("interstitial_frequency" to 2L)

    @After
    fun stop() {
        server.stop()
        StandInPlayStore.clearTestPurchases()
    }

    /** Clicks the dashboard's teams item; returns whether the teams screen was asked for at once. */
    private fun openTeams(dashboard: DashboardActivity): Boolean {
        val fragment = dashboard.supportFragmentManager.findFragmentByTag("FRA_DashboardHome")!!
        val list = DataBindingUtil.getBinding<BaseTwoListBinding>(fragment.requireView())!!.awayList
        val menu = list.adapter as ItemAdapter
        val position = (0 until menu.itemCount).first { (menu.getItem(it) as? DashboardMenuLittleItem)?.id == MenuId.SQUADRE.id }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val direct = shadowOf(dashboard).nextStartedActivity != null
        FromDashboard.idle()
        return direct
    }

    @Test
    fun anInterstitialShowsAtTheConfiguredPageOpenThenTheScreenOpens() {
        val dashboard = FromDashboard.dashboard()
        FromDashboard.idle(2)
        val banner = dashboard.findViewById<View>(R.id.container_adv_banner)
        assertTrue(banner is FrameLayout && banner.isShown)
        val manager = dashboard.interstitialManager!!
        assertEquals(true, openTeams(dashboard))
        assertEquals(1, manager.pageCounter.currentPage)

        // The second open (frequency 2) is held back while the stand-in's interstitial shows and closes.
        assertEquals(false, openTeams(dashboard))
        assertNotNull(shadowOf(dashboard).nextStartedActivity)
        assertEquals(0, manager.pageCounter.currentPage)

        // The next one was loaded after the show: the fourth open is held back for it again.
        assertEquals(true, openTeams(dashboard))
        assertEquals(false, openTeams(dashboard))
        assertNotNull(shadowOf(dashboard).nextStartedActivity)
    }

    @Test
    fun aTestsOwnPurchaseTurnsTheBannerAndTheInterstitialsOff() {
        StandInPlayStore.testPurchase("app_guida_annuale")
        val dashboard = FromDashboard.dashboard()
        FromDashboard.idle(2)
        assertFalse(dashboard.findViewById<View>(R.id.container_adv_banner)!!.isShown)

        // Past the count (frequency 2) each open still goes straight on: no interstitial is loaded or counted.
        assertEquals(true, openTeams(dashboard))
        assertEquals(true, openTeams(dashboard))
        val manager = dashboard.interstitialManager!!
        assertEquals(InterstitialManager.State.INACTIVE, manager.state.get())
        assertNull(manager.engine)
        assertEquals(0, manager.pageCounter.currentPage)
    }
}
