/*
 * Done-button handler for the PDF tutorial overlay: it selects its export type in the view model's
 * resources, then calls hideOne on the spotlight delegate.
 */
package melrivex

import android.view.View
import app.melrivex.shared.ExportType

internal class PdfTutorialClickListener(
    private val fragment: MelriVexFragment,
    private val type: ExportType
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.resources.select(type)
        fragment.spotlightDelegate.hideOne()
    }
}
