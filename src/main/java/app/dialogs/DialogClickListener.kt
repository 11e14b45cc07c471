/*
 * Runs one dialog's button action, chosen by the integer type given at construction. Type 0 starts
 * an infographic download, after a storage permission check below API 33. Type 1 replaces the
 * updates dialog with one showing the updated player. Type 2 saves a list selection, and any other
 * value dismisses a TeamIntroFragment. The wrapped fragment is cast to the class that matches its
 * type, so each caller must pass its own code.
 */
package app.dialogs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.melrivex.dialog.SelectListsDialogFragment
import app.updates.AppDataUpdatesDialog
import app.updates.SoccerPlayerUpdatedDialog
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import ui.TeamIntroFragment

class DialogClickListener(private val fragment: DialogFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A mismatched pair, such as DownloadInfographicDialog with type 2, fails only at click
        // time, with a ClassCastException.
        when (type) {
            0 -> {
                val dialog = fragment as DownloadInfographicDialog
                with(dialog) {
                    // From TIRAMISU (API 33) on, the download starts at once, without checking
                    // WRITE_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        startDownload()
                        dismissSafely()
                    } else if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // This branch requests the permission with request code 1 and leaves the
                        // dialog open, without starting the download.
                        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                    } else {
                        startDownload()
                        dismissSafely()
                    }
                }
            }
            1 -> {
                val dialog = fragment as AppDataUpdatesDialog
                with(dialog) {
                    // The fragment object keeps its arguments after dismissal, so reading them
                    // here still works. The !! throws NullPointerException if the parcelable is
                    // missing.
                    dismissSafely()
                    val data = requireArguments().getParcelable<MelriVexUpdated>("com.lanrirel.guida.extras.data")!!

                    // No target: this dialog is dismissed and leaves the fragment manager.
                    showFragment(SoccerPlayerUpdatedDialog().apply {

                        arguments = Bundle().apply {
                            // The same key is used as for reading, so the new dialog finds the
                            // data under the name the updates dialog used.
                            putParcelable("com.lanrirel.guida.extras.data", data)
                        }
                    }, "DFR_SoccerPlayerUpdated", withTarget = false)
                }
            }
            2 -> {
                val dialog = fragment as SelectListsDialogFragment
                with(dialog) {
                    // The selection is saved before the dialog closes, so closing cannot lose it.
                    viewModel.saveSelection()
                    closeDialog()
                }
            }
            else -> {
                // The else branch catches every value other than 0, 1 and 2, for example 3 or -1.
                val dialog = fragment as TeamIntroFragment
                with(dialog) {
                    dismissSafely()
                }
            }
        }
    }
}
