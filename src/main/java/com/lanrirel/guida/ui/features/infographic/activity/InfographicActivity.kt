/*
 * Hosts the infographic screen. It binds the layout to an activity-scoped InfographicViewModel,
 * places InfographicFragment on first creation, and opens a PDF download dialog from the toolbar
 * menu. After the first layout pass of the progress include's root, it asks the view model on the
 * IO dispatcher whether a tutorial is due. The view model answers through tutorialOverlayFlag, and
 * each emitted list of ExportType is turned into a spotlight over the toolbar's download action.
 */
package com.lanrirel.guida.ui.features.infographic.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import delegates.contentView as activity
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.ContentLayoutBinding as ActivityInfographicBinding
import com.lanrirel.guida.ui.delegate.SpotlightDelegate
import coroutines.mainScope
import app.viewmodel.LoadingOverlayDelegate
import app.dialogs.DownloadInfographicDialog
import infographicbase.InfographicBaseActivity
import app.infographic.fragment.InfographicFragment
import infographic2.InfographicViewModel
import app.navigation.FragmentNavigator.replaceFragment
import app.di2.AppDispatchers.ioDispatcher
import android.graphics.PointF
import android.view.View
import app.databinding.ToolbarBinding4
import app.melrivex.shared.ExportType
import app.spotlight.SpotlightOverlay
import app.tutorial.PdfDownloadClickListener
import app.tutorial.TutorialCircleShape

class InfographicActivity :
    InfographicBaseActivity()
{
    override fun screenName(): String = "${logPrefix}Infographic"

    private val bindingDelegate = activity<ActivityInfographicBinding>(R.layout.activity_infographic)
    val binding: ActivityInfographicBinding by bindingDelegate

    internal val spotlightDelegate by SpotlightDelegate<InfographicActivity>()

    private val viewModelLazy = viewModels<InfographicViewModel>()
    /**
     * Despite its name, this hands the base class the InfographicViewModel, which viewModelLazy
     * creates on first access.
     */
    override fun currentFragment(): ViewModel? = viewModelLazy.value

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelLazy.value
        setupToolbar()

        binding.progressBinding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so later layout passes, such as the
                    // progress view changing, cannot start the tutorial check again.
                    binding.progressBinding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )

                    // Runs once, after the first layout pass
                    val viewModel = viewModelLazy.value
                    // The check runs off the main thread, and its result reaches the UI only
                    // through tutorialOverlayFlag.
                    viewModel.mainScope(ioDispatcher) {
                        viewModel.checkTutorialOverlay()
                    }
                }
            })

        // Each emission is handed to the private observe extension below, with spotlightDelegate
        // as its receiver.
        viewModelLazy.value.tutorialOverlayFlag.observe(this) {
            spotlightDelegate.observe(it)
        }

        // After a recreation the fragment manager restores InfographicFragment itself, so
        // replacing it again would throw away its state.
        if (savedInstanceState == null) {
            val builder = FragmentNavigationBuilder(
                InfographicFragment::class.java.name,
                "FRA_Infographic",
                null,
                false
            )
            replaceFragment(this, supportFragmentManager, builder)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_infographic, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download_pdf -> {
                showFragment(DownloadInfographicDialog(), "DFR_DownloadInfographic")
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the PDF download tutorial over the toolbar's download action when the list holds
     * ExportType.PDF. Nothing is shown for an empty list, or while the action is not laid out.
     */
    private fun SpotlightDelegate<InfographicActivity>.observe(types: List<ExportType>) {
        // If the menu has not been inflated or laid out yet, the lookup returns null and the whole
        // call returns without a spotlight.
        val action = findViewById<View>(R.id.action_download_pdf) ?: return
        types.mapNotNull { type ->
            when (type) {
                ExportType.PDF -> {
                    // densityDpi / 160 is divided as a float, so fractional densities keep their scale.
                    val targetHeight = Math.round(50f * (resources.displayMetrics.densityDpi / 160f)).toFloat()
                    val location = IntArray(2)
                    action.getLocationOnScreen(location)
                    // getLocationOnScreen gives the top-left corner, and half the size is added to
                    // reach the centre. For example, with a left of 900 and a width of 144, x is
                    // 972. The width / 2 is integer division.
                    val x = location[0].toFloat() + action.width / 2
                    val y = location[1].toFloat() + action.height / 2
                    SpotlightOverlay.Builder(this@InfographicActivity)
                        .setTargetPoint(PointF(x, y))
                        .setShape(TutorialCircleShape(targetHeight))
                        .setTitle(resources.getString(R.string.tutorial_overlay_pdf_download_title))
                        .setDescription(resources.getString(R.string.tutorial_overlay_pdf_download_description))
                        .setLayoutRes(R.layout.target_download_pdf)
                        .setClickListener(PdfDownloadClickListener(this@InfographicActivity, ExportType.PDF))
                        .build()
                }
                else -> null
            }
        }.let {
            // A list with no PDF entry maps to empty, and then setItems is never called; the safe
            // call skips show when setItems returns null.
            if (it.isNotEmpty()) {
                setItems(it)?.show()
            }
        }
    }
}

/**
 * The progress include's root view.
 */
private val ToolbarBinding4.rootLayout: View
    get() = root
