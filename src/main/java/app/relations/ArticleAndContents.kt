/*
 * Room relation result that loads one Article row together with every ArticleContent row whose
 * articleId matches the article's articleId. Reading article before Room fills it throws.
 */
package app.relations

import androidx.room.Embedded
import androidx.room.Relation

import com.lanrirel.guida.data.local.database.entity.Article
import com.lanrirel.guida.data.local.database.entity.ArticleContent

import java.util.ArrayList

class ArticleAndContents {
    @Embedded
    lateinit var article: Article

    @Relation(
        parentColumn = "articleId",
        entityColumn = "articleId",
        entity = ArticleContent::class
    )
    var contents: List<ArticleContent> = ArrayList()

    override fun toString(): String = "ArticleAndContents(article=$article, contents=$contents)"
}
