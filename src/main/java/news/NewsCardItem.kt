package news

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * One slide of the big news carousel: its picture, its title and a highlight text. The slide
 * binding reads them as plain Java fields.
 */
data class NewsCardItem(
    @JvmField val imageUrl: String?,
    @JvmField val title: String?,
    @JvmField val highlight: String?,
) : ListItem {
    override fun getLabel(): String = title ?: ""

    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_carousel_big_news_slider
}
