package app.melrivex.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterBinding
import app.databinding.SearchBindingBase
import app.list2.ItemAdapter
import app.melrivex.items.RoleClassicRecyclableView
import app.melrivex.shared.MenuId
import app.melrivex.shared.SoccerPlayerRecyclableView
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.data.local.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

/**
 * The player list's filter button opens the filter dialog; choosing one classic role there and
 * applying it leaves only that role's players in the list.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SoccerPlayerFilterDialogFragmentTest {
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun applyingOneClassicRoleKeepsOnlyItsPlayers() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE)
        val list = activity.supportFragmentManagerOf().findFragmentByTag("FRA_MelriVex")!!
        val search = DataBindingUtil.getBinding<SearchBindingBase>(list.requireView())!!
        search.buttonSecond.performClick()
        var tries = 0
        while (activity.supportFragmentManagerOf().findFragmentByTag("DFR_SoccerPlayerFilter") == null && tries++ < 10) FromDashboard.idle()
        val dialog = activity.supportFragmentManagerOf().findFragmentByTag("DFR_SoccerPlayerFilter")!!
        val binding = DataBindingUtil.getBinding<FilterBinding>(dialog.requireView())!!
        val roles = binding.priceFilter.listView.laidOut()
        val adapter = roles.adapter as ItemAdapter
        val defender = (0 until adapter.itemCount).first { (adapter.getItem(it) as? RoleClassicRecyclableView)?.name == "D" }
        roles.findViewHolderForAdapterPosition(defender)!!.itemView.performClick()
        FromDashboard.idle()
        binding.applyButton.performClick()
        FromDashboard.idle(2)
        val rows = search.recyclerView.adapter as ItemAdapter
        val shown = (0 until rows.itemCount).mapNotNull { (rows.getItem(it) as? SoccerPlayerRecyclableView)?.roleClassic }
        println("K8DBG ${shown.size} ${shown.toSet()} ${(dialog as SoccerPlayerFilterDialogFragment).viewModel.currentFilter}")
        assertTrue(shown.isNotEmpty() && shown.size < 44)
        assertEquals(setOf("D"), shown.toSet())
    }

    private fun android.app.Activity.supportFragmentManagerOf() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
}
