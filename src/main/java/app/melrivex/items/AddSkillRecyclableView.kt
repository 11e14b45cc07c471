/*
 * A list row with no data of its own that shows the add-skill layout; its layout resource id also
 * serves as its view type.
 */
package app.melrivex.items

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

class AddSkillRecyclableView : ListItem {
    override fun getLabel(): String {
        return ""
    }

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
        return R.layout.item_soccerplayer_add_skill
    }

    override fun equals(other: Any?): Boolean {
        // Identity equality, so two separate instances never compare equal.
        return this === other
    }

    override fun toString(): String {
        return "AddSkillRecyclableView()"
    }
}
