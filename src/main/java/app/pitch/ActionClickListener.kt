/*
 * Runs one of several click actions, picked by the integer type given at construction, on the
 * object passed as target. onClick casts target to the class its branch expects, so each type must
 * be paired with a matching object or the cast throws ClassCastException. Types 0 to 5 have their
 * own branches, and any other value falls to the soccer player filter branch. Dialog branches
 * dismiss their dialog only after the result is saved, posted or handed on.
 */
package app.pitch

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.article.blocks.ArticleBlock
import app.dashboard.DashboardFragment
import app.dialogs.AlertMaintenanceDialog
import app.di2.FormUtils
import app.logging.Logger
import app.sharing.UpdateListDialogFragment
import app.databinding.InputBindingBase
import com.google.android.material.textfield.TextInputLayout
import app.soccerplayer.SelectListsEvent
import app.soccerplayer.SelectListsTarget as SelectListsParams
import app.soccerplayer.SoccerPlayerDetailFragment
import app.melrivex.dialog.AddNoteDialogFragment
import app.melrivex.dialog.AddNoteDialogFragment2
import app.melrivex.dialog.SoccerPlayerFilterDialogFragment
import app.ui.base.BaseBottomSheetFragment
import validation.Validator
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.ArticleViewLayout
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import selnetec.MelriVexViewModel

/**
 * Click listener whose action, chosen by [type], works on [target].
 */
internal class ActionClickListener(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val target = target as ArticleViewLayout
                val viewId = view.id
                // The clicked view carries its article block under tag_article_content; a view
                // with no tag, or a tag of another type, gives null and the click is ignored.
                val tag = view.getTag(R.id.tag_article_content)
                val descriptor = if (tag is ArticleBlock) tag else null
                if (descriptor != null) {
                    // listener is nullable, so the click is dropped when the layout has no
                    // listener set.
                    target.listener?.onLinkClicked(descriptor, viewId)
                }
            }
            1 -> {
                val target = target as AlertMaintenanceDialog
                with(target) {
                    Logger.debug(
                        fragmentTag,
                        "Cliccato Ok!"
                    )
                    // finishAffinity closes this activity and those below it in the same task;
                    // when the dialog has no activity, nothing is closed.
                    activity?.finishAffinity()
                }
            }
            2 -> {
                val target = target as SoccerPlayerDetailFragment
                with(target) {
                    // When no detail has been loaded yet, the event carries -1L as the player id.
                    val id = viewModel.detail.value?.id ?: -1L
                    val data = SelectListsParams(viewModel.userId, id)
                    viewModel.events.post(SelectListsEvent(data))
                }
            }
            3 -> {
                val target = target as DashboardFragment
                with(target) {
                    Logger.debug(
                        "FRA_DashboardHome",
                        "clicked on legheApp"
                    )
                    val leghePackage = getString(R.string.app_leghe_id)
                    target.openStoreOrApp(
                        leghePackage,
                        "download_leghe",
                        "open_leghe"
                    )
                }
            }
            4 -> {
                val target = target as UpdateListDialogFragment
                with(target) {
                    // The !! throws if the error drawable cannot be loaded.
                    val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_24)!!
                    val inputLayout = binding.tilNewlist
                    // Both validators are passed to validateAndGet; the second error message is
                    // formatted with 3 and 20 as its arguments.
                    val validators = arrayOf<Validator>(
                        UpdateListDialogFragment.NotEmptyValidator(
                            errorMessage = getString(R.string.createlist_validation_empty)
                        ),
                        UpdateListDialogFragment.ListNameValidator(
                            errorMessage = resources.getString(
                                R.string.createlist_validation_regex,
                                3,
                                20
                            )
                        )
                    )
                    val result = FormUtils.validateAndGet(inputLayout, icon, *validators)
                    // Only when the pair's first value is true is the second value, cast to
                    // String, saved and the dialog dismissed; otherwise the dialog stays open.
                    if (result.first) {
                        viewModel.save(result.second as String)
                        dismissSafely()
                    }

                }
            }
            5 -> {
                val target = target as AddNoteDialogFragment
                val userId = target.userId
                val soccerPlayerId = target.tagSoccerPlayerId
                // The follow-up note dialog is shown with the same user and soccer player ids,
                // with target passed as the first argument to show, before this dialog is
                // dismissed.
                BaseBottomSheetFragment.show(
                    target, AddNoteDialogFragment2.getInstance(
                        userId,
                        soccerPlayerId
                    )
                )
                target.dismissSafely()
            }
            else -> {
                val target = target as SoccerPlayerFilterDialogFragment
                // Scoped to the list fragment that opened the dialog (its target), else to the
                // activity, so the filter reaches the list's own view model.
                val melriVexViewModel =
                    ViewModelProvider(target.targetFragment ?: target.requireActivity())[MelriVexViewModel::class.java]
                with(target) {
                    // originalSoccerPlayerFilter must already hold a value, or the !! throws
                    // before anything is set.
                    val filter: SoccerPlayerFilter = viewModel.originalSoccerPlayerFilter.value!!
                    melriVexViewModel.filterLiveData.value = filter
                    dismissSafely()
                }
            }
        }
    }
}

/**
 * The dialog's new-list input layout (til_newlist).
 */
private val InputBindingBase.tilNewlist: TextInputLayout
    get() = inputLayout
