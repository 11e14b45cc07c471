/*
 * Shows the settings screen. A data-bound activity_settings layout gets the activity's
 * SettingsViewModel as its viewModel variable, and SettingsFragment is placed into it under the
 * tag "FRA_Settings".
 */
package com.lanrirel.guida.ui.features.settings.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import delegates.contentView as dataBinding
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.FrameItemBinding as ActivitySettingsBinding
import app.navigation.FragmentNavigator.replaceFragment
import app.settings.SettingsFragment
import settingsbase.BaseSettingsActivity
import app.settings.viewmodel.SettingsViewModel

class SettingsActivity : BaseSettingsActivity() {

    override val tag: String
        get() = logPrefix + "Settings"

    private val binding by dataBinding<ActivitySettingsBinding>(R.layout.activity_settings)
    private val viewModel: SettingsViewModel by viewModels()

    override fun getViewModel(): ViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner is set before the view model is bound, so LiveData expressions in
        // the layout observe with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupToolbar()
        // The fragment is added only on first creation, because the fragment manager re-creates it
        // after a configuration change or process restore.
        if (savedInstanceState == null) {
            replaceFragment(
                activity = this,
                fragmentManager = supportFragmentManager,
                fragment = FragmentNavigationBuilder(
                    fragmentClassName = SettingsFragment::class.java.name,
                    fragmentTag = "FRA_Settings"
                )
            )
        }
    }
}
