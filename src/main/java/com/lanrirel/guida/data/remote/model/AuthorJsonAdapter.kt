/*
 * Maps a JSON author object with the keys "image", "name" and "nickname" to Author and back, using
 * one nullable String adapter. No key is required: an absent or null key leaves its field null.
 * Unknown keys are skipped.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "name",
        "nickname")
    
    /**
     * The String? type lets a JSON null come through as a Kotlin null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")
    
    override fun fromJson(reader: JsonReader): Author {
        var image: String? = null
        var displayName: String? = null
        var userName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> userName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"name":"x"} gives Author(image = null, displayName = "x", userName =
        // null).
        return Author(
            image = image,
            displayName = displayName,
            userName = userName
        )
    }
    
    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each field is handed to the writer under its key even when it is null, in the same order
        // as the options.
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }
    
    override fun toString(): String = ("GeneratedJsonAdapter(" + "Author" + ')')
}
