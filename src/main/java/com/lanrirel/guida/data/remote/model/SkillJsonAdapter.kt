/*
 * Converts a Skill to and from a JSON object with the keys "id", "valore", "ordine" and "isFG",
 * using Moshi's reader and writer. fromJson puts each known key into a nullable local, skips any
 * other key, and builds the Skill only after the object is closed. A key that is missing, or that
 * holds JSON null, throws an exception naming both the Kotlin property and the JSON key. toJson
 * writes the same four keys back in a fixed order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SkillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Skill>() {

    /**
     * The position of each string is the index that selectName returns, from 0 for "id" to 3 for
     * "isFG". If you reorder these strings, you must reorder the when branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "valore",
        "ordine",
        "isFG"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )

    /**
     * This one int adapter serves both sortIndex and isFg.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "sortIndex"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Skill)"

    override fun fromJson(reader: JsonReader): Skill {
        var id: Long? = null
        var value: String? = null
        var sortIndex: Int? = null
        var isFg: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "valore", reader)

                2 -> sortIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortIndex", "ordine", reader)

                3 -> isFg = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFg", "isFG", reader)

                -1 -> {
                    // For an unknown name selectName returns -1 and leaves the name unconsumed, so
                    // skipName has to run before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key is reported here through missingProperty. A key that was present but null
        // has already failed above through unexpectedNull.
        return Skill(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "valore", reader),
            sortIndex = sortIndex ?: throw Util.missingProperty("sortIndex", "ordine", reader),
            isFg = isFg ?: throw Util.missingProperty("isFg", "isFG", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Skill?
    ) {
        // This adapter refuses a null Skill, so a caller that wants JSON null written must wrap it
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("valore")
        stringAdapter.toJson(writer, value_.value)
        writer.name("ordine")
        intAdapter.toJson(writer, value_.sortIndex)
        writer.name("isFG")
        intAdapter.toJson(writer, value_.isFg)
        writer.endObject()
    }
}
