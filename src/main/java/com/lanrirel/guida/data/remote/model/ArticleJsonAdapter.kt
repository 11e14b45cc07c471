/*
 * Converts one JSON object with Italian-named keys into an Article and back, using Moshi. The
 * constructor gets one delegate adapter per value type from the given Moshi instance. fromJson
 * sends each key through the matching delegate into a local variable and builds the Article only
 * at the end. All thirteen keys are required and must not be null when reading. toJson writes all
 * thirteen under the same names in a fixed order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {
    /**
     * Key order matters here. selectName returns the index of the matched key, and the when
     * branches in fromJson depend on these positions (0 = "id" through 12 = "isCarousel"). Adding
     * or reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "stato",
        "struttura", "dataCreazione", "titolo", "titoletto", "data", "autore", "idAutore",
        "idFGArticolo", "ordine", "isCarousel")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    
    /**
     * One String adapter serves all six text fields. The "thumb" passed here is only the field
     * label given at lookup, not a limit on where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "thumb")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "state")
    
    /**
     * Items are decoded by whatever adapter the Moshi instance resolves for ArticleContent.
     */
    private val listOfArticleContentAdapter: JsonAdapter<List<ArticleContent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ArticleContent::class.java), emptySet(), "articleContents")
    
    override fun fromJson(reader: JsonReader): Article {
        // Each field starts as null. After the loop, null therefore means the key never appeared,
        // because a key present with a JSON null is already rejected inside the loop.
        var id: Long? = null
        var thumb: String? = null
        var state: Int? = null
        var articleContents: List<ArticleContent>? = null
        var creationDate: String? = null
        var title: String? = null
        var subtitle: String? = null
        var lastModificationDate: String? = null
        var authorName: String? = null
        var authorId: Long? = null
        var idFGArticolo: Long? = null
        var carouselSortIndex: Int? = null
        var isCarousel: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are read past along with their values, so the reader stays
                    // lined up on the next key. For example, {"id":5,"extra":[1]} skips "extra"
                    // and keeps id = 5.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> thumb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumb",
                    "img", reader)
                2 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "stato", reader)
                3 -> articleContents = listOfArticleContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleContents", "struttura",
                                reader)
                4 -> creationDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creationDate", "dataCreazione", reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "titolo", reader)
                6 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "titoletto", reader)
                7 -> lastModificationDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastModificationDate", "data", reader)
                8 -> authorName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorName", "autore", reader)
                9 -> authorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId",
                        "idAutore", reader)
                10 -> idFGArticolo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idFGArticolo", "idFGArticolo", reader)
                11 -> carouselSortIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carouselSortIndex", "ordine", reader)
                12 -> isCarousel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCarousel", "isCarousel", reader)
            }
        }
        reader.endObject()
        // Arguments are passed by position in the Article constructor's order, so this list must
        // match that declaration. Each absent key throws Moshi's missing-property error, which
        // names both the Kotlin field and the JSON key. For example, an object without "ordine"
        // fails on carouselSortIndex.
        return Article(id ?: throw Util.missingProperty("id", "id",
                reader), thumb ?: throw Util.missingProperty("thumb", "img", reader), state
                ?: throw Util.missingProperty("state", "stato", reader), articleContents ?: throw Util.missingProperty("articleContents", "struttura", reader), creationDate ?: throw Util.missingProperty("creationDate", "dataCreazione", reader), title ?: throw Util.missingProperty("title", "titolo", reader), subtitle
                ?: throw Util.missingProperty("subtitle", "titoletto", reader), lastModificationDate
                ?: throw Util.missingProperty("lastModificationDate", "data", reader), authorName
                ?: throw Util.missingProperty("authorName", "autore", reader), authorId
                ?: throw Util.missingProperty("authorId", "idAutore", reader), idFGArticolo
                ?: throw Util.missingProperty("idFGArticolo", "idFGArticolo", reader), carouselSortIndex
                ?: throw Util.missingProperty("carouselSortIndex", "ordine", reader), isCarousel
                ?: throw Util.missingProperty("isCarousel", "isCarousel", reader))
    }
    
    override fun toJson(writer: JsonWriter, value: Article?) {
        if (value == null) {
            // A null Article cannot be written here. Callers that need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list. A write followed by a read
        // therefore fills every field again.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("img")
        stringAdapter.toJson(writer, value.thumb)
        writer.name("stato")
        intAdapter.toJson(writer, value.state)
        writer.name("struttura")
        listOfArticleContentAdapter.toJson(writer, value.articleContents)
        writer.name("dataCreazione")
        stringAdapter.toJson(writer, value.creationDate)
        writer.name("titolo")
        stringAdapter.toJson(writer, value.title)
        writer.name("titoletto")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("data")
        stringAdapter.toJson(writer, value.lastModificationDate)
        writer.name("autore")
        stringAdapter.toJson(writer, value.authorName)
        writer.name("idAutore")
        longAdapter.toJson(writer, value.authorId)
        writer.name("idFGArticolo")
        longAdapter.toJson(writer, value.idFGArticolo)
        writer.name("ordine")
        intAdapter.toJson(writer, value.carouselSortIndex)
        writer.name("isCarousel")
        intAdapter.toJson(writer, value.isCarousel)
        writer.endObject()
    }
    
    override fun toString(): String = ("GeneratedJsonAdapter(" + "Article" + ')')
}
