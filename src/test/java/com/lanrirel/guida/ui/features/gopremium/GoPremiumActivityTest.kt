/*
 * Before each test a local content server is started. After each test it is stopped and the
 * purchases StandInPlayStore holds are cleared, so one test's purchase does not carry into the
 * next. dashboardMenu opens the dashboard and returns it together with its home fragment's away
 * list, which both tests read. One test clicks the remove-banner row and follows the started
 * intent into GoPremiumActivity built by Robolectric. It checks the yearly price, and that buying
 * leaves the activity open with no result set. The other test records a purchase first and checks
 * that the row is absent.
 */
package com.lanrirel.guida.ui.features.gopremium

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseTwoListBinding
import app.databinding.CardBaseBinding
import app.list2.ItemAdapter
import com.android.billingclient.api.StandInPlayStore
import com.lanrirel.guida.FromDashboard
import dashboard.DashboardRemoveBannerItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ContentServer
import java.time.Duration

/** Going premium from the dashboard's remove-banner item, on the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GoPremiumActivityTest {
    private lateinit var server: ContentServer

    @Before
    fun start() { server = FromDashboard.startServer() }

    @After
    fun stop() {
        server.stop()
        StandInPlayStore.clearTestPurchases()
    }

    private fun dashboardMenu(): Pair<Activity, RecyclerView> {
        val dashboard = FromDashboard.dashboard()
        FromDashboard.idle()
        val fragment = dashboard.supportFragmentManager.findFragmentByTag("FRA_DashboardHome")!!
        return dashboard to DataBindingUtil.getBinding<BaseTwoListBinding>(fragment.requireView())!!.awayList
    }

    @Test
    fun removeBannerItemOpensTheYearlyProductWhosePurchaseStaysUnpaid() {
        val (dashboard, list) = dashboardMenu()
        val menu = list.adapter as ItemAdapter
        // first throws if the menu has no remove-banner item, so the test fails instead of
        // clicking some other row.
        val position = (0 until menu.itemCount).first { menu.getItem(it) is DashboardRemoveBannerItem }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // The height was measured UNSPECIFIED, so the list takes the full height its rows need
        // rather than a viewport, and the found position has a view holder even far down the menu.
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        FromDashboard.idle()
        // nextStartedActivity pops the intent the shadow recorded. It is reused below to build the
        // premium activity the way the real start would.
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(GoPremiumActivity::class.java.name, intent.component!!.className)

        // setup drives the activity through create, start and resume, so its content view and card
        // binding exist before they are read.
        val activity = Robolectric.buildActivity(GoPremiumActivity::class.java, intent).setup().get()
        FromDashboard.idle(2)
        // The card is the first child of the content frame, so its binding is fetched from that
        // view.
        val binding = DataBindingUtil.getBinding<CardBaseBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertTrue(binding.tvYearlyPrice.visibility == View.VISIBLE)
        assertEquals("€ 9.99", binding.tvYearlyPrice.text.toString())

        // The stand-in answers the purchase flow as unpaid: the screen stays, with no result.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        binding.btnBuy.performClick()
        FromDashboard.idle(2)
        assertFalse(activity.isFinishing)
        // RESULT_CANCELED is the activity's default, so this holds only while the purchase flow
        // has set no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aTestsOwnPurchaseTakesTheRemoveBannerItemAway() {
        // Registered before the dashboard opens, so the menu it builds already sees this product
        // as bought.
        StandInPlayStore.testPurchase("app_guida_annuale")
        val menu = dashboardMenu().second.adapter as ItemAdapter
        // Guards against an empty menu, which would make the none check below pass trivially.
        assertTrue(menu.itemCount > 0)
        assertTrue((0 until menu.itemCount).none { menu.getItem(it) is DashboardRemoveBannerItem })
    }
}
