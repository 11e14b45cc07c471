/*
 * Turns each emitted list of export types into spotlight tutorial overlays and starts them through
 * the fragment's spotlightDelegate. PDF gets a density-scaled circle near the right end of the
 * activity toolbar, but only when the host is MelriVexActivity. SOCCER_PLAYERS gets an animated
 * swipe hint with its own layout. Other types add nothing. Each overlay's done-listener selects
 * its type and hides that overlay, so the user steps through them one by one.
 */
package melrivex

import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Observer
import app.melrivex.shared.ExportType
import app.spotlight.SpotlightOverlay
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import kotlin.math.roundToInt
import app.tutorial.TutorialCircleShape

internal class TutorialObserver(private val fragment: MelriVexFragment) :
    Observer<List<ExportType>?> {
    override fun onChanged(value: List<ExportType>?) {
        val items: MutableList<SpotlightOverlay> = ArrayList()
        // Overlays are appended in the list's order, which is the order later passed to setItems.
        value!!.iterator().forEach {
            when (it) {
                ExportType.PDF -> {

                    // Palla pdf
                    val activity = fragment.activity
                    // Under any other host activity, PDF contributes no overlay.
                    if (activity is MelriVexActivity) {
                        val view: View = activity.let {
                            val binding = it.binding
                            binding.toolbar.toolbar
                        }
                        val dpi: Int =
                            fragment.requireContext().resources.displayMetrics.densityDpi
                        // This is float division, so density keeps its fraction. For example, 420
                        // dpi / 160 = 2.625, giving a 131 px radius.
                        val density: Float = dpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
                        val radius = (50f * density).roundToInt().toFloat()
                        val locTmp = IntArray(2)
                        view.getLocationOnScreen(locTmp)
                        // X is measured from the toolbar's own width and Y from its on-screen top.
                        // At 2.625 density with a 1080 px wide, 147 px high toolbar whose top is
                        // at 63, X = 1080 - 63 = 1017 and Y = 63 + 73 = 136, because height / 2 is
                        // integer division.
                        val dotX: Float = view.width.toFloat() - (24f * density).roundToInt()
                        val dotY: Float = locTmp[1].toFloat() + view.height / 2

                        val overlay = SpotlightOverlay.Builder(fragment.requireContext())
                            .setPoint(dotX, dotY)
                            .setShape(TutorialCircleShape(radius))
                            .setTitle(fragment.resources.getString(R.string.tutorial_overlay_pdf_download_title))
                            .setDescription(fragment.resources.getString(R.string.tutorial_overlay_pdf_download_description))
                            .setDoneText("Avanti")
                            .setDuration(10.toLong())
                            .setLayoutRes(R.layout.target_download_pdf)
                            .setDoneClickListener(PdfTutorialClickListener(fragment, it))
                            .build()

                        items.add(overlay)
                    }
                }
                ExportType.SOCCER_PLAYERS -> {
                    val overlay = SpotlightOverlay.Builder(fragment.requireContext())
                        .setShape(TutorialCircleShape(1f))
                        .setDuration(100.toLong())
                        .setTitle(fragment.resources.getString(R.string.tutorial_overlay_swipe_soccerplayer_title))
                        .setDescription(fragment.resources.getString(R.string.tutorial_overlay_swipe_soccerplayer_description))
                        .setLayoutRes(R.layout.target_swipe_melrivex)
                        .setAnimationRes(R.raw.swipe_melrivex)
                        .setDoneClickListener(SwipeTutorialClickListener(fragment, it))
                        .build()

                    items.add(overlay)
                }
                else -> {
                }
            }
        }

        if (items.isNotEmpty()) {
            // When setItems returns null, start is skipped.
            fragment.spotlightDelegate.setItems(items)?.start()
        }
    }
}
