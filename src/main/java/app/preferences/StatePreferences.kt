/*
 * Keeps one handle on the "state" preference file and passes long reads, value writes and clearing
 * straight through to PreferencesStore, with the caller choosing commit or apply on each write.
 */
package app.preferences

import android.content.Context
import app.prefs.PreferenceStore
import app.prefs.PreferencesStore

/**
 * Wraps the preferences stored in the "state" preferences file.
 */
internal class StatePreferences(context: Context) : PreferenceStore {

    private val preferences = PreferencesStore(context, "state")

    /**
     * Reads the long stored under key, and returns 0 when the key is absent.
     */
    fun getLong(value: Long, key: String?): Long {
        return preferences.preferences.getLong(key, 0L)
    }

    override fun clearAll(enabled: Boolean) {
        preferences.clearAll(enabled)
    }

    fun putValue(value: Any?, key: String, commit: Boolean) {
        preferences.putValue(value, key, commit)
    }
}
