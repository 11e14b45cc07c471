package listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click listener of the debug dialogs; kind 1 is the action of DebugValuesDialogFragment, which
 * copies the value the dialog shows (its "value" argument) to the clipboard.
 */
class IndexedClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val dialog = target as DialogFragment
                val value = dialog.requireArguments().getString("value") ?: return
                val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(dialog.requireArguments().getString("title"), value))
            }
        }
    }
}
