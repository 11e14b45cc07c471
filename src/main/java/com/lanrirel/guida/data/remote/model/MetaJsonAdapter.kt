/*
 * Reads and writes Meta as a JSON object with keys "date", "author", "media" and "url". Nested
 * Author and Media objects go to adapters obtained from the same Moshi instance. fromJson fills a
 * local for each matched key, skips unknown names and requires only "media". toJson writes the
 * four keys in a fixed order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "author", "media", "url")

  /**
   * Shared by both "date" and "url"; a JSON null for either simply leaves that property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "date")

  private val nullableAuthorAdapter: JsonAdapter<Author?> =
      moshi.adapter(Author::class.java, emptySet(), "author")

  private val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(),
      "media")

  override fun toString(): String = "GeneratedJsonAdapter(Meta)"

  override fun fromJson(reader: JsonReader): Meta {
    reader.beginObject()
    var date: String? = null
    var author: Author? = null
    var media: Media? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> author = nullableAuthorAdapter.fromJson(reader)
        // A "media" key holding null fails here, while a missing "media" key fails only after
        // endObject, in the constructor call below.
        2 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
        date = date,
        author = author,
        media = media ?: throw Util.missingProperty("media", "media", reader),
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value.author)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
