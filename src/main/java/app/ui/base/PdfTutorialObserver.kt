/*
 * Observes a list of export types on the goalkeepers grid screen and, when the list contains PDF,
 * shows a spotlight tutorial over the export button. Each PDF entry becomes one spotlight item
 * with a circle sized to the screen density; other types map to null and are dropped. The built
 * items go to the activity's spotlightDelegate only when at least one exists. The two private
 * extension properties at the end resolve the target view from the toolbar binding.
 */
package app.ui.base

import android.graphics.PointF
import android.view.View
import app.databinding.ToolbarFrameBinding
import androidx.lifecycle.Observer
import app.melrivex.shared.ExportType
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.goalkeepersgrid.activity.GoalkeepersGridActivity
import app.tutorial.PdfDownloadClickListener
import app.tutorial.TutorialCircleShape
import app.spotlight.SpotlightOverlay

internal class PdfTutorialObserver(private val activity: BaseActivity) : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        // Precondition: the observer must belong to a GoalkeepersGridActivity, otherwise this cast
        // throws ClassCastException.
        val activity = activity as GoalkeepersGridActivity
        (value as List<ExportType>)
            .mapNotNull { type ->
                when (type) {
                    ExportType.PDF -> {
                        // densityDpi / 160 is divided as a float. At 480 dpi the factor is 3, so
                        // targetHeight = 50 × 3 = 150 px.
                        val targetHeight = Math.round(50f * (activity.resources.displayMetrics.densityDpi / 160f)).toFloat()
                        val location = IntArray(2)
                        activity.binding
                            .pdfLayout
                            .btnExportPdf
                            .getLocationOnScreen(location)
                        // 24 dp in pixels; at 480 dpi that is 72 px, so a 300 px wide button gives
                        // x = 300 − 72 = 228.
                        val targetMargin = Math.round(24f * (activity.resources.displayMetrics.densityDpi / 160f))
                        val x = activity.binding.pdfLayout.btnExportPdf.width.toFloat() - targetMargin
                        // Vertical center of the button on screen: its top from
                        // getLocationOnScreen plus half its height, with the halving done in
                        // integer division.
                        val y = location[1].toFloat() + (activity.binding.pdfLayout.btnExportPdf.height / 2)
                        SpotlightOverlay.Builder(activity)
                            .setTargetPoint(PointF(x, y))
                            .setShape(TutorialCircleShape(targetHeight))
                            .setTitle(activity.resources.getString(R.string.tutorial_overlay_pdf_download_title))
                            .setDescription(activity.resources.getString(R.string.tutorial_overlay_pdf_download_description))
                            .setLayoutRes(R.layout.target_download_pdf)
                            .setClickListener(PdfDownloadClickListener(activity, ExportType.PDF))
                            .build()
                    }
                    else -> null
                }
            }.let {
                // With no PDF entry, the list is empty and no spotlight is shown.
                if (it.isEmpty().not()) {
                    activity.spotlightDelegate
                        .setItems(it)
                        ?.show()
                }
            }
    }
}

/**
 * The grid's pdf action sits at the end of its toolbar (the layout has no pdf bar of its own), so
 * the tutorial points there, as the player list's does.
 */
private val ToolbarFrameBinding.pdfLayout: View
    get() = root.findViewById(R.id.toolbar) ?: root

/**
 * Returns the receiver itself, so the spotlight targets the toolbar, or the root when no toolbar
 * is found.
 */
private val View.btnExportPdf: View
    get() = this
