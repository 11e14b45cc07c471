/*
 * Shows a dialog whose title, value text and cancelability come from the "title", "value" and
 * "isCancelable" arguments. onCreateView inflates the binding and sets cancelability.
 * onActivityCreated runs after it, so the binding exists when it fills the texts and wires the
 * buttons. Cancelling finishes the host activity.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import databinding.DebugValuesDialogfragmentBinding
import listener.IndexedClickListener

class DebugValuesDialogFragment : DialogFragment() {

    private var binding: DebugValuesDialogfragmentBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing "value" or "title"
        // key only leaves that text as inflated.
        val value = requireArguments().getString("value")
        value?.let {
            binding!!.valueText?.text = it
        }

        val title = requireArguments().getString("title")
        title?.let {
            binding!!.titleText?.text = it
        }

        binding!!.actionButton.setOnClickListener(IndexedClickListener(1, this))
        // Kind 0 makes the close button dismiss the dialog and finish the activity, but only while
        // the dialog is cancelable.
        binding!!.closeButton.setOnClickListener(FragmentClickListener(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DebugValuesDialogfragmentBinding.inflate(inflater, container, false)
        val v = binding!!.root
        // getBoolean returns false for an absent key, so the dialog is non-cancelable unless the
        // argument is set.
        isCancelable = requireArguments().getBoolean("isCancelable")
        return v
    }

    /**
     * Cancelling the dialog also closes the host activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        this.activity?.finish()
    }
}
