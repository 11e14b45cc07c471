package app.preferences

import android.content.Context
import app.data.local.FlagStore
import app.prefs.PreferenceStore
import app.prefs.PreferencesStore
import app.melrivex.shared.ExportType

/**
 * Wraps the preferences stored in the "config" preferences file.
 */
class ConfigPreferences(context: Context) : PreferenceStore, FlagStore {
    /**
     * Opens the "config" preferences file that backs every read and write in this class.
     */
    val preferences = PreferencesStore(context, "config")

    /**
     * Checks if the flag stored for the given [type] is enabled.
     *
     * Defaults to `true` unless explicitly disabled.
     */
    override fun isEnabled(type: ExportType): Boolean {
        // A key with no stored value reads as true, so a type stays enabled until disable writes
        // false for it.
        return preferences.preferences.getBoolean(type.key, true)
    }

    override fun clearAll(enabled: Boolean) {
        preferences.clearAll(enabled)
    }

    /**
     * Disables the flag for the given [type].
     */
    override fun disable(type: ExportType) {
        // Writes false under the type's key, the only value isEnabled reports as disabled.
        putValue(false, type.key, true)
    }

    fun putValue(value: Any?, key: String, commit: Boolean) {
        preferences.putValue(value, key, commit)
    }

    /**
     * Reads a long value; an absent key reads as 0.
     */
    operator fun get(key: String): Long = preferences.preferences.getLong(key, 0L)

    fun load(key: String, default: Long): Long = preferences.preferences.getLong(key, default)

    fun save(value: Any?, key: String, commit: Boolean) {
        putValue(value, key, commit)
    }

    fun remove(key: String) {
        preferences.preferences.edit().remove(key).apply()
    }

    companion object {
        const val VERSION_CODE = "version_code"
        const val VERSIONCODE_OLD = "versionCode"

        @Volatile
        private var instance: ConfigPreferences? = null

        fun getInstance(context: Context): ConfigPreferences {
            // The volatile read skips the lock once set. The second check inside the lock keeps
            // two threads from both constructing. Later calls ignore their context.
            return instance ?: synchronized(this) {
                instance ?: ConfigPreferences(context).also {
                    instance = it
                }
            }
        }
    }
}
