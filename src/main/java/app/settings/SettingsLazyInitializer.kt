package app.settings

/**
 * Initializer of the settings screen's lazily created value; it holds nothing yet.
 */
class SettingsLazyInitializer : () -> Unit {

    override fun invoke() = Unit
}
