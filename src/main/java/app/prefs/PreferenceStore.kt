package app.prefs

/**
 * A preferences file that can be cleared.
 */
interface PreferenceStore {
    fun clearAll(commit: Boolean)
}
