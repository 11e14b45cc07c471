/*
 * Reads and writes GoalkeepersGrid as a JSON object with the keys idA, idB and valore. fromJson
 * stores each known key in a nullable local and skips any other key. After endObject it builds the
 * object, throwing if a key was absent. A null value already throws while reading. valore becomes
 * the crossings property. toJson writes the three keys in that same order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoalkeepersGridJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalkeepersGrid>() {
    /**
     * Indices 0 to 2 returned by selectName must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idA", "idB", "valore")

    /**
     * Shared by idA and idB; the trailing name is used only in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
        "idTeamA")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "crossings")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GoalkeepersGrid").append(')')
    }

    override fun fromJson(reader: JsonReader): GoalkeepersGrid {
        var idTeamA: Long? = null
        var idTeamB: Long? = null
        var crossings: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, naming both the Kotlin property and the JSON
                // key.
                0 -> idTeamA = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeamA",
                    "idA", reader)
                1 -> idTeamB = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeamB",
                    "idB", reader)
                2 -> crossings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crossings",
                    "valore", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both halves of an unknown entry are consumed so the loop continues at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value; any key never seen leaves a null that
        // missingProperty turns into an exception.
        return GoalkeepersGrid(
            idTeamA = idTeamA ?: throw Util.missingProperty("idTeamA", "idA", reader),
            idTeamB = idTeamB ?: throw Util.missingProperty("idTeamB", "idB", reader),
            crossings = crossings ?: throw Util.missingProperty("crossings", "valore", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GoalkeepersGrid?) {
        // Writing null is refused; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idA")
        longAdapter.toJson(writer, value.idTeamA)
        writer.name("idB")
        longAdapter.toJson(writer, value.idTeamB)
        writer.name("valore")
        intAdapter.toJson(writer, value.crossings)
        writer.endObject()
    }
}
