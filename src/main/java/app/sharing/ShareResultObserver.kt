/*
 * Handles a text-share result for SharedListDialogFragment. A success opens a chooser to send the
 * string as plain text; any other result shows a long failure toast. Both close the dialog, while
 * a null value is skipped and leaves it open.
 */
package app.sharing

import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.Observer

import com.lanrirel.guida.R

import app.result.FetchResult

class ShareResultObserver(private val fragment : SharedListDialogFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        val castResult = result as FetchResult<String>?
        if (castResult != null) {
            when(castResult){
                is FetchResult.Success -> {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        // The shared list travels as the message body itself, not as an
                        // attachment.
                        putExtra(Intent.EXTRA_TEXT, castResult.value)
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            fragment.requireContext().getString(R.string.shared_list)
                        )
                    }
                    val shareIntent = Intent.createChooser(
                        sendIntent, fragment.requireContext().getString(R.string.shared_list)
                    )
                    fragment.startActivity(shareIntent)
                }
                else -> {
                    fragment.toaster.n(Toast.LENGTH_LONG, fragment.requireContext(),fragment.requireContext().getString(R.string.shared_list_failed), false)
                }
            }
            // Reached for both outcomes, so one result always ends the dialog.
            fragment.dismiss()
        }
    }
}
