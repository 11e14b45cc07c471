package blocks

import app.article.blocks.ArticleBlock

/**
 * A block of an article's content, as ArticleViewLayout hands it to its callback.
 */
typealias BlocDescriptor = ArticleBlock
