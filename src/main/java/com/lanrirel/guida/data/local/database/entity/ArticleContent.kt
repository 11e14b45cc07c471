/*
 * Holds one content block of an article, linked by articleId and ordered by sort; config may be
 * null.
 */
package com.lanrirel.guida.data.local.database.entity

data class ArticleContent(val articleId: Long,
                          val sort: Int,
                          val content: String,
                          val config: String?,
                          val type: String)
