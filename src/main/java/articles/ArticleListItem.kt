/*
 * Holds one article row for a list adapter built on ListItem; the adapter learns which layout to
 * inflate from getViewType, which depends only on bigLayout.
 */
package articles

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

data class ArticleListItem(val articleId: Long,
                           val title: String,
                           val imageUrl: String,
                           val date: String?,
                           val bigLayout: Boolean) : ListItem {

    override fun getLabel(): String {
        return ""
    }

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
        // True gives the large news card and false the compact row; the factory argument is
        // ignored.
        return if(bigLayout) R.layout.item_news_big else R.layout.item_news_list
    }

    override fun toString(): String {
        return "ArticlesListRecyclableView(id=$articleId, title=$title, image=$imageUrl, date=$date, bigLayout=$bigLayout)"
    }

}
