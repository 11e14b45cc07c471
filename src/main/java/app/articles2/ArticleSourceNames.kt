package app.articles2

import app.article.blocks.ArticleBlock
import app.database.dao.ArticleDao
import app.repository.ArticleSources

/**
 * The article DAO of the local store, under the names the news view models read.
 */
val ArticleSources.articlesDao: ArticleDao get() = localStore.articleDao()

fun ArticleDao.getArticleById(id: Long) = observeById(id)

fun ArticleDao.getAllArticles() = observeAll()

/**
 * What sharing an article needs: its header (id, title, subtitle and image).
 */
typealias ShareRequest = ArticleBlock.Header
