/*
 * Shows a full-screen dialog with a soccer player's details, driven by SoccerPlayerDetailViewModel
 * through data binding. onCreate reads the player and user ids from the arguments, and
 * onCreateView inflates the binding. onViewCreated then wires the skill list, the rating controls
 * and the buttons, whose clicks are forwarded to the view model. The view model is bound to the
 * layout in bindViewModel and again whenever a child attaches. handleEvent turns view-model events
 * into the list-selection or add-rating dialogs.
 */
package app.soccerplayer

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.databinding.StatsBinding
import app.host.HostActivity
import app.list2.ItemAdapter
import app.melrivex.dialog.AddRatingDialogFragment
import app.melrivex.dialog.SelectListsDialogFragment
import app.ui.base.ActionClickListener
import app.ui.base.BaseDialogFragment
import com.github.mikephil.charting.jobs.AnimatedMoveViewJob
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.utils.ObjectPool
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lanrirel.guida.R
import event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SoccerPlayerDetailFragment :
  BaseDialogFragment() {

  override val layoutRes: Int = R.layout.dialogfragment_soccerplayer_detail

  override val fragmentTag = "player_details"

  override val analyticsName = "DFR_SoccerPlayerStats"

  override val themeResId: Int = R.style.GuidaDialogFragmentStyle_Fullscreen

  /**
   * Casts the base's viewBinding, so it throws NullPointerException while viewBinding is still
   * null; use it only after onCreateView has set it.
   */
  val binding: StatsBinding
    get() = viewBinding!! as StatsBinding

  /**
   * Scoped to this fragment and created on first access.
   */
  override val viewModel: SoccerPlayerDetailViewModel by viewModels()

  /** The soccer player id passed in the fragment launch arguments. */
  var playerId: Long = -1

  /**
   * Stays -1 until onCreate reads it from the arguments.
   */
  var userId: Long = -1

  /** Adapter for secondary list. */
  lateinit var adapterSkill: ItemAdapter

  lateinit var flexboxLayoutManager: FlexboxLayoutManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws IllegalStateException when no arguments were set; getLong yields 0
    // for a missing key.
    playerId = requireArguments().getLong("com.lanrirel.guida.extras.id")
    userId = requireArguments().getLong("userId")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the container attaches the returned root itself.
    viewBinding = DataBindingUtil.inflate<StatsBinding>(inflater, layoutRes, container, false)
    // Ties LiveData observation to the view's lifecycle, so updates stop when the view is
    // destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onStart() {
    // Replaces the static object pools of the chart classes through reflection.
    val aClass = MoveViewJob::class
    // getDeclaredField throws NoSuchFieldException if the chart library has no static field named
    // pool.
    val aField = aClass.java.getDeclaredField("pool")
    aField.isAccessible = true
    // The target is null because the field is static; the new pool has capacity 2 and a template
    // job with null views.
    aField.set(null, ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null)))

    // This runs on every start, so each start installs fresh pools, both before super.onStart.
    val cClass = AnimatedMoveViewJob::class
    val cField = cClass.java.getDeclaredField("pool")
    cField.isAccessible = true
    cField.set(null, ObjectPool.create(2, AnimatedMoveViewJob(null, 0f, 0f, null, null, 0f, 0f, 0L)))
    super.onStart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    adapterSkill = ItemAdapter(analyticsName, SoccerPlayerItemFactory())
    // The cast throws ClassCastException unless the host is a HostActivity.
    flexboxLayoutManager = FlexboxLayoutManager(requireActivity() as HostActivity).apply {
      flexDirection = FlexDirection.ROW
      justifyContent = JustifyContent.FLEX_START
      alignItems = AlignItems.FLEX_START
    }

    binding.run {
      secondaryList.run {
        adapter = adapterSkill
        setHasFixedSize(true)
        layoutManager = flexboxLayoutManager
        isNestedScrollingEnabled = false
        // Nested scrolling is turned off both through the property and through ViewCompat, so the
        // list scrolls with its parent.
        ViewCompat.setNestedScrollingEnabled(this, false)
      }
      listView.setHasFixedSize(true)

      detailsPanel.headerLayout.setOnClickListener { dismiss() }
      // Only changes made by the user are submitted.
      ratingBar.onRatingBarChangeListener = SoccerRatingChangeListener(this@SoccerPlayerDetailFragment)

      ratingSection.ratingButton.setOnClickListener {
        val fragmentViewModel = this@SoccerPlayerDetailFragment.viewModel
        // The rating is read at click time, then addRating runs on Dispatchers.IO through the view
        // model's launch.
        val rating = ratingSection.ratingBar.rating
        fragmentViewModel.launch(Dispatchers.IO) { fragmentViewModel.addRating(rating) }
      }

      // The action button removes the player's note.
      actionButton.setOnClickListener(ActionClickListener(2, this@SoccerPlayerDetailFragment))

      shareFab.setOnClickListener { this@SoccerPlayerDetailFragment.viewModel.shareClicked() }

      addFab.setOnClickListener { this@SoccerPlayerDetailFragment.viewModel.addToListsClicked() }

      ratingSection.ratingAltButton.setOnClickListener {
        // Rating altro
        this@SoccerPlayerDetailFragment.viewModel.otherRatingsClicked()
      }
    }
  }

  /**
   * The base's hook once the host is ready: binds the view model as a child's attach does (until
   * then the layout shows nothing of the player).
   */
  override fun bindViewModel(activity: FragmentActivity) {
    // As in onAttachFragment, the fragment itself becomes the lifecycle owner here.
    binding.lifecycleOwner = this
    binding.setViewModel(viewModel)
  }

  override fun onAttachFragment(childFragment: Fragment) {
    // Before onCreateView the binding getter would throw, so child attaches are ignored until
    // then.
    if (viewBinding == null) return
    // Each child attach once the view exists rebinds with the fragment as lifecycle owner,
    // replacing viewLifecycleOwner set in onCreateView.
    binding.lifecycleOwner = this
    binding.setViewModel(viewModel)
  }

  /**
   * Returns the view model itself, not a store owner.
   */
  fun getViewModelStoreOwner(): ViewModel = viewModel

  override fun handleEvent(event: Event<*>): Boolean {
    // The base result is ignored, so the return value reflects only the two cases below.
    super.handleEvent(event)
    when (event) {
      is SelectListsEvent -> {
        // The block runs only when getContentIfNotHandled yields content.
        event.getContentIfNotHandled()?.let {
          // Falls back to an empty name if the detail has not loaded yet.
          val name = viewModel.detail.value?.name ?: ""
          showFragment(
            SelectListsDialogFragment().apply {
              arguments = Bundle().apply {
                putLong("userId", it.userId)
                putLong("soccerPlayerId", it.soccerPlayerId)
                putString("soccerPlayerName", name)
              }
            },
            "BSDFR_SelectLists",
            requestCode = 60
          )
        }
        // Returns true even when the content was already consumed.
        return true
      }
      is AddRatingEvent -> {
        event.getContentIfNotHandled()?.let {
          showFragment(AddRatingDialogFragment().apply {
            arguments = Bundle().apply {
              putLong("soccerPlayerId", it.soccerPlayerId)
              putLong("userId", it.userId)
            }
          }, "BSDFR_AddRating")
        }
        return true
      }
    }
    // Any other event is left unconsumed.
    return false
  }
}
