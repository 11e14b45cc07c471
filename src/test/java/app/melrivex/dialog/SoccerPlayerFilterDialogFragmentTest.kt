/*
 * Tests of the player list's filter dialog. Each test starts the content server and opens the
 * MelriVex list from the dashboard. openFilter then taps the list's second button and waits for
 * the filter dialog. Two tests change the dialog, apply it and compare the list's player rows. The
 * third test counts through SoccerPlayerRepository.buildPlayerQuery and compares each count with
 * one computed from the list's rows in memory. The server is kept in a field, so the After method
 * stops it whichever test started it.
 */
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
import app.data.local.SoccerPlayerRepository
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import melrivex.MelriVexFragment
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
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The player list's filter button opens the filter dialog; choosing one classic role there and
 * applying it leaves only that role's players in the list.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SoccerPlayerFilterDialogFragmentTest {
    /**
     * The field is nullable because the server is started inside each test, through openFilter or
     * directly, and stop must handle a test that never started one.
     */
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun RecyclerView.laidOut() = apply {
        // A fixed 1080 by 1920 layout gives view holders to the rows that fit; the role list is
        // expected to fit, or the click on its row fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The list's filter button: the list's binding and the filter dialog's. */
    private fun openFilter(): Pair<SearchBindingBase, FilterBinding> {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE)
        val list = activity.supportFragmentManagerOf().findFragmentByTag("FRA_MelriVex")!!
        val search = DataBindingUtil.getBinding<SearchBindingBase>(list.requireView())!!
        search.buttonSecond.performClick()
        var tries = 0
        // Post-increment stops the loop after at most ten idle rounds; if the dialog is still
        // missing, the !! on the next line fails the test.
        while (activity.supportFragmentManagerOf().findFragmentByTag("DFR_SoccerPlayerFilter") == null && tries++ < 10) FromDashboard.idle()
        val dialog = activity.supportFragmentManagerOf().findFragmentByTag("DFR_SoccerPlayerFilter")!!
        return search to DataBindingUtil.getBinding<FilterBinding>(dialog.requireView())!!
    }

    /**
     * Header and other non-player rows are dropped, so only player rows are compared.
     */
    private fun SearchBindingBase.players() = (recyclerView.adapter as ItemAdapter).let { rows ->
        (0 until rows.itemCount).mapNotNull { rows.getItem(it) as? SoccerPlayerRecyclableView }
    }

    @Test
    fun applyingOneClassicRoleKeepsOnlyItsPlayers() {
        val (search, binding) = openFilter()
        val roles = binding.priceFilter.listView.laidOut()
        val adapter = roles.adapter as ItemAdapter
        // first throws if the role list has no row named D, which fails the test before any click.
        val defender = (0 until adapter.itemCount).first { (adapter.getItem(it) as? RoleClassicRecyclableView)?.name == "D" }
        roles.findViewHolderForAdapterPosition(defender)!!.itemView.performClick()
        FromDashboard.idle()
        binding.applyButton.performClick()
        FromDashboard.idle(2)
        val shown = search.players().map { it.roleClassic }
        // The list of 44 synced players must shrink but not empty, so the filter removed players
        // and still matched some.
        assertTrue(shown.isNotEmpty() && shown.size < 44)
        assertEquals(setOf("D"), shown.toSet())
    }

    /** Moving the age bar's right thumb reaches the filter: applied, the list keeps the players up to that age. */
    @Test
    fun movingTheAgeBarNarrowsTheList() {
        val (search, binding) = openFilter()
        val ages = search.players().map { it.age }.sorted()
        // The left pin stays at the bar's start and the right pin moves to the median age; with 44
        // players, that is the age at index 22.
        binding.ageBar.setRangePinsByValue(binding.ageBar.tickStart, ages[ages.size / 2])
        binding.applyButton.performClick()
        FromDashboard.idle(2)
        val shown = search.players().map { it.age }
        assertTrue(shown.isNotEmpty() && shown.size < ages.size)
        // If the assertion fails, its message shows the ages that were kept.
        assertTrue(shown.toString(), shown.all { it <= ages[ages.size / 2] })
    }

    /**
     * The rules the dialog's count and the list's query share (SoccerPlayerRepository.buildPlayerQuery)
     * over the 44 synced players: a range's bounds are inclusive, and a one-sided range keeps that
     * side only; several classic roles, or several Mantra roles, widen the list; the mode's reset
     * (filterForMode) clears every selection and range.
     */
    @Test
    fun theFilterRulesCountThePlayersTheyShould() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE)
        val list = activity.supportFragmentManagerOf().findFragmentByTag("FRA_MelriVex") as MelriVexFragment
        val rows = DataBindingUtil.getBinding<SearchBindingBase>(list.requireView())!!.recyclerView.adapter as ItemAdapter
        val players = (0 until rows.itemCount).mapNotNull { rows.getItem(it) as? SoccerPlayerRecyclableView }
        // Every case below changes one rule of this reset filter, so the other rules stay cleared.
        val base = list.viewModel.filterLiveData.value!!.filterForMode(list.viewModel.openMode)
        // Room refuses the main thread, as the dialog's own count runs on its worker.
        fun count(filter: SoccerPlayerFilter) = Executors.newSingleThreadExecutor().submit(Callable {
            AppDatabase.instance!!.soccerPlayerViewDao()
                .countMelriVex(SoccerPlayerRepository.buildPlayerQuery(players[0].userId, filter, true))
        }).get()
        // The median quotation is truncated to an int. With 44 rows, it is the value at index 22
        // of the sorted list.
        val q = players.map { it.quotation.toInt() }.sorted()[players.size / 2]

        // With equal bounds, the filter keeps the players whose quotation truncates to q.
        assertEquals(players.count { it.quotation.toInt() == q }, count(base.copy(quotationRange = Pair(q, q))))
        // The upper bound is set to 50 and the lower bound to q, so the count checks the lower
        // side against quotation >= q.
        assertEquals(players.count { it.quotation >= q }, count(base.copy(quotationRange = Pair(q, 50))))
        assertEquals(players.count { it.quotation <= q }, count(base.copy(quotationRange = Pair(0, q))))
        // Choosing two classic roles keeps the players in either role.
        assertEquals(players.count { it.roleClassic in setOf("D", "C") }, count(base.copy(roleClassicList = linkedSetOf("D", "C"))))
        val mantra = players.mapNotNull { it.mantraRole1 }.distinct().take(2).toSet()
        // Two distinct Mantra roles are required, so the next check really tests widening over
        // more than one role.
        assertEquals(2, mantra.size)
        // A player matches if any of its three Mantra roles is in the chosen set.
        assertEquals(players.count { p -> listOf(p.mantraRole1, p.mantraRole2, p.mantraRole3).any { it in mantra } },
            count(base.copy(roleMantraList = mantra)))
        val narrowed = base.copy(quotationRange = Pair(q, q), roleClassicList = linkedSetOf("D"), roleMantraList = mantra)
        // Applying the mode's reset to a filter with a range and both role sets chosen must bring
        // back every player.
        assertEquals(players.size, count(narrowed.filterForMode(list.viewModel.openMode)))
    }

    /**
     * The cast throws if the activity is not a FragmentActivity.
     */
    private fun android.app.Activity.supportFragmentManagerOf() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
}
