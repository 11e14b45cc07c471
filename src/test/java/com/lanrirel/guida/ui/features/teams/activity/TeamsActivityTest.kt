/*
 * Walks the teams feature from the dashboard's "Squadre" entry: the grid of teams, the first
 * team's home screen, and four of its tabs. Two helpers chain the steps. firstTeamHome checks and
 * taps the grid; openTab goes on to tap a menu entry by its id. Each returns the activity with the
 * fragment reached. Rows are found by laying lists out on a 1080×1920 screen and asking for their
 * view holders, and text checks search a row's view tree. Each tab test waits for its data by
 * idling up to ten times while its list is empty.
 */
package com.lanrirel.guida.ui.features.teams.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerToolbarBinding
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import app.team.items.TeamHomeMenuRecyclableView
import app.team.items.TeamRecyclableView
import app.team.items.TeamShooterRecyclableView
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import headers.SectionHeaderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import ui.TeamKickersFragment

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TeamsActivityTest {

    /**
     * Reads every adapter item in position order; a null item fails the !!.
     */
    private fun items(list: RecyclerView) = (list.adapter as ItemAdapter).let { a -> (0 until a.itemCount).map { a.getItem(it)!! } }

    /** The row at [position] of [list], laid out on a phone-sized screen. */
    private fun row(list: RecyclerView, position: Int): View {
        // With exact 1080 by 1920 sizes, only rows that fit on one screen get view holders, so a
        // position further down returns null and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches case-insensitively on text that contains
     * the string, so a name contained in a longer text also counts as shown.
     */
    private fun shows(view: View, text: String) = ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** From the dashboard's "Squadre": the grid of the server's teams (names, logo placeholders), and a tap on the first. */
    private fun firstTeamHome(): Pair<TeamsActivity, Fragment> {
        val teams = FromDashboard.open(MenuId.SQUADRE) as TeamsActivity
        val grid = teams.supportFragmentManager.findFragmentByTag("FRA_TeamsGrid")!!
        // The grid's list is taken as the fragment root's first child, so another view placed
        // before it breaks the cast.
        val list = (grid.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        assertEquals(4, items(list).size)
        items(list).forEachIndexed { i, team -> assertTrue(shows(row(list, i), (team as TeamRecyclableView).name)) }
        // The logo check only asks that the first row's first child has some background set.
        assertNotNull((row(list, 0) as ViewGroup).getChildAt(0).background)
        row(list, 0).performClick()
        FromDashboard.idle(3)
        return teams to teams.supportFragmentManager.findFragmentByTag("FRA_TeamHome")!!
    }

    /** Opens the first team's home and the tab of its menu entry [id]; the tab's fragment is [tag]. */
    private fun openTab(id: Long, tag: String): Pair<TeamsActivity, Fragment> {
        val (teams, home) = firstTeamHome()
        // The menu is taken as the third child of the home's root view.
        val menu = (home.requireView() as ViewGroup).getChildAt(2) as RecyclerView
        val entries = items(menu)
        // indexOfFirst gives -1 for an id not in the menu, and the row lookup then fails on its
        // !!.
        row(menu, entries.indexOfFirst { (it as TeamHomeMenuRecyclableView).id == id }).performClick()
        FromDashboard.idle(3)
        // The tab fragment is looked for first among the home's child fragments, then in the
        // activity's manager, so either placement passes.
        return teams to (home.childFragmentManager.findFragmentByTag(tag) ?: teams.supportFragmentManager.findFragmentByTag(tag)!!)
    }

    @Test
    fun gridFillsFromTheServerAndOpensATeamHome() {
        val server = FromDashboard.startServer()
        try {
            val (_, home) = firstTeamHome()
            val menu = (home.requireView() as ViewGroup).getChildAt(2) as RecyclerView
            // The home's menu for the tapped team, in the order the screen builds it.
            val entries = items(menu).map { it as TeamHomeMenuRecyclableView }
            // The ids are listed in the order the screen shows them, not sorted, so any change to
            // the menu's order fails here.
            assertEquals(listOf(1L, 5L, 2L, 4L, 3L, 6L, 7L, 8L), entries.map { it.id })
            // Every entry carries the id of the tapped team, here 1.
            assertEquals(setOf(1L), entries.map { it.teamId }.toSet())
            assertEquals(Color.parseColor("#1E3A8A"), entries[0].colorTeam1)
            entries.forEachIndexed { i, entry -> assertTrue(shows(row(menu, i), entry.title)) }
        } finally { server.stop() }
    }

    /** The kickers tab: a section per kind (penalties, free kicks, corners), each in taking order, the first taker marked. */
    @Test
    fun kickersTabListsEachKindInTakingOrder() {
        val server = FromDashboard.startServer()
        try {
            val (teams, tab) = openTab(6L, "DFR_TeamShooter")
            tab as TeamKickersFragment
            val recycler = androidx.databinding.DataBindingUtil.getBinding<RecyclerToolbarBinding>(tab.requireView())!!.recycler
            // Idles only while the list is empty, at most ten times; once rows exist, the
            // remaining rounds do nothing.
            repeat(10) { if (items(recycler).isEmpty()) FromDashboard.idle() }
            val rows = items(recycler)
            // Each section is a header label followed by player ids in taking order; 108 appears
            // under all three kinds, so one player may take several.
            assertEquals(
                listOf(teams.getString(R.string.shooter_penalty_taker_label), 108L, 111L,
                    teams.getString(R.string.shooter_punisher_label), 106L, 108L,
                    teams.getString(R.string.shooter_corner_taker_label), 106L, 108L),
                rows.map { if (it is SectionHeaderItem) it.label else (it as TeamShooterRecyclableView).soccerPlayerId })
            val takers = rows.filterIsInstance<TeamShooterRecyclableView>()
            // sort restarts at 1 in each section, giving each kind its own taking order.
            assertEquals(listOf(1, 2, 1, 2, 1, 2), takers.map { it.sort })
            val first = ContextCompat.getColor(teams, R.color.colorPrimary)
            val other = ContextCompat.getColor(teams, R.color.white_two)
            // backgroundColorResource is compared with resolved colour ints: the first taker of
            // each kind gets colorPrimary and the second gets white_two.
            assertEquals(listOf(first, other, first, other, first, other), takers.map { it.backgroundColorResource })
            // Row 1 holds the first taker, since row 0 is the penalty header.
            assertTrue(shows(row(recycler, 1), takers[0].soccerPlayerName))
        } finally { server.stop() }
    }

    /** The doubts tab: the probable line-up on the pitch by the team's module, and each doubt with both players. */
    @Test
    fun doubtsTabShowsTheLineupByModuleAndTheDoubts() {
        val server = FromDashboard.startServer()
        try {
            val (teams, tab) = openTab(5L, "DFR_TeamDoubts")
            tab as ui.TeamDoubtsFragment
            // Waits on the doubts data rather than on the list, since both the pitch and the doubt
            // row are then read from the view model.
            repeat(10) { if (tab.viewModel.doubts.value?.value.isNullOrEmpty()) FromDashboard.idle() }
            val pitch = tab.viewModel.melriVex.value!!.value as app.pitch.PitchData
            assertEquals("_433", pitch.tactic.name)
            // The expected ids follow the order in which the pitch lists its players, which is not
            // id order.
            assertEquals(listOf(101L, 103L, 102L, 105L, 104L, 108L, 106L, 107L, 111L, 109L, 110L), pitch.melriVex.map { it.id })
            val rows = items(tab.binding.listView)
            // single throws unless the list holds exactly one item, header rows included.
            val doubt = rows.single() as app.team.items.TeamDoubtRecyclableView
            assertEquals(listOf(103L, 104L), listOf(doubt.soccerPlayerAId, doubt.soccerPlayerBId))
            // Floats are compared exactly; the two shares add up to 100.
            assertEquals(listOf(60f, 40f), listOf(doubt.percA, doubt.percB))
            assertEquals("Greco Simone", pitch.melriVex[0].name)
        } finally { server.stop() }
    }

    /** The players tab: the team's players as player rows, bound to their names. */
    @Test
    fun playersTabShowsTheTeamsPlayers() {
        val server = FromDashboard.startServer()
        try {
            val (teams, tab) = openTab(2L, "DFR_TeamRosa")
            tab as ui.TeamMelriVexFragment
            val recycler = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BaseToolbarBinding>(tab.requireView())!!.mRecycler
            repeat(10) { if (items(recycler).isEmpty()) FromDashboard.idle() }
            val rows = items(recycler).filterIsInstance<app.melrivex.shared.SoccerPlayerRecyclableView>()
            assertTrue(rows.isNotEmpty())
            // The row index is looked up in the full item list, so header rows before the first
            // player are counted.
            assertTrue(shows(row(recycler, items(recycler).indexOf(rows[0])), rows[0].name))
        } finally { server.stop() }
    }

    /** The new-arrivals tab: only the players the content data marks as coming from another team. */
    @Test
    fun newArrivalsTabListsOnlyTheNewPlayers() {
        val server = FromDashboard.startServer()
        try {
            // Same fragment tag as the players tab, but entry 7 fills it with only the new
            // arrivals.
            val (_, tab) = openTab(7L, "DFR_TeamRosa")
            val recycler = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BaseToolbarBinding>(tab.requireView())!!.mRecycler
            repeat(10) { if (items(recycler).isEmpty()) FromDashboard.idle() }
            // Exactly one new arrival, 105, is expected among the player rows.
            assertEquals(listOf(105L), items(recycler).filterIsInstance<app.melrivex.shared.SoccerPlayerRecyclableView>().map { it.soccerPlayerId })
        } finally { server.stop() }
    }
}
