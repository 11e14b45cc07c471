/*
 * Drives list creation, renaming and deletion through MyListsActivity opened from the dashboard.
 * Results are checked by querying the soccer_players_lists table directly. names() reads every
 * list name sorted, so assertions compare exact ordered lists. row() lays out the fragment's
 * recycler and clicks a view inside its first row; the rename and delete steps both use it. Each
 * test puts its content server in the shared field, which the @After method stops.
 */
package com.lanrirel.guida.ui.features.lists.actvity

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonRecyclerBinding
import app.databinding.InputBindingBase
import app.mylists.MyListsFragment
import app.sharing.UpdateListDialogFragment
import databinding.DialogfragmentAlertBinding
import databinding.rightButton
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonInputBinding
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyListsCreateListTest {
    /**
     * Nullable, so stop() does nothing when a test ends before assigning a server.
     */
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Reads through the SQLite handle of Room's open helper rather than a DAO. The sequence stops
     * when moveToNext finds no further row, and use closes the cursor once toList has read it.
     */
    private fun names(): List<String> = AppDatabase.instance!!.openHelper.readableDatabase
        .query("SELECT name FROM soccer_players_lists ORDER BY name").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /** The add action's dialog refuses a two-letter name (its error shows) and stores a good one. */
    @Test
    fun createsAListThroughTheAddDialog() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LE_TUE_LISTE) as MyListsActivity
        shadowOf(activity).clickMenuItem(R.id.action_add)
        FromDashboard.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_CreateList") as DialogFragment
        val binding = DataBindingUtil.getBinding<ButtonInputBinding>(dialog.requireView())!!

        // Two letters are refused. The empty table afterwards shows that the refusal stored
        // nothing.
        binding.inputLayout.editText!!.setText("ab")
        binding.button.performClick()
        FromDashboard.idle()
        assertNotNull(binding.inputLayout.error)
        assertEquals(emptyList<String>(), names())

        // a name that ends in a sign the rule refuses is refused at once, not after seconds of matching
        binding.inputLayout.editText!!.setText("Attaccanti da comprare!")
        val start = System.nanoTime()
        binding.button.performClick()
        // Elapsed nanoseconds divided by a million give milliseconds, so the click and its
        // validation must return within one second.
        assertTrue((System.nanoTime() - start) / 1_000_000 < 1000)
        FromDashboard.idle()
        assertNotNull(binding.inputLayout.error)
        assertEquals(emptyList<String>(), names())

        binding.inputLayout.editText!!.setText("Difesa")
        binding.button.performClick()
        // The valid save gets more idling than the refusals did before the table is read.
        FromDashboard.idle(2)
        assertEquals(listOf("Difesa"), names())
    }

    /** The empty screen's own button opens the create dialog: an empty name is refused with its message, a typed one is a row. */
    @Test
    fun theEmptyScreensButtonCreatesAList() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LE_TUE_LISTE) as MyListsActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MyLists") as MyListsFragment
        val screen = DataBindingUtil.getBinding<ButtonRecyclerBinding>(fragment.requireView())!!
        screen.button.performClick()
        FromDashboard.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_CreateList") as DialogFragment
        val binding = DataBindingUtil.getBinding<ButtonInputBinding>(dialog.requireView())!!

        // Clicked with nothing typed, so the error must be the empty-name message and not another
        // validation's.
        binding.button.performClick()
        FromDashboard.idle()
        assertEquals(activity.getString(R.string.createlist_validation_empty), binding.inputLayout.error)

        binding.inputLayout.editText!!.setText("Portieri")
        binding.button.performClick()
        FromDashboard.idle(2)
        assertEquals(listOf("Portieri"), names())
        screen.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        screen.recycler.layout(0, 0, 1080, screen.recycler.measuredHeight)
        val shown = ArrayList<View>()
        // findViewsWithText matches by case-insensitive containment, so exactly one view in the
        // first row may show the new name.
        screen.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewsWithText(shown, "Portieri", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }

    /**
     * Measures the recycler at 1080 wide with unbounded height so its rows get view holders, then
     * clicks the given child of row 0. This needs at least one list to exist.
     */
    private fun row(activity: MyListsActivity, viewId: Int) {
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MyLists") as MyListsFragment
        val recycler: RecyclerView = DataBindingUtil.getBinding<ButtonRecyclerBinding>(fragment.requireView())!!.recycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(viewId)!!.performClick()
        FromDashboard.idle()
    }

    /** A row's rename dialog stores the new name; its delete, once confirmed, removes the list. */
    @Test
    fun renamesAndDeletesAListFromItsRow() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LE_TUE_LISTE) as MyListsActivity
        shadowOf(activity).clickMenuItem(R.id.action_add)
        FromDashboard.idle()
        val create = activity.supportFragmentManager.findFragmentByTag("DFR_CreateList") as DialogFragment
        DataBindingUtil.getBinding<ButtonInputBinding>(create.requireView())!!.apply {
            inputLayout.editText!!.setText("Difesa")
            button.performClick()
        }
        FromDashboard.idle(2)

        row(activity, R.id.btn_rename)
        val rename = activity.supportFragmentManager.findFragmentByTag("DFR_UpdateList") as DialogFragment
        DataBindingUtil.getBinding<InputBindingBase>(rename.requireView())!!.apply {
            // the loaded name fills the input (over anything typed), so the user types once it shows
            for (i in 0 until 50) if (input.text.toString() != "Difesa") FromDashboard.idle()
            input.setText("Attacco")
            button.performClick()
        }
        // the save starts its write (a real thread) before the dialog's dismissal runs
        val save = (rename as UpdateListDialogFragment).viewModel.listLiveData
        // Steps the main looper one task at a time, up to twenty, and stops as soon as the view
        // model's list data holds the new name, instead of draining the whole queue at once.
        for (i in 0 until 20) if (save.value?.name != "Attacco") shadowOf(Looper.getMainLooper()).runOneTask()
        // The write runs on another thread, so the table is polled every 100 ms for up to five
        // seconds.
        for (i in 0 until 50) if (names() != listOf("Attacco")) Thread.sleep(100)
        FromDashboard.idle(2)
        assertEquals(listOf("Attacco"), names())

        row(activity, R.id.btn_delete)
        val confirm = activity.supportFragmentManager.findFragmentByTag("DFR_Alert") as DialogFragment
        // The dialog's right button confirms the delete, and only that click removes the list.
        DataBindingUtil.getBinding<DialogfragmentAlertBinding>(confirm.requireView())!!.rightButton!!.performClick()
        FromDashboard.idle(2)
        assertEquals(emptyList<String>(), names())
    }
}
