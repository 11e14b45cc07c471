/*
 * Shows an alert for missing mandatory data. The title and button label come from resources, and
 * the message comes from the caller. The arguments travel through alertArguments and showAlert the
 * same way as in the maintenance alert, and there is no view model to bind.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.databinding.BottomActionsBinding
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class AlertMissingDataDialog : BaseDialogFragment() {

    override val screenName = "missing_data"

    override val layoutRes: Int = R.layout.dialogfragment_alert

    override val fragmentTag = "DFR_Alert"

    override val viewModel: ViewModel? = null

    override fun bindViewModel(activity: FragmentActivity) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding as BottomActionsBinding).showAlert(requireArguments())
        // Without its mandatory data the app cannot go on, so the button closes it.
        (viewBinding as BottomActionsBinding).firstButton.setOnClickListener { activity?.finishAffinity() }
    }

    companion object {
        /**
         * message is passed as given, with no resource lookup, so the caller supplies text that is
         * already localised.
         */
        fun newInstance(context: Context, message: String) = AlertMissingDataDialog().apply {
            // With isCancelable false, neither the back key nor a touch outside dismisses the
            // dialog, so the button is the only way out.
            isCancelable = false
            arguments = alertArguments(
                context.getString(R.string.alert_missing_data_title), message, context.getString(R.string.alert_close))
        }
    }
}
