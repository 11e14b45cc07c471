/*
 * Runs, under Robolectric with a paused looper, the list that the dashboard's LISTONE menu entry
 * opens. The test starts a content server, opens the filter dialog and ticks the first skill in
 * the select-skills dialog. It then confirms and applies the choice, recreates the activity and
 * checks that the skill is still kept. Each helper that clicks calls FromDashboard.idle before its
 * results are read. The server is kept in a field, so the @After method stops it even when an
 * assertion fails.
 */
package melrivex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBindingBase
import app.databinding.BaseListBinding
import app.databinding.FilterBinding
import app.melrivex.items.AddSkillRecyclableView
import app.melrivex.items.SkillRecyclableView
import app.melrivex.items.SelectSkillsRecyclableView
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

/**
 * The skills picker of the filter of the list the dashboard's "listone" item opens.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MelriVexSkillsTest {
    /**
     * Null until the test starts the server, so stop() does nothing if startServer never ran or
     * threw.
     */
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Depth-first with the view itself first, so the match is the outermost and earliest view of
     * type T; null when there is none.
     */
    private inline fun <reified T : View> View.find(): T? = views().filterIsInstance<T>().firstOrNull()

    /**
     * Lazy pre-order walk: a ViewGroup yields itself and then each child's subtree in child order,
     * and any other view yields only itself.
     */
    private fun View.views(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    /**
     * The cast throws when no fragment has the tag, so a dialog that did not open fails the test
     * here.
     */
    private fun FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** Lays out [list] and clicks the row of the first item of type [T]; returns that item. */
    private inline fun <reified T> clickRow(list: RecyclerView): T {
        // The list is laid out at a fixed 1080 by 1920 so its first rows get view holders; a row
        // off that area would give null, and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val adapter = list.adapter as ItemAdapter
        // Throws NoSuchElementException when no item is a T.
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is T }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        FromDashboard.idle()
        return adapter.getItem(position) as T
    }

    /** Opens the filter of the list [fragment] shows; returns the filter dialog and its list of rows. */
    private fun FragmentActivity.openFilter(fragment: MelriVexFragment): Pair<DialogFragment, RecyclerView> {
        // getBinding gives null when the view was not inflated with a SearchBindingBase, and the
        // !! then throws.
        DataBindingUtil.getBinding<SearchBindingBase>(fragment.requireView())!!.buttonSecond.performClick()
        FromDashboard.idle(2)
        val filterDialog = dialog("DFR_SoccerPlayerFilter")
        // The dialog may hold several lists; the skills list is the one whose adapter has an
        // AddSkillRecyclableView row.
        return filterDialog to filterDialog.requireView().views().filterIsInstance<RecyclerView>()
            .first { l -> (l.adapter as? ItemAdapter)?.let { a -> (0 until a.itemCount).any { a.getItem(it) is AddSkillRecyclableView } } == true }
    }

    /**
     * Reads the adapter's items rather than views, so chips count whether or not they are laid
     * out; rows of other types are skipped.
     */
    private fun RecyclerView.chips() = (adapter as ItemAdapter).let { a -> (0 until a.itemCount).mapNotNull { a.getItem(it) as? SkillRecyclableView } }

    /** Recreates [activity], as a configuration change does; returns the new instance. */
    private fun recreate(activity: FragmentActivity): FragmentActivity {
        // Set by onActivityCreated; if several activities are created while the callback is
        // registered, the last one wins.
        var created: Activity? = null
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { created = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        }
        // Registered before recreate() and removed only after idling, so the new instance is
        // created inside that window.
        activity.application.registerActivityLifecycleCallbacks(callbacks)
        activity.recreate()
        FromDashboard.idle(2)
        activity.application.unregisterActivityLifecycleCallbacks(callbacks)
        // The cast throws when no activity was created during recreation.
        return created as FragmentActivity
    }

    /**
     * The filter's skills picker: a ticked skill shows as a chip in the filter, applying it filters the
     * list by it, and the list and its filter keep it when the activity is recreated.
     */
    @Test
    fun aTickedSkillFiltersTheList() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as FragmentActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MelriVex") as MelriVexFragment
        val (filterDialog, filter) = activity.openFilter(fragment)
        clickRow<AddSkillRecyclableView>(filter)
        val skills = activity.dialog("DFR_SelectSkills")
        val picker = DataBindingUtil.getBinding<BaseListBinding>(skills.requireView())!!.mRecycler
        // Laid out as in clickRow so row 0 has a holder; its CheckBox is clicked rather than the
        // row itself.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        picker.layout(0, 0, 1080, 1920)
        picker.findViewHolderForAdapterPosition(0)!!.itemView.find<CheckBox>()!!.performClick()
        val skill = (picker.adapter as ItemAdapter).getItem(0) as SelectSkillsRecyclableView
        DataBindingUtil.getBinding<BaseListBinding>(skills.requireView())!!.mButton.performClick()
        FromDashboard.idle(2)
        // After the select dialog's button confirms, the filter shows exactly one chip, named
        // after the ticked skill.
        assertEquals(listOf(skill.name), filter.chips().map { it.name })
        DataBindingUtil.getBinding<FilterBinding>(filterDialog.requireView())!!.applyButton.performClick()
        FromDashboard.idle(2)
        // Applying puts the ticked skill's id, and only that id, in the view model's filter.
        assertEquals(setOf(skill.id), fragment.viewModel.filterLiveData.value!!.skillIdsList)

        // Recreation gives a new activity and fragment, and both the new fragment's filter and the
        // reopened dialog's chips must still hold the skill.
        val again = recreate(activity)
        val shown = again.supportFragmentManager.findFragmentByTag("FRA_MelriVex") as MelriVexFragment
        assertEquals(setOf(skill.id), shown.viewModel.filterLiveData.value!!.skillIdsList)
        assertEquals(listOf(skill.name), again.openFilter(shown).second.chips().map { it.name })
    }

}
