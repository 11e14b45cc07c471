/*
 * Reads and writes Probable as a JSON object whose single key, "pubblicati", holds the Published
 * value, which is handled by the Published adapter Moshi supplies. Other keys are skipped when
 * reading. A null value fails at the key, and a missing key fails after the object closes.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProbableJsonAdapter(moshi: Moshi) : JsonAdapter<Probable>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pubblicati")

  private val publishedAdapter: JsonAdapter<Published> = moshi.adapter(Published::class.java,
      emptySet(), "published")

  override fun toString(): String = "GeneratedJsonAdapter(Probable)"

  override fun fromJson(reader: JsonReader): Probable {
    reader.beginObject()
    var published: Published? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> published = publishedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published",
            "pubblicati", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Probable(
        published = published ?: throw Util.missingProperty("published", "pubblicati", reader)
    )
  }

  /**
   * Writes exactly the one key that fromJson requires; a null Probable throws instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Probable?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pubblicati")
    publishedAdapter.toJson(writer, value.published)
    writer.endObject()
  }
}
