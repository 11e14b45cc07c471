package melrivex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingBarBindingBase
import app.databinding.TwoButtonBinding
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
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun Activity.list(): RecyclerView = window.decorView.find()!!

    private fun View.find(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }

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

    /** The note and star buttons: a written note and a picked rating are on the row after a restart. */
    @Test
    fun aNoteAndARatingAreKept() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val player = activity.clickFirstPlayer(R.id.btn_note)
        val note = DataBindingUtil.getBinding<TwoButtonBinding>(activity.dialog("BSDFR_AddNote").requireView())!!
        note.viewModel.edittextNoteValue.value = "da prendere"
        note.secondButton.performClick()
        FromDashboard.idle(2)
        activity.clickFirstPlayer(R.id.btn_star)
        val rating = DataBindingUtil.getBinding<RatingBarBindingBase>(activity.dialog("BSDFR_AddRating").requireView())!!
        rating.ratingBar.onRatingBarChangeListener.onRatingChanged(rating.ratingBar, 4f, true)
        FromDashboard.idle(2)
        val shown = activity.again().player(player.soccerPlayerId)
        assertTrue(shown.hasNote)
        assertEquals(4f, shown.rating)
    }

    /** A blank note is refused: the sheet stays open with its error and nothing is stored. */
    @Test
    fun aBlankNoteIsRefused() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val player = activity.clickFirstPlayer(R.id.btn_note)
        val sheet = activity.dialog("BSDFR_AddNote")
        val note = DataBindingUtil.getBinding<TwoButtonBinding>(sheet.requireView())!!
        note.viewModel.edittextNoteValue.value = "   "
        note.secondButton.performClick()
        FromDashboard.idle()
        assertNotNull(note.viewModel.edittextNoteError.value)
        assertTrue(sheet.isAdded)
        assertFalse(activity.again().player(player.soccerPlayerId).hasNote)
    }
}
