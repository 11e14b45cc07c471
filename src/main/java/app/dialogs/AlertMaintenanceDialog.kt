package app.dialogs

import android.os.Bundle
import android.view.View
import app.databinding.BottomActionsBinding
import app.pitch.ActionClickListener
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

/**
 * Uses the same layout and tag as AlertMissingDataDialog. Only the listener on the first button
 * differs.
 */
class AlertMaintenanceDialog : BaseDialogFragment<EmptyViewModel>() {

    override val screenName = "mantenance"

    override val layoutRes: Int = R.layout.dialogfragment_alert

    /**
     * Shared with AlertMissingDataDialog, so a lookup by this tag cannot tell the two apart.
     */
    override val fragmentTag = "DFR_Alert"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding as BottomActionsBinding).firstButton.setOnClickListener(ActionClickListener(1, this))
    }
}
