package tracking

/**
 * Third-party services whose privacy pages the settings list links to; code is the click type of
 * the settings row.
 */
enum class ThirdPartyProvider(val code: Int) {
    COMSCORE(8)
}
