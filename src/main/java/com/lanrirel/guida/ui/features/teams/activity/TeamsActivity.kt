/*
 * Hosts the teams grid by binding TeamsViewModel to the container layout, setting up the toolbar
 * and placing TeamsGridFragment in the frame layout on first creation only.
 */
package com.lanrirel.guida.ui.features.teams.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.BaseContainerBinding as ActivityTeamsBinding
import app.navigation.FragmentNavigator
import app.team.TeamsGridFragment
import app.ui.base.BaseActivity
import teamsbase.TeamsBaseActivity
import ui.teams.viewmodel.TeamsViewModel
import delegates.contentView as viewBinding

class TeamsActivity : TeamsBaseActivity() {

    private val logTag = BaseActivity.logPrefix + "Teams"
    override val screenName = logTag
    /**
     * The delegate inflates activity_teams and sets it as the content view, typed as
     * BaseContainerBinding under an import alias.
     */
    private val binding: ActivityTeamsBinding by viewBinding(R.layout.activity_teams)

    private val viewModelLazy: TeamsViewModel by viewModels()
    /**
     * Points the base class at the same lazily created instance, so the layout and the base class
     * share one view model.
     */
    override val viewModel: TeamsViewModel
        get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.setDetailModel(viewModelLazy)

        BaseActivity.setupToolbar(this, 7)
        // After recreation the fragment manager restores the grid on its own, so a second replace
        // would only tear it down and rebuild it.
        if (savedInstanceState == null) {
            val fragmentNavBuilder = FragmentNavigationBuilder(
                TeamsGridFragment::class.java.getName(),
                "FRA_TeamsGrid",
                null,
                false,
                R.id.framelayout
            )
            FragmentNavigator.replaceFragment(this, supportFragmentManager, fragmentNavBuilder)
        }
    }


}
