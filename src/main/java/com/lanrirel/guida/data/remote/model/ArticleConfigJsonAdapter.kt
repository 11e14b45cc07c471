/*
 * Reads and writes ArticleConfig as a JSON object in the form of a Moshi generated adapter.
 * fromJson matches each key against the options table, hands the value to the String or Meta
 * adapter and skips keys it does not know. toJson writes all four keys in a fixed order,
 * delegating each value to the same adapters.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleConfig>() {

    /**
     * selectName returns the position of the matched key in this list, so reordering it means
     * reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mediaType",
        "mediaId",
        "meta",
        "params",
    )

    /**
     * One String adapter serves mediaType, mediaId and params.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mediaType")
    private val nullableMetaAdapter: JsonAdapter<Meta?> =
        moshi.adapter(Meta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleConfig)"

    override fun fromJson(reader: JsonReader): ArticleConfig {
        var mediaType: String? = null
        var mediaId: String? = null
        var meta: Meta? = null
        var params: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is absent leaves its field null, and a key that appears twice keeps the
            // last value read.
            when (reader.selectName(options)) {
                0 -> mediaType = nullableStringAdapter.fromJson(reader)
                1 -> mediaId = nullableStringAdapter.fromJson(reader)
                2 -> meta = nullableMetaAdapter.fromJson(reader)
                3 -> params = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave the value unread,
                    // and the next hasNext and selectName would read the wrong token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleConfig(
            mediaType = mediaType,
            mediaId = mediaId,
            meta = meta,
            params = params
        )
    }

    /**
     * A null ArticleConfig is rejected here even though its fields may be null; callers that need
     * null output must wrap the adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ArticleConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whether or not their values are null.
        writer.beginObject()
        writer.name("mediaType")
        nullableStringAdapter.toJson(writer, value.mediaType)
        writer.name("mediaId")
        nullableStringAdapter.toJson(writer, value.mediaId)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value.params)
        writer.endObject()
    }
}
