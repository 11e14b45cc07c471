/*
 * Handles button clicks for two dialog fragments, casting the target by kind: 0 expects a
 * DebugValuesDialogFragment, and any other value expects a DownloadGoalkeepersDialog. A kind that
 * doesn't match the target's type makes the cast throw ClassCastException. For the download
 * dialog, the tap is logged, the download started and the dialog closed, always in that order.
 */
package app.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.dialogs.DownloadGoalkeepersDialog

/**
 * Click listener shared by dialog fragments; [kind] selects the action run on [target].
 */
class FragmentClickListener(private val target: DialogFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // A click while the dialog is not cancelable does nothing.
            0 -> {
                target as DebugValuesDialogFragment
                target.apply {
                    if (isCancelable) {
                        dismiss()
                        activity?.finish()
                    }
                }
            }
            else -> {
                target as DownloadGoalkeepersDialog
                target.apply {
                    // Below API 33 the storage write permission is requested first.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Without the permission, this click only requests it with request code 1;
                        // it neither logs the tap nor starts the download.
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                1
                            )
                        } else {
                            // With the permission already granted, this runs the same steps as the
                            // API 33 and later branch.
                            getAnalyticsTracker().logEvent("event_goalkeepers_grid_tap", null)
                            startDownload()
                            close()
                        }
                    } else {
                        // From API 33 on, no storage permission check runs before logging and
                        // downloading.
                        getAnalyticsTracker().logEvent("event_goalkeepers_grid_tap", null)
                        startDownload()
                        close()
                    }
                }
            }
        }
    }
}
