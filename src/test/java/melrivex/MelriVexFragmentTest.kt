package melrivex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingBarBindingBase
import app.databinding.TwoButtonBinding
import app.databinding.SelectListsBinding
import app.databinding.ButtonInputBinding
import app.databinding.ButtonInputBinding2
import app.melrivex.items.ListRecyclableView
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import app.melrivex.shared.SoccerPlayerRecyclableView
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.databinding.ButtonRecyclerBinding
import app.melrivex.dialog.ListInfoDialogFragment
import app.melrivex.dialog.ListInfoViewModel
import app.soccerplayer.SoccerPlayerDetailFragment
import app.soccerplayer.ratingAltButton
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

/**
 * The buttons of a player row in the list the dashboard's "listone" item opens: what they store
 * is shown again by the list the activity builds when it is started anew.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MelriVexFragmentTest {
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun Activity.list(): RecyclerView = window.decorView.find()!!

    private inline fun <reified T : View> View.find(): T? = views().filterIsInstance<T>().firstOrNull()

    private fun View.views(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    /** Lays the list out and clicks the view [id] of the first player's row; returns that player. */
    private fun Activity.clickFirstPlayer(id: Int): SoccerPlayerRecyclableView {
        val list = list()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val adapter = list.adapter as ItemAdapter
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is SoccerPlayerRecyclableView }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
        FromDashboard.idle()
        return adapter.getItem(position) as SoccerPlayerRecyclableView
    }

    private fun FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** The same screen started again, as after the activity was recreated. */
    private fun Activity.again(): Activity {
        val screen = Robolectric.buildActivity(javaClass, intent).setup().get()
        FromDashboard.idle(2)
        return screen
    }

    private fun Activity.player(id: Long) = (list().adapter as ItemAdapter).let { a ->
        (0 until a.itemCount).mapNotNull { a.getItem(it) as? SoccerPlayerRecyclableView }.first { it.soccerPlayerId == id }
    }

    /**
     * The note and rating dialogs save or remove on the app's threads and close at once; waits (up to 3 s) until
     * the player's row in [table] is [present], before the main looper runs the closing.
     */
    private fun awaitRow(table: String, playerId: Long, present: Boolean) {
        repeat(30) {
            val stored = AppDatabase.instance!!.openHelper.readableDatabase
                .query("SELECT COUNT(*) FROM $table WHERE soccer_player_id = ?", arrayOf<Any>(playerId))
                .use { it.moveToFirst() && it.getInt(0) > 0 }
            if (stored == present) return
            Thread.sleep(100)
        }
    }

    /** The row's note button, then the sheet's "Aggiungi nota": the input dialog with [text] typed and saved. */
    private fun FragmentActivity.writeNote(text: String): Pair<SoccerPlayerRecyclableView, DialogFragment> {
        val player = clickFirstPlayer(R.id.btn_note)
        DataBindingUtil.getBinding<TwoButtonBinding>(dialog("BSDFR_AddNote").requireView())!!.firstButton.performClick()
        FromDashboard.idle()
        val input = dialog("DFR_CreateList")
        DataBindingUtil.getBinding<ButtonInputBinding2>(input.requireView())!!.apply {
            inputLayout.editText!!.setText(text)
            button.performClick()
        }
        if (text.isNotBlank()) awaitRow("soccer_players_notes", player.soccerPlayerId, true)
        FromDashboard.idle(2)
        return player to input
    }

    /**
     * The note and star buttons: a written note and a picked rating are on the row after a restart;
     * the note sheet's "Rimuovi" takes the note away.
     */
    @Test
    fun aNoteAndARatingAreKept() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val player = activity.writeNote("da prendere").first
        activity.clickFirstPlayer(R.id.btn_star)
        val rating = DataBindingUtil.getBinding<RatingBarBindingBase>(activity.dialog("BSDFR_AddRating").requireView())!!
        rating.ratingBar.onRatingBarChangeListener.onRatingChanged(rating.ratingBar, 4f, true)
        awaitRow("soccer_players_stars", player.soccerPlayerId, true)
        FromDashboard.idle(2)
        val again = activity.again() as FragmentActivity
        val shown = again.player(player.soccerPlayerId)
        assertTrue(shown.hasNote)
        assertEquals(4f, shown.rating)
        again.clickFirstPlayer(R.id.btn_note)
        DataBindingUtil.getBinding<TwoButtonBinding>(again.dialog("BSDFR_AddNote").requireView())!!.secondButton.performClick()
        awaitRow("soccer_players_notes", player.soccerPlayerId, false)
        FromDashboard.idle(2)
        assertFalse(again.again().player(player.soccerPlayerId).hasNote)
    }

    /** The list button: a list made from its picker and checked there holds the player after a restart. */
    @Test
    fun aPlayerAddedToAListIsKept() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val player = activity.clickFirstPlayer(R.id.btn_list)
        assertFalse(player.inMyLists)
        DataBindingUtil.getBinding<SelectListsBinding>(activity.dialog("BSDFR_SelectLists").requireView())!!.createListView.performClick()
        FromDashboard.idle()
        DataBindingUtil.getBinding<ButtonInputBinding>(activity.dialog("DFR_CreateList").requireView())!!.apply {
            inputLayout.editText!!.setText("Difesa")
            button.performClick()
        }
        FromDashboard.idle(2)
        val picker = DataBindingUtil.getBinding<SelectListsBinding>(activity.dialog("BSDFR_SelectLists").requireView())!!
        // the new list comes back to the picker already ticked for the player
        val row = (picker.recyclerView.adapter as ItemAdapter).getItem(0) as ListRecyclableView
        assertEquals("Difesa" to true, row.name to row.checked)
        picker.button.performClick()
        FromDashboard.idle(2)
        assertTrue(activity.again().player(player.soccerPlayerId).inMyLists)
    }

    /** A tap on the row's card opens the player's detail, which shows that player. */
    @Test
    fun theRowOpensThePlayersDetail() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val player = activity.clickFirstPlayer(R.id.item_top)
        FromDashboard.idle(2)
        val texts = activity.dialog("DFR_SoccerPlayerStats").requireView().views().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toList().toString(), player.name in texts)
    }

    /**
     * The detail of a player with a note shows it; its "other ratings" button opens the player's
     * rating sheet, its share button hands the player's name to the share chooser, and its action
     * button removes the note.
     */
    @Test
    fun theDetailsButtonsRateShareAndRemoveTheNote() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val player = activity.writeNote("da prendere").first
        activity.clickFirstPlayer(R.id.item_top)
        FromDashboard.idle(2)
        val detail = activity.dialog("DFR_SoccerPlayerStats") as SoccerPlayerDetailFragment
        assertTrue("da prendere" in detail.requireView().views().filterIsInstance<TextView>().map { it.text.toString() })
        detail.binding.ratingSection.ratingAltButton.performClick()
        FromDashboard.idle()
        assertEquals(player.soccerPlayerId, activity.dialog("BSDFR_AddRating").requireArguments().getLong("soccerPlayerId"))
        detail.binding.shareFab.performClick()
        val shared = shadowOf(activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(player.name))
        detail.binding.actionButton.performClick()
        awaitRow("soccer_players_notes", player.soccerPlayerId, false)
        FromDashboard.idle(2)
        assertFalse(activity.again().player(player.soccerPlayerId).hasNote)
    }

    /** A blank note is refused: the input dialog stays open with its error and nothing is stored. */
    @Test
    fun aBlankNoteIsRefused() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val (player, input) = activity.writeNote("   ")
        assertNotNull(DataBindingUtil.getBinding<ButtonInputBinding2>(input.requireView())!!.inputLayout.error)
        assertTrue(input.isAdded)
        assertFalse(activity.again().player(player.soccerPlayerId).hasNote)
    }

    /** The activity [from] asked for last, started as the system would. */
    private fun started(from: Activity): FragmentActivity {
        FromDashboard.idle()
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get().also { FromDashboard.idle(2) } as FragmentActivity
    }

    private fun Activity.players() = (list().adapter as ItemAdapter).let { a -> (0 until a.itemCount).mapNotNull { a.getItem(it) as? SoccerPlayerRecyclableView } }

    /**
     * One of your lists, opened from its row: its add action adds a player in one tap, the list then
     * shows that player, its info counts the player's role, and the row's delete takes the player out.
     */
    @Test
    fun aUserListShowsAddsAndRemovesItsPlayers() {
        server = FromDashboard.startServer()
        val lists = FromDashboard.open(MenuId.LE_TUE_LISTE) as FragmentActivity
        shadowOf(lists).clickMenuItem(R.id.action_add)
        FromDashboard.idle()
        DataBindingUtil.getBinding<ButtonInputBinding>(lists.dialog("DFR_CreateList").requireView())!!.apply {
            inputLayout.editText!!.setText("Difesa")
            button.performClick()
        }
        FromDashboard.idle(2)
        val rows = DataBindingUtil.getBinding<ButtonRecyclerBinding>(lists.supportFragmentManager.findFragmentByTag("FRA_MyLists")!!.requireView())!!.recycler
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_top)!!.performClick()
        val list = started(lists)
        assertEquals(emptyList<SoccerPlayerRecyclableView>(), list.players())

        shadowOf(list).clickMenuItem(R.id.action_add)
        val player = started(list).clickFirstPlayer(R.id.btn_list)
        FromDashboard.idle(2)
        assertEquals(listOf(player.soccerPlayerId), list.players().map { it.soccerPlayerId })

        shadowOf(list).clickMenuItem(R.id.action_info)
        FromDashboard.idle(2)
        val info = (list.dialog("BSDFR_ListInfo") as ListInfoDialogFragment).getScreenViewModel() as ListInfoViewModel
        assertEquals(1, info.listInfo.value!!.let { it.goalkeepersCount + it.defendersCount + it.midfieldsCount + it.strikersCount })

        list.clickFirstPlayer(R.id.btn_delete)
        FromDashboard.idle(2)
        assertEquals(emptyList<SoccerPlayerRecyclableView>(), list.players())
    }
}
