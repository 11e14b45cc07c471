/*
 * Reads and writes the article listing object with Moshi, mapping the keys "pubblicati", "bozze"
 * and "ordinamento" to ArticleResponse fields. fromJson collects each key into a nullable local,
 * skips unknown keys, then builds the response. It throws if any of the three keys is missing or
 * null. toJson always writes all three keys in that order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ArticleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pubblicati", "bozze",
        "ordinamento")
    
    /**
     * Articles inside the list are decoded by whatever adapter the Moshi instance resolves for
     * Article.
     */
    private val listOfArticleAdapter: JsonAdapter<List<Article>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Article::class.java),
        emptySet(), "onlineArticles")
    
    /**
     * javaObjectType asks for the boxed java.lang.Long, matching the list elements. The drafts and
     * sortList fields share this one adapter.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
        "drafts")
    
    override fun fromJson(reader: JsonReader): ArticleResponse {
        var onlineArticles: List<Article>? = null
        var drafts: List<Long>? = null
        var sortList: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 to 2 for the listed keys, in options order, and -1 for anything
            // else. For example, "bozze" gives 1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> onlineArticles = listOfArticleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onlineArticles", "pubblicati", reader)
                1 -> drafts = listOfLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("drafts", "bozze", reader)
                2 -> sortList = listOfLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortList", "ordinamento", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported by both the Kotlin field and the JSON key. An object with only
        // "pubblicati" fails on drafts ("bozze") first.
        return ArticleResponse(
            onlineArticles = onlineArticles ?: throw Util.missingProperty("onlineArticles",
                    "pubblicati", reader),
            drafts = drafts ?: throw Util.missingProperty("drafts", "bozze", reader),
            sortList = sortList ?: throw Util.missingProperty("sortList", "ordinamento", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ArticleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pubblicati")
        listOfArticleAdapter.toJson(writer, value.onlineArticles)
        writer.name("bozze")
        listOfLongAdapter.toJson(writer, value.drafts)
        writer.name("ordinamento")
        listOfLongAdapter.toJson(writer, value.sortList)
        writer.endObject()
    }
    
    override fun toString(): String = ("GeneratedJsonAdapter(" + "ArticleResponse" + ')')
}
