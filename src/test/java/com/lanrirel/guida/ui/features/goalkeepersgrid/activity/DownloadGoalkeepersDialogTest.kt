/*
 * Checks the goalkeepers grid's PDF download from the toolbar under Robolectric with a paused main
 * looper, against a local content server started for the test. The download helper drives one
 * round: it fires the toolbar action, idles, reads the dialog's label, taps its button, and checks
 * that the dialog is gone. The test runs two rounds. Before the second, it makes the server answer
 * 500 for that document's path. It then reads the DownloadManager shadow to confirm that both
 * rounds queued a request for the same URL.
 */
package com.lanrirel.guida.ui.features.goalkeepersgrid.activity

import android.app.DownloadManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonLabelBinding
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DownloadGoalkeepersDialogTest {

    /** The toolbar's download action: the dialog shows the document's date from its HEAD, and a tap enqueues it. */
    private fun download(activity: GoalkeepersGridActivity): String {
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_download_pdf, 0))
        // With the looper paused, nothing posted runs until it is idled, so the dialog and its
        // label get these passes before they are read.
        FromDashboard.idle(2)
        val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_DownloadGrid")!!
        val binding = DataBindingUtil.getBinding<ButtonLabelBinding>(dialog.requireView())!!
        val label = binding.labelView.text.toString()
        binding.button.performClick()
        FromDashboard.idle()
        // The tap must dismiss the dialog, so that the next call's lookup by tag finds a new
        // dialog rather than this one.
        assertNull(activity.supportFragmentManager.findFragmentByTag("DFR_DownloadGrid"))
        return label
    }

    @Test
    fun enqueuesTheGridDocumentAlsoWhenItsHeadFails() {
        val server = FromDashboard.startServer()
        try {
            val activity = FromDashboard.open(MenuId.GRIGLIA_PORTIERI) as GoalkeepersGridActivity
            assertEquals("Sat, 01 Aug 2026 10:00:00 GMT", download(activity))
            // The document's HEAD fails: no date, and the download is enqueued all the same.
            server.faults["documenti/DocGriglia"] = 500
            assertEquals("", download(activity))

            val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
            assertEquals(2, downloads.requestCount)
            // Requests are read back by ids 0 and 1, the two queued in this test, and both must
            // point at the same document path on this server.
            for (i in 0L until 2L) assertEquals("${server.baseUrl}documenti/DocGriglia", shadowOf(downloads.getRequest(i)).uri.toString())
        } finally { server.stop() }
    }
}
