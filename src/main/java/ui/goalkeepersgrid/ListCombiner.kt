package ui.goalkeepersgrid

import app.melrivex.shared.ExportType

/**
 * The tutorial overlays to show: the pending ones, but only once the grid has rows (gridEmpty false).
 */
class ListCombiner : (List<ExportType>, Boolean) -> List<ExportType> {

    override fun invoke(pending: List<ExportType>, gridEmpty: Boolean): List<ExportType> =
        if (gridEmpty) emptyList() else pending
}
