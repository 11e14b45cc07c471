package app.tutorial

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.melrivex.shared.ExportType
import app.preferences.ConfigPreferences
import spotlight.SpotlightTour

/**
 * The done button of a screen's PDF download tutorial: the tutorial of this type is not shown
 * again, and the tour moves on past this step.
 */
class PdfDownloadClickListener(
    private val activity: FragmentActivity,
    private val type: ExportType
) : View.OnClickListener {

    override fun onClick(v: View) {
        ConfigPreferences.getInstance(activity).disable(type)
        SpotlightTour.of(v)?.next()
    }
}
