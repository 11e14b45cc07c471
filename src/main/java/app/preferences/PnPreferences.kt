package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferenceStore
import app.prefs.PreferencesStore

/**
 * Backs the "pn" preferences file: writes values, reads them through get, and forwards clearAll.
 */
class PnPreferences(context: Context) : PreferenceStore {

    private val preferences = PreferencesStore(context, "pn")

    fun putValue(value: Any?, key: String, commit: Boolean) {
        preferences.putValue(value, key, commit)
    }

    fun <T> get(read: SharedPreferences.() -> T): T = preferences.preferences.read()

    override fun clearAll(enabled: Boolean) {
        preferences.clearAll(enabled)
    }
}
