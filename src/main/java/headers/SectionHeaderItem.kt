package headers

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * A list's section title: one row in the bold header layout, whose binding shows the label. The
 * news list, the team shooters and the updated-players list put one above each of their sections.
 */
data class SectionHeaderItem(@JvmField val label: String) : ListItem {
    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_header_bold_18
    override fun getLabel() = label
}
