/*
 * Hosts the match days screen. It binds the layout to an activity-scoped MatchDayViewModel and
 * places MatchDaysFragment on first creation. It rebuilds the options menu whenever matchDayTitles
 * changes, and a download action opens DownloadFixtureDialogFragment.
 */
package com.lanrirel.guida.ui.features.matchdays.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import delegates.contentView as activity
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.HomeBindingBase as ActivityMatchdaysBinding
import app.dialogs.DownloadFixtureDialogFragment
import matchdaysbase.MatchDaysBaseActivity
import matchdays.MatchDaysFragment
import ui.matchday.MatchDayViewModel
import app.navigation.FragmentNavigator.replaceFragment

class MatchDaysActivity : MatchDaysBaseActivity() {

    override fun screenName(): String = "${logPrefix}MatchDays"

    private val bindingDelegate = activity<ActivityMatchdaysBinding>(R.layout.activity_matchdays)
    private val binding: ActivityMatchdaysBinding by bindingDelegate

    private val viewModelLazy = viewModels<MatchDayViewModel>()
    /**
     * This hands the base class the MatchDayViewModel, which is created on first access.
     */
    override fun currentFragment(): ViewModel? = viewModelLazy.value

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@MatchDaysActivity
            model = viewModelLazy.value
        }

        setupToolbar()

        // On a recreation the fragment manager restores MatchDaysFragment, so it is added only on
        // a fresh start.
        if (savedInstanceState == null) {
            val builder = FragmentNavigationBuilder(
                MatchDaysFragment::class.java.name,
                "FRA_MatchDays",
                null,
                false
            )
            replaceFragment(this, supportFragmentManager, builder)
        }

        // Each change to the titles calls invalidateOptionsMenu, and the framework then calls
        // onCreateOptionsMenu again.
        viewModelLazy.value.matchDayTitles.observe(this) {
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Nothing is inflated here. Returning true is what keeps the options menu displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This handles the item id if it is present in the menu and opens the fixture download
            // dialog under its tag.
            R.id.action_download_pdf -> {
                showFragment(DownloadFixtureDialogFragment(), "DFR_DownloadFixture")
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
