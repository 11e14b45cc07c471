/*
 * Hosts the goalkeepers grid fragment, wiring its view model into data binding and the toolbar.
 * After the banner's first layout pass, it runs the tutorial overlay check on the IO dispatcher
 * and shows the result through PdfTutorialObserver. The value of filteredGrid decides whether the
 * PDF download menu entry exists. That entry opens a download dialog. Once creation has completed,
 * a user review is requested.
 */
package com.lanrirel.guida.ui.features.goalkeepersgrid.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import delegates.contentView as dataBinding
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import app.navigation.FragmentNavigator
import com.lanrirel.guida.R
import app.databinding.ToolbarFrameBinding as ActivityGoalkeepersgridBinding
import app.di2.AppDispatchers
import app.goalkeepers.GoalkeepersGridFragment
import app.ui.base.BaseActivity
import app.ui.base.PdfTutorialObserver
import com.lanrirel.guida.ui.delegate.SpotlightDelegate
import ui.goalkeepersgrid.GoalkeepersGridViewModel
import app.dialogs.DownloadGoalkeepersDialog
import kotlinx.coroutines.launch

class GoalkeepersGridActivity : BaseGridActivity() {

  override val tag: String = "${BaseActivity.logPrefix}GoalkeepersGrid"

  val binding: ActivityGoalkeepersgridBinding by dataBinding(R.layout.activity_goalkeepersgrid)
  internal val spotlightDelegate by SpotlightDelegate()

  override val viewModel: GoalkeepersGridViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    setupToolbar()

    // The listener removes itself on its first callback, so the tutorial check runs once, after
    // the banner has been measured.
    binding.bannerBinding.root.viewTreeObserver.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        binding.bannerBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // The check runs off the main thread. Its outcome arrives through canShowTutorialOverlay,
        // which is observed below.
        viewModel.launch(AppDispatchers.ioDispatcher) {

          viewModel.tutorialOverlayCheck()

      }
      }
    })

    viewModel.canShowTutorialOverlay.observe(this, PdfTutorialObserver(this))

    // The fragment is added only on first creation. After recreation the fragment manager restores
    // it, which avoids a duplicate.
    if (savedInstanceState == null) {
      val fragNavBuilder = FragmentNavigationBuilder(
          GoalkeepersGridFragment::class.java.name,
          "FRA_GoalkeepersGrid",
          null,
          false)
      FragmentNavigator.replaceFragment(this, supportFragmentManager, fragNavBuilder)


    }

    viewModel.filteredGrid.observe(this, GoalkeepersGridObserver(this))
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // If the value is null or true, nothing is inflated. Only false adds the download item.
    // Returning true still allows the menu to be shown.
    val grid = viewModel.filteredGrid.value
    if (grid!=null && !grid) {
      menuInflater.inflate(R.menu.activity_goalkeepergrid, menu)
    }

    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    when (itemId) {
      R.id.action_download_pdf -> {
        // The tag "DFR_DownloadGrid" names the dialog fragment. Other items fall through to the
        // superclass.
        BaseActivity.showFragment(this, DownloadGoalkeepersDialog(), "DFR_DownloadGrid")
        return true
      }
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)

    // The review is requested after onCreate's setup has completed.
    viewModel.reviewRequester.requestUserReview(this)
  }
}
