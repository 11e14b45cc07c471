/*
 * Screen model for settings. It sets the toolbar title at construction, then builds the settings
 * groups from SettingsSource.state with a lambda that keeps the enabled SettingsGroup values and
 * maps them through SettingsGroupMapper.
 */
package com.lanrirel.guida.ui.features.settings.viewmodel

import androidx.lifecycle.e0_2
import androidx.lifecycle.t0_2

import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R

import core.DataManager
import core.SettingsManager
import core.UserManager

import base.BaseScreenViewModel

import settingsdata.SettingsGroupMapper
import settingsdata.SettingsRepository

import model.SettingsGroup

class SettingsViewModel(
    dataManager: DataManager,
    userManager: UserManager,
    settingsRepository: SettingsRepository,
    val repository: SettingsManager,
    val toolbar: y3_2
) : BaseScreenViewModel(dataManager, userManager) {

    override val tag: String = "VMOD_Settings"

    init {
        toolbar.a(R.string.settings_toolbar_title)
    }

    val settingsGroups = t0_2.b(SettingsSource.state) {
        // The filter is re-run each time this lambda runs, so isEnabled is read at that time. For
        // example, with three values and one disabled, two groups are mapped.
        val listOfGroups = e0_2(SettingsGroup.values().filter { it.isEnabled })
        t0_2.a(listOfGroups, SettingsGroupMapper)
    }
}
