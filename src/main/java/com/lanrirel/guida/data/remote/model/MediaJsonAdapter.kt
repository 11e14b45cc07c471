/*
 * Reads and writes Media as a JSON object with keys "type", "text", "url", "height", "width" and
 * "preview". fromJson matches each name to a numbered branch, stores its value, skips unknown
 * names and builds Media after endObject. Only "type" is mandatory; the other five may be null or
 * absent. toJson emits all six keys in a fixed order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "text",
      "url",
      "height",
      "width",
      "preview"
  )

  /**
   * stringAdapter and nullableStringAdapter wrap the same String type; the difference is that a
   * null from stringAdapter is rejected, which is how "type" alone becomes required.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The boxed Int type lets a JSON null for height or width come back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  override fun toString(): String = "GeneratedJsonAdapter(Media)"

  override fun fromJson(reader: JsonReader): Media {
    reader.beginObject()
    var type: String? = null
    var title: String? = null
    var url: String? = null
    var height: Int? = null
    var width: Int? = null
    var preview: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // The "text" key feeds the title property, so a rename must keep options, this branch and
        // toJson in step.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> height = nullableIntAdapter.fromJson(reader)
        4 -> width = nullableIntAdapter.fromJson(reader)
        5 -> preview = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys stay null, so {"type":"x"} yields a Media with only type set.
    return Media(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title,
        url = url,
        height = height,
        width = width,
        preview = preview
    )
  }

  override fun toJson(writer: JsonWriter, value: Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("preview")
    nullableStringAdapter.toJson(writer, value.preview)
    writer.endObject()
  }
}
