/*
 * Holds one saved player list as a list row: its name, player count, per-role counts, owner and
 * import flag, plus a mutable priority.
 */
package mylists

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * Equality and hashCode cover every constructor field, priority included, so two rows that differ
 * only in priority are not equal.
 */
data class MyListItem(val listId: Long,
                      val name: String,
                      val playersInListNumber: Int,
                      val date: String?,
                      val userId: Long,
                      val goalkeepers: Int,
                      val defenders: Int,
                      val midfielders: Int,
                      val strikers: Int,
                      val isImported: Boolean,
                      var priority: Int) : ListItem {

    override fun getLabel(): String {
        return ""
    }

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
        // Every row uses the same layout, whatever the factory.
        return R.layout.item_my_list
    }

    override fun toString(): String {
        return "MyListsRecyclableView(id=$listId, name=$name, playersInListNumber=$playersInListNumber, date=$date, userId=$userId, goalkeepers=$goalkeepers, defenders=$defenders, midfielders=$midfielders, strikers=$strikers, isImported=$isImported, priority=$priority)"
    }

}
