/*
 * Maps a SoccerPlayer to and from a flat JSON object with 34 short or Italian keys such as "nome",
 * "ruC" and "qt", using Moshi's reader and writer. fromJson keeps one nullable local per property
 * and fills it when selectName recognises the key. It skips any other key and builds the
 * SoccerPlayer only after endObject. Of the 34 properties, 31 are required: a JSON null throws
 * unexpectedNull at once, and an absent key throws missingProperty when the object is built. Only
 * aptIndex, fvm and fvmM may be null or missing. toJson writes all 34 keys in the order of the
 * options list, and keys that were skipped on reading are not written back.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SoccerPlayerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SoccerPlayer>() {

    /**
     * The position of each string is the index that selectName returns, and the numbered when
     * branches in fromJson match it: "id" is 0, "ia" is 3 and "fvmM" is 33. Inserting or moving a
     * key shifts every later index, so the branches must be renumbered along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nome",
        "idSquadra",
        "ia",
        "it",
        "skills",
        "ruC",
        "ruM",
        "squadra",
        "pg",
        "mv",
        "mFv",
        "gf",
        "gs",
        "rp",
        "as",
        "am",
        "es",
        "ar",
        "rf",
        "rs",
        "thumb",
        "nazionalita",
        "dataNascita",
        "altezza",
        "peso",
        "piede",
        "qt",
        "qtM",
        "idFGArticolo",
        "provenienza",
        "descrizione",
        "fvm",
        "fvmM"
    )

    /**
     * Serves id, teamId and fgArticleId. The third argument is a field name passed to Moshi, not a
     * JSON key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * This single String adapter handles all thirteen text properties, including height and
     * weight, which are kept as strings rather than numbers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Built on the boxed Integer type (javaObjectType) instead of primitive int, so it can return
     * null and write null. It is used only for aptIndex, fvm and fvmM.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "aptIndex"
    )

    /**
     * Handles the required whole-number properties: firstStringIndex, matchesPlayed, and the nine
     * goal, assist, card and penalty counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "firstStringIndex"
    )

    /**
     * Used for averageVote, averageFantasyVote, quotation and mantraQuotation; a JSON number such
     * as 6.5 becomes 6.5f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "averageVote"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SoccerPlayer)"

    /**
     * Accepts the keys in any order. Each recognised key sets its local, and if a key is repeated,
     * the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): SoccerPlayer {
        var id: Long? = null
        var name: String? = null
        var teamId: Long? = null
        // aptIndex stays null both when "ia" is missing and when it holds JSON null, because no
        // later check rejects it.
        var aptIndex: Int? = null
        var firstStringIndex: Int? = null
        var skills: String? = null
        var classicRole: String? = null
        var mantraRole: String? = null
        var teamName: String? = null
        var matchesPlayed: Int? = null
        var averageVote: Float? = null
        var averageFantasyVote: Float? = null
        var scoredGoal: Int? = null
        var concededGoal: Int? = null
        var savedPenalties: Int? = null
        var assist: Int? = null
        var yellowCards: Int? = null
        var redCards: Int? = null
        var ownGoal: Int? = null
        var missedPenalties: Int? = null
        var scoredPenalties: Int? = null
        var thumb: String? = null
        var nationality: String? = null
        var dob: String? = null
        var height: String? = null
        var weight: String? = null
        var foot: String? = null
        var quotation: Float? = null
        var mantraQuotation: Float? = null
        var fgArticleId: Long? = null
        var originTeam: String? = null
        var description: String? = null
        // fvm and fvmM follow the same rule as aptIndex and may reach the constructor as null.
        var fvm: Int? = null
        var fvmM: Int? = null

        reader.beginObject()
        // selectName compares the next name with options and returns its index, or -1 for any
        // other name. In the -1 case it leaves the name unconsumed.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that holds JSON null fails here straight away. For example,
                // "idSquadra": null throws unexpectedNull naming teamId and idSquadra before the
                // rest of the object is read.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "nome", reader)

                2 -> teamId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("teamId", "idSquadra", reader)

                // There is no null check here, so "ia": null simply leaves aptIndex null.
                3 -> aptIndex = nullableIntAdapter.fromJson(reader)
                // "it" is required even though the "ia" key beside it is optional, which is why
                // the two use different adapters.
                4 -> firstStringIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstStringIndex", "it", reader)

                5 -> skills = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("skills", "skills", reader)

                6 -> classicRole = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("classicRole", "ruC", reader)

                7 -> mantraRole = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mantraRole", "ruM", reader)

                8 -> teamName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("teamName", "squadra", reader)

                9 -> matchesPlayed = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("matchesPlayed", "pg", reader)

                10 -> averageVote = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageVote", "mv", reader)

                11 -> averageFantasyVote = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageFantasyVote", "mFv", reader)

                12 -> scoredGoal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scoredGoal", "gf", reader)

                13 -> concededGoal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("concededGoal", "gs", reader)

                14 -> savedPenalties = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("savedPenalties", "rp", reader)

                15 -> assist = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assist", "as", reader)

                16 -> yellowCards = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yellowCards", "am", reader)

                17 -> redCards = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("redCards", "es", reader)

                18 -> ownGoal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ownGoal", "ar", reader)

                19 -> missedPenalties = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("missedPenalties", "rf", reader)

                20 -> scoredPenalties = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scoredPenalties", "rs", reader)

                21 -> thumb = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumb", "thumb", reader)

                22 -> nationality = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nationality", "nazionalita", reader)

                23 -> dob = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dob", "dataNascita", reader)

                24 -> height = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "altezza", reader)

                25 -> weight = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weight", "peso", reader)

                26 -> foot = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("foot", "piede", reader)

                27 -> quotation = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quotation", "qt", reader)

                28 -> mantraQuotation = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mantraQuotation", "qtM", reader)

                29 -> fgArticleId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fgArticleId", "idFGArticolo", reader)

                30 -> originTeam = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originTeam", "provenienza", reader)

                31 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "descrizione", reader)

                // fvm and fvmM have no null check, unlike the required branches above.
                32 -> fvm = nullableIntAdapter.fromJson(reader)
                33 -> fvmM = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // skipName must come first because selectName did not consume the unmatched
                    // name. skipValue then discards the whole value, nested objects and arrays
                    // included, so {"extra":{"a":1}} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the object has closed, so a missing key is reported
        // through missingProperty and not while the keys are being read.
        reader.endObject()

        // The arguments are evaluated in the order listed, so only the first missing required
        // property is reported. For example, if both "qt" and "descrizione" are missing, the error
        // names quotation.
        return SoccerPlayer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "nome", reader),
            teamId = teamId ?: throw Util.missingProperty("teamId", "idSquadra", reader),
            aptIndex = aptIndex,
            firstStringIndex = firstStringIndex ?: throw Util.missingProperty("firstStringIndex", "it", reader),
            skills = skills ?: throw Util.missingProperty("skills", "skills", reader),
            classicRole = classicRole ?: throw Util.missingProperty("classicRole", "ruC", reader),
            mantraRole = mantraRole ?: throw Util.missingProperty("mantraRole", "ruM", reader),
            teamName = teamName ?: throw Util.missingProperty("teamName", "squadra", reader),
            matchesPlayed = matchesPlayed ?: throw Util.missingProperty("matchesPlayed", "pg", reader),
            averageVote = averageVote ?: throw Util.missingProperty("averageVote", "mv", reader),
            averageFantasyVote = averageFantasyVote ?: throw Util.missingProperty("averageFantasyVote", "mFv", reader),
            scoredGoal = scoredGoal ?: throw Util.missingProperty("scoredGoal", "gf", reader),
            concededGoal = concededGoal ?: throw Util.missingProperty("concededGoal", "gs", reader),
            savedPenalties = savedPenalties ?: throw Util.missingProperty("savedPenalties", "rp", reader),
            assist = assist ?: throw Util.missingProperty("assist", "as", reader),
            yellowCards = yellowCards ?: throw Util.missingProperty("yellowCards", "am", reader),
            redCards = redCards ?: throw Util.missingProperty("redCards", "es", reader),
            ownGoal = ownGoal ?: throw Util.missingProperty("ownGoal", "ar", reader),
            missedPenalties = missedPenalties ?: throw Util.missingProperty("missedPenalties", "rf", reader),
            scoredPenalties = scoredPenalties ?: throw Util.missingProperty("scoredPenalties", "rs", reader),
            thumb = thumb ?: throw Util.missingProperty("thumb", "thumb", reader),
            nationality = nationality ?: throw Util.missingProperty("nationality", "nazionalita", reader),
            dob = dob ?: throw Util.missingProperty("dob", "dataNascita", reader),
            height = height ?: throw Util.missingProperty("height", "altezza", reader),
            weight = weight ?: throw Util.missingProperty("weight", "peso", reader),
            foot = foot ?: throw Util.missingProperty("foot", "piede", reader),
            quotation = quotation ?: throw Util.missingProperty("quotation", "qt", reader),
            mantraQuotation = mantraQuotation ?: throw Util.missingProperty("mantraQuotation", "qtM", reader),
            fgArticleId = fgArticleId ?: throw Util.missingProperty("fgArticleId", "idFGArticolo", reader),
            originTeam = originTeam ?: throw Util.missingProperty("originTeam", "provenienza", reader),
            description = description ?: throw Util.missingProperty("description", "descrizione", reader),
            fvm = fvm,
            fvmM = fvmM
        )
    }

    /**
     * Writes the keys in the same order as options, including the three nullable properties.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SoccerPlayer?
    ) {
        // This adapter refuses a null SoccerPlayer, so a caller that needs JSON null written must
        // wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("nome")
        stringAdapter.toJson(writer, value_.name)
        writer.name("idSquadra")
        longAdapter.toJson(writer, value_.teamId)
        writer.name("ia")
        // A null aptIndex is passed to the writer as JSON null. Whether the "ia" pair then appears
        // in the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.aptIndex)
        writer.name("it")
        intAdapter.toJson(writer, value_.firstStringIndex)
        writer.name("skills")
        stringAdapter.toJson(writer, value_.skills)
        writer.name("ruC")
        stringAdapter.toJson(writer, value_.classicRole)
        writer.name("ruM")
        stringAdapter.toJson(writer, value_.mantraRole)
        writer.name("squadra")
        stringAdapter.toJson(writer, value_.teamName)
        writer.name("pg")
        intAdapter.toJson(writer, value_.matchesPlayed)
        writer.name("mv")
        floatAdapter.toJson(writer, value_.averageVote)
        writer.name("mFv")
        floatAdapter.toJson(writer, value_.averageFantasyVote)
        writer.name("gf")
        intAdapter.toJson(writer, value_.scoredGoal)
        writer.name("gs")
        intAdapter.toJson(writer, value_.concededGoal)
        writer.name("rp")
        intAdapter.toJson(writer, value_.savedPenalties)
        writer.name("as")
        intAdapter.toJson(writer, value_.assist)
        writer.name("am")
        intAdapter.toJson(writer, value_.yellowCards)
        writer.name("es")
        intAdapter.toJson(writer, value_.redCards)
        writer.name("ar")
        intAdapter.toJson(writer, value_.ownGoal)
        writer.name("rf")
        intAdapter.toJson(writer, value_.missedPenalties)
        writer.name("rs")
        intAdapter.toJson(writer, value_.scoredPenalties)
        writer.name("thumb")
        stringAdapter.toJson(writer, value_.thumb)
        writer.name("nazionalita")
        stringAdapter.toJson(writer, value_.nationality)
        writer.name("dataNascita")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("altezza")
        stringAdapter.toJson(writer, value_.height)
        writer.name("peso")
        stringAdapter.toJson(writer, value_.weight)
        writer.name("piede")
        stringAdapter.toJson(writer, value_.foot)
        writer.name("qt")
        floatAdapter.toJson(writer, value_.quotation)
        writer.name("qtM")
        floatAdapter.toJson(writer, value_.mantraQuotation)
        writer.name("idFGArticolo")
        longAdapter.toJson(writer, value_.fgArticleId)
        writer.name("provenienza")
        stringAdapter.toJson(writer, value_.originTeam)
        writer.name("descrizione")
        stringAdapter.toJson(writer, value_.description)
        writer.name("fvm")
        // fvm and fvmM are written the same way as aptIndex, so a null value is passed on as JSON
        // null.
        nullableIntAdapter.toJson(writer, value_.fvm)
        writer.name("fvmM")
        nullableIntAdapter.toJson(writer, value_.fvmM)
        // Closing the object completes the SoccerPlayer's 34 name-value pairs.
        writer.endObject()
    }
}
