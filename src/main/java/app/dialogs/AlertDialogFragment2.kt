/*
 * A dialog fragment that shows the alert layout and, once its view exists, makes the first
 * bottom-action button call setFlag with DEFAULT_FLAG, which is 0.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.j0_2
import app.databinding.BottomActionsBinding
import com.lanrirel.guida.R

class AlertDialogFragment2 : BaseDialogFragment() {
    override fun getLogTag() = "DFR_Alert"
    override fun getLayoutId() = R.layout.dialogfragment_alert
    private val helper = j0_2()
    override fun getArgumentKey() = "force_update"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion and cast on binding throw if it is null or not a
        // BottomActionsBinding at this point.
        super.onViewCreated(view, savedInstanceState)
        (binding!! as BottomActionsBinding).firstButton.setOnClickListener { setFlag(AlertDialogFragment2.DEFAULT_FLAG) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
