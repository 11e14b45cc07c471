/*
 * Base class for role rows. Label and view type are final, so every subclass uses
 * item_soccerplayer_role.
 */
package app.melrivex.items

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

open class RoleRecyclableView(open val name: String,
                              open val checked: Boolean
) : ListItem {
    final override fun getLabel(): String {
        return ""
    }

    final override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
        return R.layout.item_soccerplayer_role
    }

    /**
     * Identity equality; data-class subclasses generate their own value-based equals in place of
     * this one.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
