/*
 * Converts a Transfer to and from a JSON object with Moshi, mapping Kotlin properties to
 * differently named JSON keys (idSoccerPlayer to "id", idFGFile to "idFGArticolo", idTeam to
 * "idSquadra", team to "squadra", name to "nome", oldTeam to "provenienza"). Reading collects the
 * eight values into nullable locals and builds the Transfer only after the object ends. Writing
 * emits all eight keys in a fixed order. Both directions share the two delegate adapters, which
 * are resolved once from the Moshi instance passed to the constructor.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import kotlin.collections.emptySet

class TransferJsonAdapter(moshi: Moshi) : JsonAdapter<Transfer>() {
  /**
   * The position of each key here is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a key shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data",
      "idFGArticolo", "idSquadra", "squadra", "modo", "nome", "provenienza")

  /**
   * Requested for the primitive long type and reused for all three numeric id fields; the last
   * argument only names the property in error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "idSoccerPlayer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  /**
   * The capacity of 30 matches the 30 characters of "GeneratedJsonAdapter(Transfer)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Transfer").append(')')
    }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Transfer {
    // Locals start null so that, after the loop, null means the key never appeared; a key that
    // repeats simply overwrites the earlier value.
    var idSoccerPlayer: Long? = null
    var data_: String? = null
    var idFGFile: Long? = null
    var idTeam: Long? = null
    var team: String? = null
    var modo: String? = null
    var name: String? = null
    var oldTeam: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds null fails here at once through unexpectedNull, which
        // names both the property and the JSON key.
        0 -> idSoccerPlayer = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSoccerPlayer",
            "id", reader)
        1 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> idFGFile = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idFGFile",
            "idFGArticolo", reader)
        3 -> idTeam = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeam",
            "idSquadra", reader)
        4 -> team = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team", "squadra",
            reader)
        5 -> modo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modo", "modo",
            reader)
        6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nome",
            reader)
        7 -> oldTeam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldTeam",
            "provenienza", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the eight keys missing from the object raises missingProperty here, so a partial
    // object never yields a Transfer.
    return Transfer(
        idSoccerPlayer = idSoccerPlayer ?: throw Util.missingProperty("idSoccerPlayer", "id", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        idFGFile = idFGFile ?: throw Util.missingProperty("idFGFile", "idFGArticolo", reader),
        idTeam = idTeam ?: throw Util.missingProperty("idTeam", "idSquadra", reader),
        team = team ?: throw Util.missingProperty("team", "squadra", reader),
        modo = modo ?: throw Util.missingProperty("modo", "modo", reader),
        name = name ?: throw Util.missingProperty("name", "nome", reader),
        oldTeam = oldTeam ?: throw Util.missingProperty("oldTeam", "provenienza", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Transfer?) {
    // The adapter itself is non-nullable, so null values must be handled by wrapping it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.idSoccerPlayer)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("idFGArticolo")
    longAdapter.toJson(writer, value_.idFGFile)
    writer.name("idSquadra")
    longAdapter.toJson(writer, value_.idTeam)
    writer.name("squadra")
    stringAdapter.toJson(writer, value_.team)
    writer.name("modo")
    stringAdapter.toJson(writer, value_.modo)
    writer.name("nome")
    stringAdapter.toJson(writer, value_.name)
    writer.name("provenienza")
    stringAdapter.toJson(writer, value_.oldTeam)
    writer.endObject()
  }
}
