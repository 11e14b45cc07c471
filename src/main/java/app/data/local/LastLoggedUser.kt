package app.data.local

import app.preferences.ConfigPreferences

/**
 * The id of the user last logged in, kept in the config preferences; 0 means nobody.
 */
class LastLoggedUser(private val appPreference: ConfigPreferences) {
    var id: Long
        get() = appPreference.preferences.preferences.getLong("u_id", 0L)
        set(value) = appPreference.putValue(value, "u_id", true)
}
