/*
 * Opens the auction page from the dashboard and walks its five download cards in order. For each
 * card it clicks the card, then the download button of the dialog it opens, and dismisses that
 * dialog before the next card. A table pairs each card position with its dialog's tag and a
 * function that finds the download button in that dialog's binding. At the end, the requests
 * queued in Robolectric's download manager are read back. They must be the five document URLs on
 * the content server, in card order.
 */
package com.lanrirel.guida.ui.features.yourauction.activity

import android.app.DownloadManager
import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.BaseThreeTextBinding
import app.databinding.ButtonBinding
import app.databinding.ButtonLabelBinding
import app.databinding.ButtonTextBinding
import app.databinding.ButtonTitleBinding
import app.databinding.DownloadsScrollBinding
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class YourAuctionActivityTest {
    private val server = FromDashboard.startServer()

    @After
    fun stop() = server.stop()

    /**
     * From the dashboard's item, the auction page lists its download cards; each card opens its dialog, whose
     * button enqueues that dialog's document from the stand-in's documents URL with the system download manager.
     */
    @Test
    fun eachDownloadCardOpensItsDialogWhichEnqueuesItsDocument() {
        val activity = FromDashboard.open(MenuId.PER_LA_TUA_ASTA) as FragmentActivity
        // The toolbar is set up, with its up arrow.
        assertNotNull(activity.findViewById<Toolbar>(com.lanrirel.guida.R.id.toolbar)!!.navigationIcon)
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_YourAuction")!!
        val list = DataBindingUtil.getBinding<DownloadsScrollBinding>(fragment.requireView())!!.recyclerView
        // Five cards, matching the five entries of the dialog table below; a single position
        // indexes both.
        assertEquals(5, list.adapter!!.itemCount)
        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // card position -> the dialog's tag, its download button
        val dialogs = listOf<Pair<String, (View) -> View>>(
            "DFR_DownloadListone" to { DataBindingUtil.getBinding<BaseThreeTextBinding>(it)!!.firstText },
            "DFR_DownloadInfographic" to { DataBindingUtil.getBinding<ButtonTextBinding>(it)!!.button },
            "DFR_DownloadGrid" to { DataBindingUtil.getBinding<ButtonLabelBinding>(it)!!.button },
            "DFR_DownloadMantraModule" to { DataBindingUtil.getBinding<ButtonBinding>(it)!!.actionButton },
            "DFR_DownloadFixture" to { DataBindingUtil.getBinding<ButtonTitleBinding>(it)!!.button })
        // Before each card, the Robolectric system clock is moved one second forward, so each
        // click falls at a later clock time than the one before.
        dialogs.forEachIndexed { position, (tag, button) ->
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            // An unspecified height lets the list lay out all five cards, so each position has a
            // view holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            FromDashboard.idle()
            // The dialog may sit in the fragment's child manager or the activity's; the second
            // cast is non-null and throws if neither holds the tag.
            val dialog = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?
                ?: activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
            button(dialog.requireView()).performClick()
            FromDashboard.idle()
            // Dismissing closes the dialog before the next card is clicked, so only one download
            // dialog is open at a time.
            dialog.dismissAllowingStateLoss()
            FromDashboard.idle()
        }

        // Request ids 0 to 10 are probed and gaps are dropped; the list order follows the order of
        // the ids.
        val documents = (0L..10L).mapNotNull { shadowOf(downloads).getRequest(it) }.map { shadowOf(it).uri.toString() }
        val base = "http://127.0.0.1:${server.port}/documenti/"
        assertEquals(listOf("DocListaCalciatori1", "DocTitolari", "DocGriglia", "DocModuliMantra", "DocCalendario").map { base + it }, documents)
    }
}
