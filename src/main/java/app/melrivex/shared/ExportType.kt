package app.melrivex.shared

/**
 * The tutorials a screen can show once; [key] names the flag ConfigPreferences keeps for each.
 */
enum class ExportType(val key: String) {
    PDF("tutorial_pdf"),
    SOCCER_PLAYERS("tutorial_soccer_players")
}
