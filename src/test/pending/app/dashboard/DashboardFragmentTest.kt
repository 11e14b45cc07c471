// Pending: moves to src/test/java/app/dashboard once DashboardActivity, DashboardFragment and DashboardViewModel are
// in the build (they wait on BaseFragment/BaseActivity/AdsBaseActivity/BaseViewModel2 and ItemAdapter, area 07; the DI,
// area 06; activity-ktx/fragment-ktx for viewModels(); the screens they open). Not run yet.
package app.dashboard

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseTwoListBinding
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.data.local.database.AppDatabaseProvider
import com.lanrirel.guida.data.local.database.entity.Skill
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
import dashboard.DashboardFgListItem
import dashboard.DashboardFgListSkillItem
import dashboard.DashboardMenuBigItem
import dashboard.DashboardMenuLittleItem
import dashboard.DashboardMenuMediumItem
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    private fun idOf(item: Any): Long? = when (item) {
        is DashboardMenuBigItem -> item.id
        is DashboardMenuMediumItem -> item.id
        is DashboardMenuLittleItem -> item.id
        else -> null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the list out and clicks the row at [position]; the wait lets the click cooldowns pass. */
    private fun click(list: RecyclerView, position: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun itemsComeFromTheStoredDataAndEachOpensItsScreen() {
        val db: AppDatabase = AppDatabaseProvider(RuntimeEnvironment.getApplication()).getDatabase(false)
        Executors.newSingleThreadExecutor().submit { db.skillDao().insertAll2(listOf(Skill(9, "rigorista", 0, true))) }.get()

        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_DashboardHome")!!
        val binding = DataBindingUtil.getBinding<BaseTwoListBinding>(fragment.requireView())!!
        val menu = binding.awayList.adapter as ItemAdapter
        val fgLists = binding.homeList.adapter as ItemAdapter

        // The menu: one item per MenuId in its order (the remove-banner item comes third while banners show).
        val opened = mapOf(
            MenuId.LISTONE.id to MelriVexActivity::class.java,
            MenuId.INFOGRAFICA.id to InfographicActivity::class.java,
            MenuId.LE_TUE_LISTE.id to MyListsActivity::class.java,
            MenuId.PER_LA_TUA_ASTA.id to YourAuctionActivity::class.java,
            MenuId.CALENDARIO.id to MatchDaysActivity::class.java,
            MenuId.GRIGLIA_PORTIERI.id to GoalkeepersGridActivity::class.java,
            MenuId.SQUADRE.id to TeamsActivity::class.java,
        )
        val ids = (0 until menu.itemCount).mapNotNull { idOf(menu.getItem(it)!!) }
        assertEquals(MenuId.values().map { it.id }, ids)
        for (position in 0 until menu.itemCount) {
            val id = idOf(menu.getItem(position)!!)
            click(binding.awayList, position)
            // The remove-banner item has no id: it opens go premium.
            val expected = if (id == null) GoPremiumActivity::class.java else opened.getValue(id)
            assertEquals(expected.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }

        // The fg lists: the stored skill first, then one per list type; both open the player list.
        assertEquals(DashboardFgListSkillItem(9, "RIGORISTA"), fgLists.getItem(0))
        assertTrue(fgLists.getItem(1) is DashboardFgListItem)
        for (position in 0..1) {
            click(binding.homeList, position)
            assertEquals(MelriVexActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }

        // Settings, from the toolbar menu.
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
