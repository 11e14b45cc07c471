package app.dialogs

import android.os.Bundle
import android.view.View
import app.databinding.BottomActionsBinding
import app.ui.base.BaseDialogFragment
import com.google.android.material.textfield.c_2
import com.lanrirel.guida.R

class AlertMissingDataDialog : BaseDialogFragment<EmptyViewModel>() {

    override val screenName = "missing_data"

    override val layoutRes: Int = R.layout.dialogfragment_alert

    /**
     * Shared with AlertMaintenanceDialog, so a lookup by this tag cannot tell the two apart.
     */
    override val fragmentTag = "DFR_Alert"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding as BottomActionsBinding).firstButton.setOnClickListener(c_2(2, this))
    }
}
