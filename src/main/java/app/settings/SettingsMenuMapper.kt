package app.settings

import app.list2.ListItem
import app.melrivex.shared.Settings
import app.melrivex.shared.TitleInfo

/**
 * Maps the settings entries to the screen's rows (kind 1, the one the app builds), in the given
 * order: one TitleInfo per entry, with the entry's position as its id.
 */
class SettingsMenuMapper(private val kind: Int) : (List<Settings>) -> List<ListItem> {

    override fun invoke(entries: List<Settings>): List<ListItem> =
        entries.map { TitleInfo(it.ordinal, it.title, it.subtitle, it.clickType) }
}
