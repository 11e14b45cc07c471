/*
 * Holds a nullable article together with its list of article blocks.
 */
package app.pitch

import app.article.blocks.ArticleBlock
import com.lanrirel.guida.data.local.database.entity.Article

data class ArticleDescriptor(
    val article: Article?,
    val articleContentDescriptors: List<ArticleBlock>
)
