/*
 * Converts MatchDay objects to and from JSON objects keyed by "id", "data", "gfA", "gfB",
 * "giornata", "idA", "idB" and "segno". fromJson walks the object's names and matches each one
 * against options. It reads each value through one of three shared adapters, for Long, String and
 * Int. It builds MatchDay only after endObject, once all eight values are present. toJson writes
 * the same eight keys in a fixed order from a non-null MatchDay.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchDayJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDay>() {
  /**
   * Each name's position here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order; inserting or reordering a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "data",
      "gfA",
      "gfB",
      "giornata",
      "idA",
      "idB",
      "segno"
  )

  /**
   * One adapter per value type serves several fields: longAdapter handles id, idA and idB,
   * intAdapter handles gfA, gfB and giornata, and stringAdapter handles data and segno.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "goalTeamA")

  override fun toString(): String = "GeneratedJsonAdapter(MatchDay)"

  override fun fromJson(reader: JsonReader): MatchDay {
    reader.beginObject()
    var id: Long? = null
    var date: String? = null
    var goalTeamA: Int? = null
    var goalTeamB: Int? = null
    var day: Int? = null
    var idTeamA: Long? = null
    var idTeamB: Long? = null
    var segno: String? = null
    // Each matched key overwrites its local, so with duplicate keys the last value wins; for
    // example {"gfA":1,"gfA":3} ends with goalTeamA 3. A JSON null for any key fails at once
    // instead of leaving the field unset.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "data",
            reader)
        2 -> goalTeamA = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalTeamA",
            "gfA", reader)
        3 -> goalTeamB = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalTeamB",
            "gfB", reader)
        4 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "giornata",
            reader)
        5 -> idTeamA = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeamA", "idA",
            reader)
        6 -> idTeamB = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeamB", "idB",
            reader)
        7 -> segno = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segno", "segno",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object is consumed: an object lacking
    // "segno" is read completely and then throws from missingProperty.
    return MatchDay(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        date = date ?: throw Util.missingProperty("date", "data", reader),
        goalTeamA = goalTeamA ?: throw Util.missingProperty("goalTeamA", "gfA", reader),
        goalTeamB = goalTeamB ?: throw Util.missingProperty("goalTeamB", "gfB", reader),
        day = day ?: throw Util.missingProperty("day", "giornata", reader),
        idTeamA = idTeamA ?: throw Util.missingProperty("idTeamA", "idA", reader),
        idTeamB = idTeamB ?: throw Util.missingProperty("idTeamB", "idB", reader),
        segno = segno ?: throw Util.missingProperty("segno", "segno", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchDay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("data")
    stringAdapter.toJson(writer, value.date)
    writer.name("gfA")
    intAdapter.toJson(writer, value.goalTeamA)
    writer.name("gfB")
    intAdapter.toJson(writer, value.goalTeamB)
    writer.name("giornata")
    intAdapter.toJson(writer, value.day)
    writer.name("idA")
    longAdapter.toJson(writer, value.idTeamA)
    writer.name("idB")
    longAdapter.toJson(writer, value.idTeamB)
    writer.name("segno")
    stringAdapter.toJson(writer, value.segno)
    writer.endObject()
  }
}
