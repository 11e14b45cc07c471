/*
 * Converts ProbableStarters to and from a JSON object keyed id, data, calciatori and modulo.
 * fromJson collects values into nullable locals in whatever key order arrives and builds the
 * object only after endObject. A Long adapter and a String adapter, fetched once from Moshi at
 * construction, parse and write the individual values. toJson always emits the four keys in one
 * fixed order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProbableStartersJsonAdapter(moshi: Moshi): JsonAdapter<ProbableStarters>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 3 depend on this
     * exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "data", "calciatori", "modulo")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "idTeam")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "data")

    override fun toString(): String {
        // Capacity 38 is the exact length of the result: 21 + 16 + 1 characters.
        val sb: StringBuilder = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("ProbableStarters").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ProbableStarters {
        var idTeam: Long? = null
        var data: String? = null
        var melriVexIds: String? = null
        var module: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a present key throws at once, rather than counting as missing.
                0 -> idTeam = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTeam", "id", reader)
                1 -> data = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> melriVexIds = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("melriVexIds", "calciatori", reader)
                3 -> module = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "modulo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here, because no field has a
        // default.
        return ProbableStarters(
            idTeam ?: throw Util.missingProperty("idTeam", "id", reader),
            data ?: throw Util.missingProperty("data_", "data", reader),
            melriVexIds ?: throw Util.missingProperty("melriVexIds", "calciatori", reader),
            module ?: throw Util.missingProperty("module", "modulo", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProbableStarters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.idTeam)
        writer.name("data")
        this.stringAdapter.toJson(writer, value.data)
        writer.name("calciatori")
        this.stringAdapter.toJson(writer, value.melriVexIds)
        writer.name("modulo")
        this.stringAdapter.toJson(writer, value.module)
        writer.endObject()
    }
}
