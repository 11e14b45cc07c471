/*
 * Provides a one- or two-button alert dialog configured by a Parcelable Builder. The Builder is
 * read from the "builder" argument in onCreate. onAttach picks a Listener, preferring the target
 * fragment over the host context. onViewCreated fills the title and message and shows the buttons
 * for the dialog type. Button clicks and cancellation are reported through the weakly held
 * listener.
 */
package com.lanrirel.guida.ui.dialogfragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.lanrirel.guida.R
import databinding.DialogfragmentAlertBinding
import databinding.centralButton
import databinding.leftButton
import databinding.messageText
import databinding.rightButton
import databinding.titleText
import app.ui.base.BaseDialogFragment
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize
import app.logging.Logger

open class AlertDialogFragment : BaseDialogFragment() {

    interface Listener {

        fun onDialogDismissed(dialogFragment: AlertDialogFragment)

        fun onDialogCancelled(dialogFragment: DialogFragment)

        fun onDialogResult(dialogFragment: AlertDialogFragment, result: Bundle)

        fun onDialogConfirmed(dialogFragment: AlertDialogFragment)
    }

    /**
     * Must be stored under the "builder" argument key; onCreate fails with !! if it is absent.
     */
    @Parcelize
    data class Builder(
        val type: DialogType = DialogType.ONE_BUTTON,
        val title: String = "",
        val message: String = "",
        val rightButtonText: String? = null,
        val leftButtonText: String? = null,
        val centralButtonText: String? = null,
        val cancelable: Boolean = false,
        val dismissOnAnyButtonClick: Boolean = true,
        val bundle: Bundle? = null
    ) : Parcelable

    /**
     * Dismissal happens before the listener is told. The central and right buttons both report
     * confirmation, and the left button reports a dismissal. Without a listener, the click ends
     * after the optional dismiss.
     */
    private val buttonClickListener = View.OnClickListener { view: View ->

        if (builder.dismissOnAnyButtonClick)
            dismiss()

        when (view) {

            binding.centralButton -> {
                (listener?.get() ?: return@OnClickListener).onDialogConfirmed(this)
            }

            binding.rightButton -> {
                (listener?.get() ?: return@OnClickListener).onDialogConfirmed(this)
            }

            binding.leftButton -> {
                (listener?.get() ?: return@OnClickListener).onDialogDismissed(this)
            }
        }
    }

    /**
     * Held weakly; if the referent is gone, notifications are skipped.
     */
    private var listener: WeakReference<Listener>? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var builder: Builder

    /**
     * This throws while viewBinding is null, for example before onCreateView, or if the inflated
     * layout is a different binding type.
     */
    val binding: DialogfragmentAlertBinding
        get() = viewBinding!! as DialogfragmentAlertBinding

    override val fragmentTag = "alert_dialog"

    final override val themeResId: Int = R.style.GuidaDialogFragmentStyle_Trasparent

    /**
     * The dialog has no view model, so binding does nothing and viewModel stays null.
     */
    final override fun bindViewModel(activity: FragmentActivity) {

    }

    final override val viewModel: ViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If a target fragment is set but neither it nor the context implements Listener, listener
        // stays null.
        val parent = targetFragment

        if (parent != null) {

            if (parent is Listener) {
                listener = WeakReference(parent)
            } else if (context is Listener) {
                listener = WeakReference(context)
            }
        }

        else {
            if (context is Listener) {
                listener = WeakReference(context)
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        builder = requireArguments().getParcelable<Builder>("builder")!!

        // With the Builder default of false, back presses and outside touches do not cancel the
        // dialog.
        isCancelable = builder.cancelable
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // layoutResId may be overridden, but the layout must still produce a
        // DialogfragmentAlertBinding for the binding getter's cast.
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.titleText.text = builder.title

        binding.messageText.text = builder.message

        // This lets a message longer than the view scroll inside the TextView.
        binding.messageText.movementMethod = ScrollingMovementMethod()

        when (builder.type) {

            DialogType.ONE_BUTTON -> {

                binding.rightButton.visibility = View.GONE

                binding.leftButton.visibility = View.GONE

                // The central text is replaced only when given; otherwise the layout's own text
                // stays. The two-button case instead falls back to an empty string.
                builder.centralButtonText?.let(binding.centralButton::setText)
                binding.centralButton.setOnClickListener(buttonClickListener)
                binding.centralButton.visibility = View.VISIBLE
            }

            DialogType.TWO_BUTTON -> {

                binding.centralButton.visibility = View.GONE

                binding.rightButton.visibility = View.VISIBLE

                binding.leftButton.visibility = View.VISIBLE

                binding.rightButton.text = builder.rightButtonText ?: ""
                binding.rightButton.setOnClickListener(buttonClickListener)

                binding.leftButton.text = builder.leftButtonText ?: ""
                binding.leftButton.setOnClickListener(buttonClickListener)
            }
        }
    }

    override fun getLogTag() = "DFR_Alert"

    enum class DialogType { ONE_BUTTON, TWO_BUTTON }

    open val layoutResId: Int = R.layout.dialogfragment_alert

    /**
     * The listener is notified before dismissing. It receives the DialogFragment type rather than
     * AlertDialogFragment.
     */
    final override fun cancelDialog() {

        Logger.log(getLogTag(), "onCancel")

        listener?.get()?.onDialogCancelled(this)

        dismiss()
    }
}
