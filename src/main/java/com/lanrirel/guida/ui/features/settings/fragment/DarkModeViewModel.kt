/*
 * Carries only the app preference object and a fixed log tag.
 */
package com.lanrirel.guida.ui.features.settings.fragment

import preferences.AppPreference

import base.BaseViewModel

class DarkModeViewModel(
    val appPreference: AppPreference
) : BaseViewModel() {
    override val tag: String
        get() = "VMOD_DarkMode"


}
