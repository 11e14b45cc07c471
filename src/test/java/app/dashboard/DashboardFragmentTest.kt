/*
 * Robolectric tests that open DashboardActivity the way the splash does, with the content server
 * from FromDashboard.startServer running, and check where each tap leads. Both tests build the
 * activity from an intent whose extras key carries the hand-over payload, then let the paused main
 * looper run through idle(). The first test clicks every menu row, the settings action and a card
 * button, and after each one pops the next started intent. The second test passes a
 * MelriVexUpdated and follows the updates dialog into its details dialog. Each test stops the
 * server in a finally block.
 */
package app.dashboard

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseTwoListBinding
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import com.lanrirel.guida.ui.features.goalkeepersgrid.activity.GoalkeepersGridActivity
import com.lanrirel.guida.ui.features.infographic.activity.InfographicActivity
import com.lanrirel.guida.ui.features.lists.actvity.MyListsActivity
import com.lanrirel.guida.ui.features.matchdays.activity.MatchDaysActivity
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity
import com.lanrirel.guida.ui.features.teams.activity.TeamsActivity
import com.lanrirel.guida.ui.features.yourauction.activity.YourAuctionActivity
import android.content.Intent
import dashboard.DashboardMenuBigItem
import dashboard.DashboardMenuLittleItem
import dashboard.DashboardMenuMediumItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.fragment.app.DialogFragment
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import org.junit.Test
import android.graphics.Rect
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.MotionEvent
import android.view.ViewGroup
import app.databinding.PopupBindingBase
import app.team.player.SoccerPlayerAddedView
import app.team.player.SoccerPlayerDeletedView
import app.team.player.SoccerPlayerUpdatedView
import app.updates.SoccerPlayerUpdatedDialog
import headers.SectionHeaderItem
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import com.lanrirel.guida.FromDashboard

