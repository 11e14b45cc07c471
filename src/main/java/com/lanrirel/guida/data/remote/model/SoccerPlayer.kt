/*
 * Describes one player record as it arrives in the remote JSON and turns it into the local
 * database entity. Moshi reads the payload into this class, then asLocalDataModel reformats the
 * name, builds token strings for skill and role filtering, derives two timestamps from the birth
 * date and normalises the foot value. The caller supplies the date format used to read dob, so
 * that format must match the payload.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Calendar
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer as LocalDataModel

/**
 * Moshi generates the adapter for this class. Each property is read from the JSON key in its
 * annotation, and a non-null property missing from the payload makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class SoccerPlayer(
    @Json(name = "id") val id: Long,
    @Json(name = "nome") val name: String,
    @Json(name = "idSquadra") val teamId: Long,
    @Json(name = "ia") val aptIndex: Int?,
    @Json(name = "it") val firstStringIndex: Int,
    @Json(name = "skills") val skills: String,
    @Json(name = "ruC") val classicRole: String,
    @Json(name = "ruM") val mantraRole: String,
    @Json(name = "squadra") val teamName: String,
    @Json(name = "pg") val matchesPlayed: Int,
    @Json(name = "mv") val averageVote: Float,
    @Json(name = "mFv") val averageFantasyVote: Float,
    @Json(name = "gf") val scoredGoal: Int,
    @Json(name = "gs") val concededGoal: Int,
    @Json(name = "rp") val savedPenalties: Int,
    @Json(name = "as") val assist: Int,
    @Json(name = "am") val yellowCards: Int,
    @Json(name = "es") val redCards: Int,
    @Json(name = "ar") val ownGoal: Int,
    @Json(name = "rf") val missedPenalties: Int,
    @Json(name = "rs") val scoredPenalties: Int,
    @Json(name = "thumb") val thumb: String,
    @Json(name = "nazionalita") val nationality: String,
    @Json(name = "dataNascita") val dob: String,
    @Json(name = "altezza") val height: String,
    @Json(name = "peso") val weight: String,
    @Json(name = "piede") val foot: String,
    @Json(name = "qt") val quotation: Float,  // classic quotation
    @Json(name = "qtM") val mantraQuotation: Float, // mantra quotation
    @Json(name = "idFGArticolo") val fgArticleId: Long,
    @Json(name = "provenienza") val originTeam: String,
    @Json(name = "descrizione") val description: String,
    @Json(name = "fvm") val fvm: Int?,
    @Json(name = "fvmM") val fvmM: Int?
) {
    // Reads only this instance and the given format, and builds a new entity on every call.
    fun asLocalDataModel(simpleDateFormat: SimpleDateFormat): LocalDataModel {
        // dob must match the pattern of simpleDateFormat. parse throws ParseException when no date
        // can be read from the start of the string, and asLocalDataModel then fails.
        val date = simpleDateFormat.parse(dob)
        val localCalendar = Calendar.getInstance().also {
            it.time = date
            // Only the birth year is kept. A dob in 1990 gives underTimestamp on 1 January 1990 in the
            // device time zone, while dobTimestamp keeps the full date.
            it.set(Calendar.DAY_OF_YEAR, 1)
        }
        val lowerCasedName = name.lowercase()
        val regex = "\\w+".toRegex()
        // Every run of word characters starts upper case after lowercasing. "DE BRUYNE" becomes
        // "De Bruyne", and the apostrophe in "N'DIAYE" splits it into "N'Diaye".
        val capitalName = regex.replace(lowerCasedName) { it.value.capitalize() }
        // Each ';'-separated entry is stored as "|entry#"
        fun wrapAsToken(s: String): CharSequence = "|$s#"

        // The filter columns turn "P;T" into "|P#|T#". The isEmpty checks store an empty list as
        // "", where splitting "" would give "|#". assistIdle is always 0 and isDeleted is always
        // false, and a null aptIndex, fvm or fvmM is stored as 0.
        return LocalDataModel(
            id = id,
            name = capitalName,
            teamId = teamId,
            aptIndex = aptIndex ?: 0,
            firstStringIndex = firstStringIndex,
            skills = skills,
            skillsFilter = if (skills.isEmpty()) "" else skills.split(";").joinToString(transform = ::wrapAsToken, separator = ""),
            classicRole = classicRole,
            mantraRoles = mantraRole,
            mantraRolesFilter = if (mantraRole.isEmpty()) ""
            else mantraRole.split(";").joinToString(transform = ::wrapAsToken, separator = ""),
            teamName = teamName,
            matchesPlayed = matchesPlayed,
            averageVote = averageVote,
            averageFantasyVote = averageFantasyVote,
            scoredGoal = scoredGoal,
            concededGoal = concededGoal,
            blockedPenalties = savedPenalties,
            assist = assist,
            yellowCards = yellowCards,
            redCards = redCards,
            assistIdle = 0,
            ownGoal = ownGoal,
            concededPenalties = missedPenalties,
            scoredPenalties = scoredPenalties,
            thumb = thumb,
            nationality = nationality,
            dobTimestamp = date.time,
            underTimestamp = localCalendar.timeInMillis,
            dob = dob,
            height = height,
            weight = weight,
            foot = calculateFoot(foot),
            quotation = quotation,
            mantraQuotation = mantraQuotation,
            fgArticleId = fgArticleId,
            originTeam = originTeam,
            description = description,
            isDeleted = false,
            fvm = fvm?: 0,
            fvmM = fvmM?: 0
        )
    }

    private fun calculateFoot(foot: String): String {
        // Matching ignores case, so "destro" also gives "Dx". Any other value, the empty string
        // included, becomes "DS".
        return when (foot.uppercase()) {
            "DESTRO" -> "Dx"
            "SINISTRO" -> "Sx"
            else -> "DS"
        }
    }

    // Gives the same wrapping as the local helper in asLocalDataModel, but without needing a
    // player instance.
    companion object {
        /**
         * Wraps one ';'-separated entry as the local filter columns store it: "P" becomes "|P#".
         */
        fun wrapAsTokenAlt(s: String): CharSequence = "|$s#"
    }
}
