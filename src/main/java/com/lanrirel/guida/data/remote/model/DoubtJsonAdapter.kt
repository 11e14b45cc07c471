/*
 * Reads and writes a Doubt as a JSON object with the keys id, data, idA, idB, percA and percB
 * through Moshi. fromJson gathers each known key into a nullable local, skips unknown keys, and
 * builds the Doubt only after the object closes, so a JSON null fails at once while an absent key
 * fails at the end. toJson writes the same six keys in a fixed order, and the JSON key "id"
 * carries the idTeam property.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoubtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Doubt>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the
     * numbered branches in fromJson; a new key needs a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data", "idA", "idB", "percA", "percB")

    /**
     * This one Long adapter serves id, idA and idB alike; the trailing string only names the
     * property in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
        "idTeam")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "data")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(),
        "percA")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Doubt").append(')')
    }

    override fun fromJson(reader: JsonReader): Doubt {
        var idTeam: Long? = null
        var data: String? = null
        var idA: Long? = null
        var idB: Long? = null
        var percA: Float? = null
        var percB: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving idTeam null, which would
                // otherwise be reported later as a missing key.
                0 -> idTeam = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeam", "id", reader)
                1 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> idA = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idA", "idA", reader)
                3 -> idB = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idB", "idB", reader)
                4 -> percA = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percA", "percA", reader)
                5 -> percB = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percB", "percB", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together drop the whole unknown entry, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; a key never seen leaves its local null, so
        // missingProperty throws and no partial Doubt is returned.
        return Doubt(
            idTeam = idTeam ?: throw Util.missingProperty("idTeam", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            idA = idA ?: throw Util.missingProperty("idA", "idA", reader),
            idB = idB ?: throw Util.missingProperty("idB", "idB", reader),
            percA = percA ?: throw Util.missingProperty("percA", "percA", reader),
            percB = percB ?: throw Util.missingProperty("percB", "percB", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Doubt?) {
        // Writing a null Doubt is rejected; a caller that needs null output wraps the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.idTeam)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("idA")
        longAdapter.toJson(writer, value.idA)
        writer.name("idB")
        longAdapter.toJson(writer, value.idB)
        writer.name("percA")
        floatAdapter.toJson(writer, value.percA)
        writer.name("percB")
        floatAdapter.toJson(writer, value.percB)
        writer.endObject()
    }
}
