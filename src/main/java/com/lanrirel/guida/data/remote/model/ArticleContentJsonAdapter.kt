/*
 * Reads and writes ArticleContent as a JSON object in the same form as ArticleConfigJsonAdapter.
 * fromJson routes config to the ArticleConfig adapter and both content and type to a single String
 * adapter, skipping unknown keys. toJson writes the three keys in a fixed order through the same
 * delegates.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleContent>() {

    /**
     * The order here fixes the indexes 0 to 2 that the when in fromJson checks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "config",
        "content",
        "type",
    )

    /**
     * Moshi supplies whatever adapter it has registered for ArticleConfig, so the nested config's
     * format is decided by that adapter.
     */
    private val nullableArticleConfigAdapter: JsonAdapter<ArticleConfig?> =
        moshi.adapter(ArticleConfig::class.java, emptySet(), "config")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContent)"

    override fun fromJson(reader: JsonReader): ArticleContent {
        var config: ArticleConfig? = null
        var content: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> config = nullableArticleConfigAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleContent(
            config = config,
            content = content,
            type = type
        )
    }

    /**
     * Throws on a null ArticleContent; nullable fields inside it are passed to the delegate
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: ArticleContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        nullableArticleConfigAdapter.toJson(writer, value.config)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
