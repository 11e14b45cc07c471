package app.storage

import android.content.Context
import app.preferences.ConfigPreferences

/**
 * The screen's view of the stored configuration (the "config" preferences) and the context it
 * reads them with.
 */
class LocalStorage(val context: Context, val preferences: ConfigPreferences)
