/*
 * Posts the list returned by selectionOptions.k(PDF) to tutorialOverlayFlag only when it is
 * non-empty.
 */
package infographic2

import app.melrivex.shared.ExportType

class TutorialOverlayCoroutine(
    private val viewModel: InfographicViewModel
) {

    fun invoke() {
        val result = viewModel.selectionOptions.k(ExportType.PDF)
        if (result.isNotEmpty())
            viewModel.tutorialOverlayFlag.postValue(result)
    }
}
