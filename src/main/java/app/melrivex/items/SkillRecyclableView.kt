/*
 * A read-only row showing one skill name; as a data class, rows with the same name compare equal.
 */
package app.melrivex.items

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

data class SkillRecyclableView(
        val name: String
) : ListItem {
    override fun getLabel(): String {
        return ""
    }

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
        return R.layout.item_soccerplayer_skill
    }
}
