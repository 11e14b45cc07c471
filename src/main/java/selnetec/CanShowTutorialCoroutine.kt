/*
 * Asks exportOptions.k about PDF and player export, or player export only inside a user list, and
 * publishes any non-empty result.
 */
package selnetec

import app.melrivex.shared.ExportType

fun MelriVexViewModel.canShowTutorialOverlay() {

    val exportTypes = exportOptions.k(*(if (openMode.byUserListId == 0L) {
        arrayOf(ExportType.PDF, ExportType.SOCCER_PLAYERS)
    } else {
        arrayOf(ExportType.SOCCER_PLAYERS)
    }))

    if (exportTypes.isNotEmpty()) {
        exportTypesLiveData.value = exportTypes
    }

}
