/*
 * Converts Shooter objects to and from JSON with Moshi. fromJson requires the four keys id,
 * idCalciatore, ordine and tipo, all non-null. It collects them in nullable locals and builds the
 * Shooter only after the whole object is consumed. toJson writes the same keys in the same order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ShooterJsonAdapter(moshi: Moshi) : JsonAdapter<Shooter>() {
  /**
   * The name order sets the selectName indexes 0 to 3 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idCalciatore", "ordine",
      "tipo")

  /**
   * One Long adapter serves both id keys, and intAdapter below serves both ordine and tipo.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "idTeam")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "sort")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Shooter").append(')') }

  override fun fromJson(reader: JsonReader): Shooter {
    // Null means the key has not been seen yet; if a key repeats, the later value overwrites the
    // earlier one.
    var idTeam: Long? = null
    var idSoccerPlayer: Long? = null
    var sort: Int? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, which is reported apart from a key that is
        // absent.
        0 -> idTeam = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeam", "id",
            reader)
        1 -> idSoccerPlayer = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSoccerPlayer", "idCalciatore", reader)
        2 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "ordine",
            reader)
        3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "tipo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here throws missingProperty naming both the property and its JSON key.
    return Shooter(
        idTeam = idTeam ?: throw Util.missingProperty("idTeam", "id", reader),
        idSoccerPlayer = idSoccerPlayer ?: throw Util.missingProperty("idSoccerPlayer", "idCalciatore", reader),
        sort = sort ?: throw Util.missingProperty("sort", "ordine", reader),
        type = type ?: throw Util.missingProperty("type", "tipo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Shooter?) {
    // A null Shooter cannot be written unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.idTeam)
    writer.name("idCalciatore")
    longAdapter.toJson(writer, value.idSoccerPlayer)
    writer.name("ordine")
    intAdapter.toJson(writer, value.sort)
    writer.name("tipo")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
