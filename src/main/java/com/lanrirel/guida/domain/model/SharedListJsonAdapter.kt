/*
 * Converts SharedList to and from a JSON object with the keys name, date and playersId. Each field
 * goes through a Moshi adapter that the constructor fetches once. Reading accepts the keys in any
 * order, collects them into nullable locals and skips keys it does not know. It throws as soon as
 * a value is an explicit null, and it throws after the object closes if any of the three keys
 * never appeared. Writing emits the three keys in a fixed order and rejects a null SharedList.
 */
package com.lanrirel.guida.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedList>() {
  /**
   * selectName matches a key against these names and returns 0, 1 or 2, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "date", "playersId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "date")

  /**
   * The element type must be the boxed java.lang.Long, because generic type arguments cannot be
   * primitives.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "playersId")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SharedList").append(')') }

  override fun fromJson(reader: JsonReader): SharedList {
    var name: String? = null
    var date: Long? = null
    var playersId: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read before it, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> playersId = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playersId",
            "playersId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
        // Each elvis throws when its key was absent; after these lines the compiler treats the
        // locals as non-null, which lets the constructor call compile.
        name ?: throw Util.missingProperty("name", "name", reader)
      date ?: throw Util.missingProperty("date", "date", reader)
      playersId ?: throw Util.missingProperty("playersId", "playersId", reader)
    return SharedList(name, date, playersId)
  }

  override fun toJson(writer: JsonWriter, value: SharedList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("date")
    longAdapter.toJson(writer, value.date)
    writer.name("playersId")
    listOfLongAdapter.toJson(writer, value.playersId)
    writer.endObject()
  }
}
