/*
 * Converts Shooters objects to and from JSON with Moshi. fromJson gathers the four required keys
 * into nullable locals while skipping unknown ones, then builds the object only if every key was
 * present and non-null. toJson writes id and the three lists in that order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShootersJsonAdapter(moshi: Moshi) : JsonAdapter<Shooters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "angoli", "punizioni",
      "rigori")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "idTeam")

  /**
   * A single List<Shooter> adapter handles all three list keys. Element decoding goes to the
   * adapter this Moshi instance resolves for Shooter, so one bad element fails the whole read.
   */
  private val listOfShooterAdapter: JsonAdapter<List<Shooter>> =
      moshi.adapter<List<Shooter>>(Types.newParameterizedType(List::class.java, Shooter::class.java),
      emptySet(), "corners")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Shooters").append(')') }

  override fun fromJson(reader: JsonReader): Shooters {
    var idTeam: Long? = null
    var corners: List<Shooter>? = null
    var punishments: List<Shooter>? = null
    var penalties: List<Shooter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idTeam = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeam", "id",
            reader)
        // An empty array becomes an empty list and is accepted; only null is rejected here.
        1 -> corners = listOfShooterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corners",
            "angoli", reader)
        2 -> punishments = listOfShooterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("punishments", "punizioni", reader)
        3 -> penalties = listOfShooterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("penalties", "rigori", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed with their values, so extra fields in the response do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty with both the property and JSON names.
    return Shooters(
        idTeam = idTeam ?: throw Util.missingProperty("idTeam", "id", reader),
        corners = corners ?: throw Util.missingProperty("corners", "angoli", reader),
        punishments = punishments ?: throw Util.missingProperty("punishments", "punizioni", reader),
        penalties = penalties ?: throw Util.missingProperty("penalties", "rigori", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Shooters?) {
    // Writing a null Shooters throws unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.idTeam)
    writer.name("angoli")
    listOfShooterAdapter.toJson(writer, value.corners)
    writer.name("punizioni")
    listOfShooterAdapter.toJson(writer, value.punishments)
    writer.name("rigori")
    listOfShooterAdapter.toJson(writer, value.penalties)
    writer.endObject()
  }
}
