/*
 * Serves as the root dashboard screen. It binds the layout to a DashboardViewModel and hides the
 * toolbar. On first creation it places the DashboardFragment and copies the forceload extra into
 * launchFlag. On every creation, it checks whether the intent carries a MelriVexUpdated under the
 * data extra. If so, it publishes it on the view model's event bus and removes the extra. An
 * options menu opens SettingsActivity with a fade animation.
 */
package com.lanrirel.guida.ui.features.dashboard.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import app.ui.base.BaseActivity.Companion.setupToolbar
import delegates.contentView
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.ActivityDashboardBinding
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity
import dashboardbase.BaseDashboardActivity
import app.dashboard.DashboardFragment
import app.dashboard2.DashboardViewModel
import event.MelriVexUpdatedEvent
import app.navigation.AnimationType
import app.navigation.AppNavigation
import app.navigation.FragmentNavigator

class DashboardActivity : BaseDashboardActivity() {

    override val screenName: String = BaseActivity.logPrefix + "Dashboard"

    private val binding by contentView<ActivityDashboardBinding>(R.layout.activity_dashboard)

    override val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The dashboard is the root screen (no up arrow), and its layout shows the title itself.
        setupToolbar(showToolbar = false, showTitle = false)

        if (savedInstanceState == null) {
            // The forceload extra is read only on first creation, in the same branch that adds the
            // fragment. A missing extra counts as false.
            launchFlag = intent.getBooleanExtra("com.lanrirel.guida.extras.forceload", false)
            FragmentNavigator.replaceFragment(
                    this, supportFragmentManager, FragmentNavigationBuilder(
                    fragmentClassName = DashboardFragment::class.java.name,
                    fragmentTag = "FRA_DashboardHome",
                    addToBackStack = false,
                    animationType = AnimationType.NONE
            ))
        }

        // Unlike the fragment setup, this runs on every creation. The extra is read as a plain
        // Parcelable, or null when absent.
        val melriVexUpdated = intent.getParcelableExtra<Parcelable?>("com.lanrirel.guida.extras.data")
        // The type check rejects both null and any other Parcelable stored under the same key.
        if (melriVexUpdated is MelriVexUpdated) {
            viewModel.eventBus.dispatch(MelriVexUpdatedEvent(melriVexUpdated))
            // Removing the extra after dispatch means this Intent object yields the update only
            // once.
            intent.removeExtra("com.lanrirel.guida.extras.data")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_dashboard, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                // Settings is the only item handled here. Any other item falls through to the
                // superclass.
                AppNavigation.navigate(this, ActivityNavigationBuilder(
                    className = SettingsActivity::class.java.name,
                    animation = AnimationType.FADE
                ))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
