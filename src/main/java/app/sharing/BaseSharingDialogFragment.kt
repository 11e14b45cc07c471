package app.sharing

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.navigation.DialogAnimation
import app.ui.base.BaseDialogFragment

/**
 * A sharing dialog that inflates its own data binding layout into binding and hands its view
 * model out through provideViewModel.
 */
abstract class BaseSharingDialogFragment : BaseDialogFragment() {

    var binding: ViewDataBinding? = null

    abstract fun provideViewModel(): ViewModel

    /**
     * The window animation the dialog enters with.
     */
    fun setAnimation(animation: DialogAnimation) {
        setAnimationType(animation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
