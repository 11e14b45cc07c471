/*
 * Reports a create result back to one CreateListDialogFragment: false shows the list-name-exists
 * message through its messageDisplayer and leaves the dialog open, while true hands over to
 * openSelectLists. It calls requireActivity and getString on the fragment, so values must arrive
 * only while that fragment is attached.
 */
package app.dialogs

import androidx.lifecycle.Observer
import com.lanrirel.guida.R

class CreateListObserver(
    private val dialogFragment: CreateListDialogFragment,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            dialogFragment.messageDisplayer.m(
                dialogFragment.requireActivity(),
                dialogFragment.getString(
                    R.string.createlist_listnamealeadyexists
                )
            )
        } else {
            dialogFragment.openSelectLists()
        }
    }
}
