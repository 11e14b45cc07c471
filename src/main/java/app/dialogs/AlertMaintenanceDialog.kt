/*
 * Shows a maintenance alert that cannot be cancelled and whose only button closes the app's
 * screens. newInstance loads the title, message and button label from string resources and packs
 * them with alertArguments. onViewCreated reads those arguments back and passes them to the
 * binding's showAlert.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.databinding.BottomActionsBinding
import app.logging.Logger
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class AlertMaintenanceDialog : BaseDialogFragment() {

    override val screenName = "mantenance"

    override val layoutRes: Int = R.layout.dialogfragment_alert

    override val fragmentTag = "DFR_Alert"

    override val viewModel: ViewModel? = null

    override fun bindViewModel(activity: FragmentActivity) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding as BottomActionsBinding).showAlert(requireArguments())
        (viewBinding as BottomActionsBinding).firstButton.setOnClickListener {
            Logger.debug(fragmentTag, "Cliccato Ok!")
            // activity is null once the fragment is detached, so a click at that point does
            // nothing. Otherwise finishAffinity finishes the host activity and the activities
            // below it in the task that share its affinity.
            activity?.finishAffinity()
        }
    }

    companion object {
        /**
         * Not cancelable: the app stays blocked until the user closes it.
         */
        fun newInstance(context: Context) = AlertMaintenanceDialog().apply {
            isCancelable = false
            // onViewCreated calls requireArguments, so an instance built without this factory
            // throws IllegalStateException when its view is created.
            arguments = alertArguments(
                context.getString(R.string.alert_maintenance_title),
                context.getString(R.string.alert_maintenance_message),
                context.getString(R.string.alert_close))
        }
    }
}
