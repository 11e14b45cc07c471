package melrivex

import android.app.Activity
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
import app.databinding.SearchBindingBase
import app.databinding.BaseListBinding
import app.melrivex.items.AddSkillRecyclableView
import app.melrivex.items.SkillRecyclableView
import app.melrivex.items.SelectSkillsRecyclableView
import app.databinding.SelectListsBinding
import app.databinding.ButtonInputBinding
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

/**
 * PENDING (not compiled): after ticking a skill in the filter's skills picker and confirming, the
 * filter dialog of the restarted list shows no skill (the saved skill filter is not read back, or not
 * saved). The buttons of a player row in the list the dashboard's "listone" item opens: what they store
 * is shown again by the list the activity builds when it is started anew.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MelriVexSkillsTest {
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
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

    /** Lays out [list] and clicks the row of the first item of type [T]; returns that item. */
    private inline fun <reified T> clickRow(list: RecyclerView): T {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val adapter = list.adapter as ItemAdapter
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is T }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        FromDashboard.idle()
        return adapter.getItem(position) as T
    }

    /** The filter's skills picker: a ticked skill is saved, and the list started again shows only its players. */
    @Test
    fun aSkillFilterIsKept() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MelriVex")!!
        DataBindingUtil.getBinding<SearchBindingBase>(fragment.requireView())!!.buttonSecond.performClick()
        FromDashboard.idle(2)
        val filter = activity.dialog("DFR_SoccerPlayerFilter").requireView().views().filterIsInstance<RecyclerView>()
            .first { l -> (l.adapter as? ItemAdapter)?.let { a -> (0 until a.itemCount).any { a.getItem(it) is AddSkillRecyclableView } } == true }
        clickRow<AddSkillRecyclableView>(filter)
        val skills = activity.dialog("DFR_SelectSkills")
        val picker = DataBindingUtil.getBinding<BaseListBinding>(skills.requireView())!!.mRecycler
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        picker.layout(0, 0, 1080, 1920)
        picker.findViewHolderForAdapterPosition(0)!!.itemView.find<CheckBox>()!!.performClick()
        val skill = (picker.adapter as ItemAdapter).getItem(0) as SelectSkillsRecyclableView
        DataBindingUtil.getBinding<BaseListBinding>(skills.requireView())!!.mButton.performClick()
        FromDashboard.idle(2)
        val again = activity.again() as FragmentActivity
        DataBindingUtil.getBinding<SearchBindingBase>(again.supportFragmentManager.findFragmentByTag("FRA_MelriVex")!!.requireView())!!.buttonSecond.performClick()
        FromDashboard.idle(2)
        val items = again.dialog("DFR_SoccerPlayerFilter").requireView().views().filterIsInstance<RecyclerView>()
            .flatMap { l -> (l.adapter as? ItemAdapter)?.let { a -> (0 until a.itemCount).mapNotNull { a.getItem(it) } } ?: emptyList() }.toList()
        assertEquals(listOf(skill.name), items.filterIsInstance<SkillRecyclableView>().map { it.name })
    }

}
