/*
 * Routes LiveData changes by an integer kind. Kind 0 turns a file fetch result into a share
 * chooser or a failure toast on a SharedListDialogFragment. Any other kind asks MatchDaysActivity
 * to rebuild its options menu. The target is cast to match the kind, so pairing a kind with the
 * wrong target throws ClassCastException.
 */
package app.sharing

import android.content.Intent
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.matchdays.activity.MatchDaysActivity

import app.result.FetchResult

import java.io.File

// kind 0 handles a shared list file result; any other kind refreshes the match days menu
class DispatchingObserver(
    private val kind: Int,
    private val target: Any
) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        when(kind) {
            0 -> dispatchObservingSharing(target as SharedListDialogFragment, result)
            else -> (target as MatchDaysActivity).invalidateOptionsMenu()
        }
    }
}

private fun dispatchObservingSharing(fragment: SharedListDialogFragment, value: Any?){
    // The cast is unchecked. A null value is ignored entirely, so nothing is shared, no toast
    // appears and the dialog stays open.
    val result = value as FetchResult<File>?
    if (result != null) {
        when(result) {
            is FetchResult.Success -> {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "application/fclist"
                    // FileProvider turns the file into a content URI under the app's provider
                    // authority. Success is expected to carry a non-null file, or the !! throws.
                    putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        fragment.requireContext(),
                        fragment.requireContext().getString(R.string.authority_file_provider),
                        result.value!!)
                    )
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        fragment.requireContext().getString(R.string.shared_list)
                    )
                    // Lets the receiving app read that content URI. Without the flag, the receiver
                    // could not open the file.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooserIntent = Intent.createChooser(
                    shareIntent, fragment.requireContext().getString(R.string.shared_list)
                )
                fragment.startActivity(chooserIntent)
            }
            else -> {
                fragment.toaster.n(Toast.LENGTH_LONG, fragment.requireContext(),fragment.requireContext().getString(R.string.shared_list_failed), false)
            }
        }
        // Runs after success and failure alike, so the dialog closes once a result arrives.
        fragment.dismiss()
    }
}
