/*
 * Reads the PDF export types from the view model's store and publishes them to overlayItems when
 * the list is non-empty.
 */
package ui.goalkeepersgrid

import app.melrivex.shared.ExportType

class TutorialOverlayCheck(
    private val viewModel: GoalkeepersGridViewModel
) {
    fun run() {
        val items = viewModel.exportTypesStore.k(
            ExportType.PDF
        )

        // Update our observable only if not empty
        if (items.isNotEmpty()) {
            viewModel.overlayItems.postValue(items)
        }
    }
}
