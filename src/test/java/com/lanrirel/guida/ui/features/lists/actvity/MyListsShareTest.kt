/*
 * Round-trips a list through sharing. The test creates a list with the add dialog and puts two
 * stored players on it with raw SQL. It shares the list from its row, deletes every list, and
 * opens the shared stream in OpenSharedListActivity as a VIEW intent. lists() snapshots every list
 * name with its sorted player ids, and the snapshot after reopening must equal the one taken
 * before sharing. stop() is annotated to run both before and after each test.
 */
package com.lanrirel.guida.ui.features.lists.actvity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonInputBinding
import app.databinding.ButtonRecyclerBinding
import app.databinding.TwoItemBinding
import app.melrivex.shared.MenuId
import app.mylists.MyListsFragment
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyListsShareTest {
    private var server: ContentServer? = null

    @Before
    @After
    fun stop() {
        server?.stop()
    }

    /**
     * The writable handle serves both the reads and the raw inserts and deletes below.
     */
    private fun db() = AppDatabase.instance!!.openHelper.writableDatabase

    /** Each list's name with its players' ids. */
    private fun lists(): Map<String, List<Long>> = db().query(
        "SELECT l.name, j.soccer_player_id FROM soccer_players_lists l LEFT JOIN soccer_players_lists_joins j ON j.list_id = l.id ORDER BY l.name, j.soccer_player_id"
    ).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) to (if (c.isNull(1)) null else c.getLong(1)) else null }
            .groupBy({ it.first }, { it.second }).mapValues { it.value.filterNotNull() }
    }

    /** A row's share hands the list's export to the share sheet; opened as the manifest declares (a VIEW intent on it), the same list comes back. */
    @Test
    fun aSharedListOpensBackAsTheSameList() {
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
        // two of the synced players put on the list
        db().execSQL("INSERT INTO soccer_players_lists_joins (list_id, soccer_player_id, user_id, classic_role) " +
            "SELECT l.id, p.id, l.user_id, p.classic_role FROM soccer_players_lists l, (SELECT * FROM soccer_players ORDER BY id LIMIT 2) p")
        val shared = lists()
        assertEquals(listOf("Difesa"), shared.keys.toList())
        assertEquals(2, shared.getValue("Difesa").size)

        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MyLists") as MyListsFragment
        val recycler: RecyclerView = DataBindingUtil.getBinding<ButtonRecyclerBinding>(fragment.requireView())!!.recycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_share)!!.performClick()
        FromDashboard.idle()
        val share = activity.supportFragmentManager.findFragmentByTag("DFR_SharedList") as DialogFragment
        // firstPanel is the first of the dialog's two options, and clicking it is expected to lead
        // to a chooser intent.
        DataBindingUtil.getBinding<TwoItemBinding>(share.requireView())!!.firstPanel.root.performClick()
        FromDashboard.idle(2)
        // The start may be recorded on the activity or on the application, so both shadows are
        // tried.
        val chooser = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, whose stream extra carries the exported list's URI.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

        // the receiving phone holds no list of that name
        db().execSQL("DELETE FROM soccer_players_lists")
        // Rebuilt as a VIEW intent with the send intent's URI and MIME type, with read permission
        // granted so the opening activity can read the stream.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM), send.type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val open = Robolectric.buildActivity(OpenSharedListActivity::class.java, intent).setup()
        FromDashboard.idle(2)
        val started = shadowOf(open.get()).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // After the import, the opener must have started MelriVexActivity.
        assertEquals(MelriVexActivity::class.java.name, started.component!!.className)
        // The imported list must match the snapshot taken before sharing: the same name with the
        // same player ids.
        assertEquals(shared, lists())
    }
}
