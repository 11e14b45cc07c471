/*
 * Holds one article as parsed from the remote JSON, with the API's Italian keys mapped onto Kotlin
 * property names, and converts it into the local database entity of the same name.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so Moshi's generated adapter rejects a payload in
 * which any of these keys is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Article(
    @Json(name = "id")
    val id: Long,
    @Json(name = "img")
    val thumb: String,
    @Json(name = "stato")
    val state: Int,
    @Json(name = "struttura")
    val articleContents: List<ArticleContent>,
    @Json(name = "dataCreazione")
    val creationDate: String,
    @Json(name = "titolo")
    val title: String,
    @Json(name = "titoletto")
    val subtitle: String,
    @Json(name = "data")
    val lastModificationDate: String,
    @Json(name = "autore")
    val authorName: String,
    @Json(name = "idAutore")
    val authorId: Long,
    @Json(name = "idFGArticolo")
    val idFGArticolo: Long,
    @Json(name = "ordine")
    val carouselSortIndex: Int,
    @Json(name = "isCarousel")
    val isCarousel: Int /* boolean */
) {

    /**
     * articleContents is not copied into the entity, and isCarousel becomes true only when the
     * remote value is exactly 1, so 0, 2 or -1 all give false.
     */
    fun asLocalDataModel() =
        com.lanrirel.guida.data.local.database.entity.Article(
            id = id,
            thumb = thumb,
            state = state,
            creationDate = creationDate,
            title = title,
            subtitle = subtitle,
            lastModificationDate = lastModificationDate,
            authorName = authorName,
            authorId = authorId,
            fgArticleId = idFGArticolo,
            sortIndex = carouselSortIndex,
            isCarousel = isCarousel == 1
        )
}
