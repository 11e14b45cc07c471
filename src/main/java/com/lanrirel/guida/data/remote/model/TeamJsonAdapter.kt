/*
 * Converts between a JSON object with Italian keys and the Team model, using Moshi's streaming
 * reader and writer. Three shared adapters handle every value by type: one for the Long id, one
 * for all text fields and one for all whole-number stats. fromJson matches each key against a
 * fixed table of names, keeps each value in a local nullable variable, and builds a Team only
 * after the object closes. It fails on any explicit null or absent key. toJson writes the same 27
 * keys in the same order, so fromJson can read its output back.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamJsonAdapter(moshi: Moshi) : JsonAdapter<Team>() {
    /**
     * The position of each name here is what selectName returns and what the branches in fromJson
     * switch on. Inserting, removing or reordering a name shifts every later branch: "id" is 0 and
     * "fondazione" is 26.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "introTitolo", "introTitoletto", "introTesto", "comeGioca",
        "nomeAllenatore", "scommessa", "antiscommessa", "mantra", "nome", "logo",
        "posizione", "gf", "pt", "gs", "v", "n", "p", "amm", "esp", "rigF",
        "rigC", "colore1", "colore2", "stadio", "capienza", "fondazione")

    /**
     * Each typed adapter is looked up once and reused for every field of its type. The final
     * string argument is a property name used in Moshi's lookup messages, not the JSON key being
     * read.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "introTitle")
    /**
     * Goals, points, cards and position all go through this adapter. A JSON number with a
     * fraction, or one outside Int range, makes the read throw rather than round.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "position")

    /**
     * The label is built from a literal, so it stays "GeneratedJsonAdapter(Team)" even if the
     * model class is renamed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"Team"})"

    /**
     * Expects the reader to be positioned at an object; any other token makes beginObject throw.
     * Key order in the input does not matter, and a repeated key overwrites the earlier value.
     * Returns a Team or throws, and never returns null despite its declared type.
     */
    override fun fromJson(reader: JsonReader): Team? {
        reader.beginObject()
        // Every field starts as null, so after the loop null means the key never appeared. An
        // explicit JSON null never reaches these variables, because each branch throws first.
        var id: Long? = null
        var introTitle: String? = null
        var introSubtitle: String? = null
        var introText: String? = null
        var playMode: String? = null
        var coachName: String? = null
        var star: String? = null
        var noStar: String? = null
        var mantra: String? = null

        var name: String? = null
        var logo: String? = null
        var position: Int? = null
        var scoredGoal: Int? = null
        var points: Int? = null
        var condededGoal: Int? = null
        var victories: Int? = null
        var draw: Int? = null
        var defeats: Int? = null
        var yellowsCards: Int? = null
        var redCards: Int? = null
        var scoredPenalties: Int? = null
        var concededPenalties: Int? = null

        var primaryColor: String? = null
        var secondaryColor: String? = null
        var stadium: String? = null
        var capacity: String? = null
        var foundation: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed as both name and value so that the reader lands
                    // on the next key. For example, {"extra":{"a":1},"id":5} skips the whole
                    // nested object and then reads id as 5.
                    reader.skipName()
                    reader.skipValue()
                }
                // The elvis throw turns an explicit null such as "id": null into a
                // JsonDataException naming both the Kotlin property and the JSON key. An absent
                // key is a separate case, caught after the loop by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> introTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introTitle", "introTitolo", reader)
                2 -> introSubtitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introSubtitle", "introTitoletto", reader)
                3 -> introText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introText", "introTesto", reader)
                4 -> playMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playMode", "comeGioca", reader)
                5 -> coachName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coachName", "nomeAllenatore", reader)
                6 -> star = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("star", "scommessa", reader)
                7 -> noStar =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noStar", "antiscommessa", reader)
                8 -> mantra =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mantra", "mantra", reader)
                9 -> name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nome", reader)
                10 -> logo =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                11 -> position =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "posizione", reader)
                12 -> scoredGoal =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scoredGoal", "gf", reader)
                13 -> points =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "pt", reader)
                14 -> condededGoal =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condededGoal", "gs", reader)
                15 -> victories =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("victories", "v", reader)
                16 -> draw =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "n", reader)
                17 -> defeats =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defeats", "p", reader)
                18 -> yellowsCards =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yellowsCards", "amm", reader)
                19 -> redCards =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redCards", "esp", reader)
                20 -> scoredPenalties =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scoredPenalties", "rigF", reader)
                21 -> concededPenalties =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concededPenalties", "rigC", reader)
                22 -> primaryColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryColor", "colore1", reader)
                23 -> secondaryColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryColor", "colore2", reader)
                24 -> stadium =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stadium", "stadio", reader)
                25 -> capacity =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capacity", "capienza", reader)
                26 -> foundation =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foundation", "fondazione", reader)

            }
        }
        // Consumes the closing brace so the caller's reader continues after this object. It runs
        // before the required-field checks, so a missing field is reported with the reader already
        // past the object.
        reader.endObject()

        // Every field is required and has no default. Fields are checked in argument order and the
        // first absent one throws, so an object lacking both "gf" and "pt" is reported as missing
        // scoredGoal.
        return Team(
            id =
            id ?: throw Util.missingProperty("id", "id", reader),
            introTitle = introTitle ?: throw Util.missingProperty("introTitle", "introTitolo", reader),
            introSubtitle = introSubtitle ?: throw Util.missingProperty("introSubtitle", "introTitoletto", reader),
            introText = introText ?: throw Util.missingProperty("introText", "introTesto", reader),
            playMode = playMode ?: throw Util.missingProperty("playMode", "comeGioca", reader),

            coachName = coachName ?: throw Util.missingProperty("coachName", "nomeAllenatore", reader),
            star = star ?: throw Util.missingProperty("star", "scommessa", reader),
            noStar = noStar ?: throw Util.missingProperty("noStar", "antiscommessa", reader),
            mantra = mantra ?: throw Util.missingProperty("mantra", "mantra", reader),
            name = name ?: throw Util.missingProperty("name", "nome", reader),

            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            position = position ?: throw Util.missingProperty("position", "posizione", reader),
            scoredGoal = scoredGoal ?: throw Util.missingProperty("scoredGoal", "gf", reader),
            points = points ?: throw Util.missingProperty("points", "pt", reader),
            condededGoal = condededGoal ?: throw Util.missingProperty("condededGoal", "gs", reader),

            victories = victories ?: throw Util.missingProperty("victories", "v", reader),
            draw = draw ?: throw Util.missingProperty("draw", "n", reader),
            defeats = defeats ?: throw Util.missingProperty("defeats", "p", reader),
            yellowsCards = yellowsCards ?: throw Util.missingProperty("yellowsCards", "amm", reader),
            redCards = redCards ?: throw Util.missingProperty("redCards", "esp", reader),

            scoredPenalties = scoredPenalties ?: throw Util.missingProperty("scoredPenalties", "rigF", reader),
            concededPenalties = concededPenalties ?: throw Util.missingProperty("concededPenalties", "rigC", reader),
            primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "colore1", reader),
            secondaryColor = secondaryColor ?: throw Util.missingProperty("secondaryColor", "colore2", reader),
            stadium = stadium ?: throw Util.missingProperty("stadium", "stadio", reader),

            capacity = capacity ?: throw Util.missingProperty("capacity", "capienza", reader),
            foundation = foundation ?: throw Util.missingProperty("foundation", "fondazione", reader)
        )
    }

    /**
     * Writes all 27 keys unconditionally, in the same order as options and under the JSON names
     * rather than the property names, which lets fromJson read the result back.
     */
    override fun toJson(writer: JsonWriter, value: Team?) {
        // A null Team is rejected instead of being written as JSON null. A caller that needs null
        // output has to use the nullSafe() wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("introTitolo")
        stringAdapter.toJson(writer, value.introTitle)
        writer.name("introTitoletto")
        stringAdapter.toJson(writer, value.introSubtitle)


        writer.name("introTesto")
        stringAdapter.toJson(writer, value.introText)
        writer.name("comeGioca")
        stringAdapter.toJson(writer, value.playMode)
        writer.name("nomeAllenatore")
        stringAdapter.toJson(writer, value.coachName)


        writer.name("scommessa")
        stringAdapter.toJson(writer, value.star)
        writer.name("antiscommessa")
        stringAdapter.toJson(writer, value.noStar)
        writer.name("mantra")
        stringAdapter.toJson(writer, value.mantra)
        writer.name("nome")
        stringAdapter.toJson(writer, value.name)


        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("posizione")
        intAdapter.toJson(writer, value.position)
        writer.name("gf")
        intAdapter.toJson(writer, value.scoredGoal)
        writer.name("pt")
        intAdapter.toJson(writer, value.points)
        writer.name("gs")
        intAdapter.toJson(writer, value.condededGoal)


        writer.name("v")
        intAdapter.toJson(writer, value.victories)
        writer.name("n")
        intAdapter.toJson(writer, value.draw)
        writer.name("p")
        intAdapter.toJson(writer, value.defeats)
        writer.name("amm")
        intAdapter.toJson(writer, value.yellowsCards)
        writer.name("esp")
        intAdapter.toJson(writer, value.redCards)


        writer.name("rigF")
        intAdapter.toJson(writer, value.scoredPenalties)
        writer.name("rigC")
        intAdapter.toJson(writer, value.concededPenalties)
        writer.name("colore1")
        stringAdapter.toJson(writer, value.primaryColor)
        writer.name("colore2")
        stringAdapter.toJson(writer, value.secondaryColor)
        writer.name("stadio")
        stringAdapter.toJson(writer, value.stadium)

        writer.name("capienza")
        stringAdapter.toJson(writer, value.capacity)
        writer.name("fondazione")
        stringAdapter.toJson(writer, value.foundation)

        writer.endObject()
    }
}
