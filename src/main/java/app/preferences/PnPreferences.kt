package app.preferences

import android.content.Context
import app.prefs.PreferenceStore
import app.prefs.PreferencesStore

/**
 * Backs the "pn" preferences file. It only writes values and forwards setEnabled; it has no
 * getters.
 */
class PnPreferences(context: Context) : PreferenceStore {

    private val preferences = PreferencesStore(context, "pn")

    fun putValue(value: Any?, key: String, commit: Boolean) {
        preferences.putValue(value, key, commit)
    }

    override fun clearAll(enabled: Boolean) {
        preferences.clearAll(enabled)
    }
}
