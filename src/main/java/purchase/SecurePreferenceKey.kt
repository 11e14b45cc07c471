package purchase

/**
 * Keys of the switches the debug menu keeps in the secure preferences.
 */
enum class SecurePreferenceKey {
    TESTABLE_LegacyDevice
}
