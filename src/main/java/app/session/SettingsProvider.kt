/*
 * BaseComponent that exposes a Settings object through getSettings to its callers.
 */
package app.session

import core.BaseComponent
import settings.Settings

interface SettingsProvider : BaseComponent {

    fun getSettings(): Settings
}
