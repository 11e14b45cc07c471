/*
 * Converts Published to and from a JSON object whose four values are arrays. Each array is handled
 * by a list adapter that Moshi builds once, at construction, from a parameterized List type.
 * Element parsing therefore goes through whatever adapters Moshi holds for Doubt, Transfer,
 * ProbableStarters and Shooters. fromJson gathers the lists into locals in any key order and
 * checks for absent ones only after the object closes. toJson writes the keys in a fixed order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublishedJsonAdapter(moshi: Moshi): JsonAdapter<Published>() {
    /**
     * The index order here drives the when branches in fromJson, from 0 for ballottaggi through 3
     * for tiratori.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ballottaggi", "movimentiMercato", "probabili", "tiratori")

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would erase,
     * so Moshi can choose the Doubt adapter for each element.
     */
    private val listOfDoubtAdapter: JsonAdapter<List<Doubt>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Doubt::class.java),
            kotlin.collections.emptySet(),
            "doubts")

    private val listOfTransferAdapter: JsonAdapter<List<Transfer>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Transfer::class.java),
            kotlin.collections.emptySet(),
            "transfers")

    private val listOfProbableStartersAdapter: JsonAdapter<List<ProbableStarters>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProbableStarters::class.java),
            kotlin.collections.emptySet(),
            "probableStarters")

    private val listOfShootersAdapter: JsonAdapter<List<Shooters>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Shooters::class.java),
            kotlin.collections.emptySet(),
            "shooters")

    override fun toString(): String {
        // 31 equals 21 + 9 + 1, the exact length of the built string.
        val sb: StringBuilder = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("Published").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Published {
        var doubts: List<Doubt>? = null
        var transfers: List<Transfer>? = null
        var probableStarters: List<ProbableStarters>? = null
        var shooters: List<Shooters>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws immediately, while an empty array is accepted and yields
                // an empty list.
                0 -> doubts = this.listOfDoubtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doubts", "ballottaggi", reader)
                1 -> transfers = this.listOfTransferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfers", "movimentiMercato", reader)
                2 -> probableStarters = this.listOfProbableStartersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("probableStarters", "probabili", reader)
                3 -> shooters = this.listOfShootersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shooters", "tiratori", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any list still null means its key never appeared, and that throws rather than defaulting
        // to an empty list.
        return Published(
            doubts ?: throw Util.missingProperty("doubts", "ballottaggi", reader),
            transfers ?: throw Util.missingProperty("transfers", "movimentiMercato", reader),
            probableStarters ?: throw Util.missingProperty("probableStarters", "probabili", reader),
            shooters ?: throw Util.missingProperty("shooters", "tiratori", reader))
    }

    override fun toJson(writer: JsonWriter, value: Published?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ballottaggi")
        this.listOfDoubtAdapter.toJson(writer, value.doubts)
        writer.name("movimentiMercato")
        this.listOfTransferAdapter.toJson(writer, value.transfers)
        writer.name("probabili")
        this.listOfProbableStartersAdapter.toJson(writer, value.probableStarters)
        writer.name("tiratori")
        this.listOfShootersAdapter.toJson(writer, value.shooters)
        writer.endObject()
    }
}
