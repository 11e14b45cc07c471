/*
 * Shows a bottom sheet where the user rates a player. onCreateView inflates the data-binding
 * layout into the base class's binding through the private viewBinding property. onViewCreated
 * hands rating bar changes to FilterRatingListener, together with this fragment. setupActivity
 * then puts SoccerPlayerRatingViewModel on the layout as its model. It casts the same binding, so
 * onCreateView must have run first, or the cast of a null binding throws.
 */
package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseBottomSheetFragment as BaseBottomSheetDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.databinding.RatingBarBindingBase
import com.lanrirel.guida.R

internal class AddRatingDialogFragment : BaseBottomSheetDialogFragment() {

    override val screenName: String = SCREEN_NAME
    private val fragmentTag: String = FRAGMENT_TAG

    val viewModel: SoccerPlayerRatingViewModel by viewModels()

    /**
     * The base's binding, under the name this sheet uses.
     */
    private var viewBinding: ViewBinding?
        get() = binding
        set(value) { binding = value }



    @LayoutRes
    private val layoutRes: Int = R.layout.dialogfragment_soccerplayer_addrating



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getLong(KEY_SOCCER_PLAYER_ID)
        arguments?.getLong(KEY_USER_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)

        // The layout must produce a RatingBarBindingBase; any other binding class makes this cast
        // throw ClassCastException.
        val localViewBinding = viewBinding as RatingBarBindingBase
        localViewBinding.lifecycleOwner = viewLifecycleOwner

        return localViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Called in onStart, when the dialog exists; a tap outside the sheet dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val localViewBinding = viewBinding as RatingBarBindingBase

        localViewBinding.ratingBar.setOnRatingBarChangeListener(FilterRatingListener(this))
    }

    override fun setupActivity(activity: FragmentActivity) {

        (viewBinding as RatingBarBindingBase).setModel(viewModel)
    }




    /**
     * Analytics report this sheet under SCREEN_NAME, the same value screenName holds.
     */
    override val analyticsName: String get() {
        return screenName
    }
    fun getLogTag(): String {
        return fragmentTag
    }

    /**
     * Hands the base class the rating view model this sheet uses.
     */
    override val viewModelOwner: ViewModel get() {
        return viewModel
    }


    //static data
    companion object {

        internal const val SCREEN_NAME: String = "soccer_player_add_rating"
        internal const val FRAGMENT_TAG: String = "BSDFR_AddRating"
        private const val KEY_SOCCER_PLAYER_ID: String = "soccerPlayerId"
        private const val KEY_USER_ID: String = "userId"
        const val DEFAULT_INDEX = 0
    }
}
