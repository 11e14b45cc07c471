/*
 * Plain data holder for one article: metadata, author, ordering index and carousel flag; only
 * thumb and lastModificationDate can be reassigned.
 */
package com.lanrirel.guida.data.local.database.entity

data class Article(
    val id: Long,
    var thumb: String,
    val state: Int,
    val creationDate: String,
    val title: String,
    val subtitle: String,
    var lastModificationDate: String,
    val authorName: String,
    val authorId: Long,
    val fgArticleId: Long,
    val sortIndex: Int,
    val isCarousel: Boolean)
