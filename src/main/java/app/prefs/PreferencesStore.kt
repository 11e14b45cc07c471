/*
 * Wraps a private SharedPreferences file. Each call writes one typed value or clears every entry
 * through its own editor, and the caller chooses whether that editor commits synchronously or
 * applies asynchronously.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PreferencesStore(context: Context, name: String?) : PreferenceStore {

    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun putValue(value: Any?, key: String, commit: Boolean) {
        preferences.edit().also {
            when (value) {
                // Null goes through putString, which removes the key, while unsupported types such
                // as Double throw before anything is saved.
                null, is String -> it.putString(key, value as String?)
                is Int -> it.putInt(key, value)
                is Boolean -> it.putBoolean(key, value)
                is Float -> it.putFloat(key, value)
                is Long -> it.putLong(key, value)
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
            if (commit) it.commit()
            else it.apply()
        }
    }

    override fun clearAll(commit: Boolean) {
        preferences.edit().also {
            it.clear()
            if (commit) it.commit()
            else it.apply()
        }
    }
}
