/*
 * Converts SoccerPlayerStats to and from JSON by hand-written token handling, keyed on the short
 * JSON names rather than the property names. fromJson walks the object once, collects each
 * recognised value into a nullable local, and skips unknown keys. It builds the instance only
 * after the closing brace, so an absent key shows up as a null local and raises a missing-property
 * error. toJson writes all seventeen keys in a fixed order. Both directions share one Options
 * table and the two delegate adapters, which are built once per instance from the supplied Moshi.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SoccerPlayerStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SoccerPlayerStats>() {
    /**
     * Index positions in this list are the branch numbers in fromJson's when, so inserting or
     * reordering a name must be mirrored there. For example, "qtM" is at index 11 and maps to
     * quotationsMantra.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "am", "as", "b", "es",
        "fv", "g", "gf", "gs", "m", "qt", "qtM", "rf", "rp", "rs", "s", "v")

    /**
     * Requests the primitive long type, matching the non-nullable id property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * A single String adapter is shared by all sixteen String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "yellowCards")

    override fun toString(): String = "GeneratedJsonAdapter(SoccerPlayerStats)"

    /**
     * A JSON null for any key throws at once through unexpectedNull, which names both the property
     * and its JSON key. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SoccerPlayerStats {
        var id: Long? = null
        var yellowCards: String? = null
        var assist: String? = null
        var bonus: String? = null
        var redCards: String? = null
        var fantaVotes: String? = null
        var gamesPlayed: String? = null
        var scoredGoals: String? = null
        var concededGoals: String? = null
        var malus: String? = null
        var quotations: String? = null
        var quotationsMantra: String? = null
        var scoredPenalties: String? = null
        var savedPenalties: String? = null
        var missedPenalties: String? = null
        var states: String? = null
        var votes: String? = null
        // beginObject throws if the next token is not an object, so a bare array or primitive
        // fails here before any fields are read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against the prepared Options table and returns its
            // index, or -1 when nothing matches.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> yellowCards = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("yellowCards", "am", reader)
                2 -> assist = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assist", "as", reader)
                3 -> bonus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bonus", "b", reader)
                4 -> redCards = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redCards", "es", reader)
                5 -> fantaVotes = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fantaVotes", "fv", reader)
                6 -> gamesPlayed = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gamesPlayed", "g", reader)
                7 -> scoredGoals = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scoredGoals", "gf", reader)
                8 -> concededGoals = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("concededGoals", "gs", reader)
                9 -> malus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("malus", "m", reader)
                10 -> quotations = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quotations", "qt", reader)
                11 -> quotationsMantra = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quotationsMantra", "qtM", reader)
                12 -> scoredPenalties = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scoredPenalties", "rf", reader)
                13 -> savedPenalties = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("savedPenalties", "rp", reader)
                14 -> missedPenalties = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("missedPenalties", "rs",
                                reader)
                15 -> states = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("states", "s", reader)
                16 -> votes = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("votes", "v", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object before construction,
        // which matters when the adapter is called for each element of a list.
        reader.endObject()
        // Missing keys are checked in argument order, so only the first one is reported. For
        // example, {"id":5,"x":1} skips "x" and then fails on yellowCards ("am"), not on votes.
        return SoccerPlayerStats(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                yellowCards = yellowCards ?: throw Util.missingProperty(
                        "yellowCards", "am", reader),
                assist = assist ?: throw Util.missingProperty("assist", "as", reader),
                bonus = bonus ?: throw Util.missingProperty("bonus", "b", reader),
                redCards = redCards ?: throw Util.missingProperty("redCards", "es", reader),
                fantaVotes = fantaVotes ?: throw Util.missingProperty("fantaVotes", "fv", reader),
                gamesPlayed = gamesPlayed ?: throw Util.missingProperty("gamesPlayed", "g", reader),
                scoredGoals = scoredGoals ?: throw Util.missingProperty("scoredGoals", "gf", reader),
                concededGoals = concededGoals ?: throw Util.missingProperty(
                        "concededGoals", "gs", reader),
                malus = malus ?: throw Util.missingProperty("malus", "m", reader),
                quotations = quotations ?: throw Util.missingProperty("quotations", "qt", reader),
                quotationsMantra = quotationsMantra ?: throw Util.missingProperty(
                        "quotationsMantra", "qtM", reader),
                scoredPenalties = scoredPenalties ?: throw Util.missingProperty(
                        "scoredPenalties", "rf", reader),
                savedPenalties = savedPenalties ?: throw Util.missingProperty(
                        "savedPenalties", "rp", reader),
                missedPenalties = missedPenalties ?: throw Util.missingProperty(
                        "missedPenalties", "rs", reader),
                states = states ?: throw Util.missingProperty("states", "s", reader),
                votes = votes ?: throw Util.missingProperty("votes", "v", reader)
        )
    }

    /**
     * Unlike reading, writing never skips a property: every key is written, and the order of keys
     * has no effect on fromJson because selectName matches by name.
     */
    override fun toJson(writer: JsonWriter,
        value_: SoccerPlayerStats?) {
        // A null value is rejected here rather than written as JSON null; callers who need nulls
        // must use the nullSafe wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are the same short names as in options, so output from this method can be read
        // back by fromJson without loss.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("am")
        stringAdapter.toJson(writer, value_.yellowCards)
        writer.name("as")
        stringAdapter.toJson(writer, value_.assist)
        writer.name("b")
        stringAdapter.toJson(writer, value_.bonus)
        writer.name("es")
        stringAdapter.toJson(writer, value_.redCards)
        writer.name("fv")
        stringAdapter.toJson(writer, value_.fantaVotes)
        writer.name("g")
        stringAdapter.toJson(writer, value_.gamesPlayed)
        writer.name("gf")
        stringAdapter.toJson(writer, value_.scoredGoals)
        writer.name("gs")
        stringAdapter.toJson(writer, value_.concededGoals)
        writer.name("m")
        stringAdapter.toJson(writer, value_.malus)
        writer.name("qt")
        stringAdapter.toJson(writer, value_.quotations)
        writer.name("qtM")
        stringAdapter.toJson(writer, value_.quotationsMantra)
        writer.name("rf")
        stringAdapter.toJson(writer, value_.scoredPenalties)
        writer.name("rp")
        stringAdapter.toJson(writer, value_.savedPenalties)
        writer.name("rs")
        stringAdapter.toJson(writer, value_.missedPenalties)
        writer.name("s")
        stringAdapter.toJson(writer, value_.states)
        writer.name("v")
        stringAdapter.toJson(writer, value_.votes)
        // Closes the object only after all seventeen name and value pairs, keeping the writer's
        // nesting balanced for any enclosing array.
        writer.endObject()
    }
}