/**
 * In paused looper mode, work posted to the main thread runs only when idle() advances the looper,
 * so every step that posts work is followed by idle().
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DashboardFragmentTest {

    /**
     * Only the three dashboard menu item types carry an id. Any other row, such as the
     * remove-banner item, gives null, so mapNotNull leaves it out of the order check and the click
     * loop expects GoPremiumActivity for it.
     */
    private fun idOf(item: Any): Long? = when (item) {
        is DashboardMenuBigItem -> item.id
        is DashboardMenuMediumItem -> item.id
        is DashboardMenuLittleItem -> item.id
        else -> null
    }

    private fun idle() {
        // The real sleep gives background threads time to post their results; the looper is then
        // advanced by one second of virtual time so those results and any delayed tasks run.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Lays the list out and clicks the row at [position]; the idle lets the click cooldowns pass. */
    private fun click(list: RecyclerView, position: Int) {
        idle()
        // The width is exactly 1080, but the height is UNSPECIFIED, so the list measures to its
        // full content height and every row gets a view holder; a bounded height could leave lower
        // rows without a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // The !! throws if the row at this position has no view holder after layout, which fails
        // the test at that row.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The dashboard as the splash opens it: each menu item, and the settings action, starts its screen. */
    @Test
    fun eachMenuItemOpensItsScreen() {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running for the next test.
        val server = FromDashboard.startServer()
        try {
            // The extras key is present but holds a null parcelable; the second test puts a
            // MelriVexUpdated under the same key.
            val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
                .putExtras(Bundle().apply { putParcelable("com.lanrirel.guida.extras.data", null) })
            val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
            idle()
            // The !! fails the test if no fragment was added under the dashboard home tag.
            val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_DashboardHome")!!
            val binding = DataBindingUtil.getBinding<BaseTwoListBinding>(fragment.requireView())!!
            val menu = binding.awayList.adapter as ItemAdapter

            // getValue throws for any menu id with no entry here, so a new MenuId with an id needs
            // its screen added to this map.
            val opened = mapOf(
                MenuId.LISTONE.id to MelriVexActivity::class.java,
                MenuId.INFOGRAFICA.id to InfographicActivity::class.java,
                MenuId.LE_TUE_LISTE.id to MyListsActivity::class.java,
                MenuId.PER_LA_TUA_ASTA.id to YourAuctionActivity::class.java,
                MenuId.CALENDARIO.id to MatchDaysActivity::class.java,
                MenuId.GRIGLIA_PORTIERI.id to GoalkeepersGridActivity::class.java,
                MenuId.SQUADRE.id to TeamsActivity::class.java,
            )
            // One item per MenuId in its order (and the remove-banner item while banners show).
            assertEquals(MenuId.values().map { it.id }, (0 until menu.itemCount).mapNotNull { idOf(menu.getItem(it)!!) })
            // nextStartedActivity removes the intent it returns from the shadow's queue, so each
            // pass reads only the intent started by its own click.
            for (position in 0 until menu.itemCount) {
                val id = idOf(menu.getItem(position)!!)
                click(binding.awayList, position)
                // The remove-banner item has no id: it opens go premium.
                val expected = if (id == null) GoPremiumActivity::class.java else opened.getValue(id)
                // If nothing was started, the safe calls give null and the assertion fails with
                // the expected class name.
                assertEquals(expected.name, shadowOf(activity).nextStartedActivity?.component?.className)
            }

            // The shadow delivers the options menu selection as if the user had picked the
            // settings action.
            shadowOf(activity).clickMenuItem(R.id.action_settings)
            idle()
            assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

            // A tap on an our-apps card's DOWNLOAD/OPEN button reaches the card: the store page opens.
            val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.footballfolders"))
            // The intent is registered with a resolve info so the shadow package manager finds an
            // activity for it.
            shadowOf(activity.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
            val card = binding.header.firstItem.root as ViewGroup
            val button = binding.header.firstItem.actionButton
            // The button's bounds are converted into the card's coordinates. For example, an 80 by
            // 40 button placed at (20, 100) inside the card gives a rect centred at (60, 120).
            val at = Rect(0, 0, button.width, button.height).also { card.offsetDescendantRectToMyCoords(button, it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // The touches go to the card, not the button, so the card's own touch handling
                // must pass the DOWN/UP pair through to the button; both events share the same
                // point, which makes them a tap.
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            idle()
            // Only the intent's data Uri is compared, so the assertion holds whichever activity
            // handles it.
            assertEquals(store.data, shadowOf(activity).nextStartedActivity?.data)
        } finally {
            server.stop()
        }
    }

    /** Players changed by the startup fetch come with the splash's hand-over: the dashboard shows the updates dialog, whose header opens the details. */
    @Test
    fun changedPlayersShowTheUpdatesDialogAndItsDetails() {
        val server = FromDashboard.startServer()
        try {
            FromDashboard.dashboard()
            // The dialog's details rows are expected in this order: one added, one updated and one
            // deleted player.
            val changed = MelriVexUpdated(listOf(101L), mapOf(102L to 1), listOf(103L))
            val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
                .putExtra("com.lanrirel.guida.extras.data", changed)
            val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
            idle()
            // The cast fails the test if no dialog fragment was added under this tag.
            val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_PlayersUpdated") as DialogFragment
            assertTrue(dialog.dialog!!.isShowing)
            // The dialog's arguments must hold a MelriVexUpdated equal to the one in the intent.
            assertEquals(changed, dialog.requireArguments().getParcelable<MelriVexUpdated>("com.lanrirel.guida.extras.data"))

            // A click on the popup's toolbar root opens the details dialog.
            DataBindingUtil.getBinding<PopupBindingBase>(dialog.requireView())!!.mToolbar.root.performClick()
            idle()
            val details = activity.supportFragmentManager.findFragmentByTag("DFR_SoccerPlayerUpdated") as SoccerPlayerUpdatedDialog
            val rows = details.binding.recyclerView.adapter as ItemAdapter
            // the players are read from the database on the app's threads
            repeat(10) { if (rows.itemCount == 0) idle() }
            // Section headers are filtered out, so only the order of the player row types is
            // checked.
            assertEquals(listOf(SoccerPlayerAddedView::class, SoccerPlayerUpdatedView::class, SoccerPlayerDeletedView::class),
                (0 until rows.itemCount).map { rows.getItem(it)!!::class }.filter { it != SectionHeaderItem::class })
        } finally {
            server.stop()
        }
    }
}
