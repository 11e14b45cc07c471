/*
 * Shows an alert asking the user to update the app. newInstance builds it from string resources,
 * and its single button opens the app's store page. It has no view model, so there is nothing to
 * bind. Its view is filled from its own arguments through showAlert.
 */
package app.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.databinding.BottomActionsBinding
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

/**
 * Shown when this version of the app is no longer served: the button opens the app's store page.
 */
class ForceUpdateDialog : BaseDialogFragment() {

    override val screenName = "force_update"

    override val layoutRes: Int = R.layout.dialogfragment_alert

    override val fragmentTag = "DFR_ForceUpdate"

    /**
     * With no view model, bindViewModel below has nothing to do.
     */
    override val viewModel: ViewModel? = null

    override fun bindViewModel(activity: FragmentActivity) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding as BottomActionsBinding).showAlert(requireArguments())
        (viewBinding as BottomActionsBinding).firstButton.setOnClickListener {
            // The store address is built from this app's own package name.
            val packageName = requireContext().packageName
            try {
                // The market link opens the store app first. If no activity can handle it, the
                // catch opens the same page in a browser at its https address.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    companion object {
        fun newInstance(context: Context) = ForceUpdateDialog().apply {
            // Back presses and taps outside do not dismiss it.
            isCancelable = false
            arguments = alertArguments(
                context.getString(R.string.alert_force_update_title),
                context.getString(R.string.alert_force_update_message),
                context.getString(R.string.alert_update))
        }
    }
}
