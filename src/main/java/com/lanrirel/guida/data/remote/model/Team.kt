/*
 * Maps a team record from JSON, whose keys are Italian, onto English property names through Moshi
 * @Json annotations. asLocalDataModel then copies each value into the database entity of the same
 * simple name. The remote model is used for parsing only, and the entity is what gets stored.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class. Because every property is non-null and has no
 * default, each listed key must be present and non-null in the JSON, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class Team(
    @Json(name = "id")
    val id: Long,
    @Json(name = "introTitolo")
    val introTitle: String,
    @Json(name = "introTitoletto")
    val introSubtitle: String,
    @Json(name = "introTesto")
    val introText: String,
    @Json(name = "comeGioca")
    val playMode: String,
    @Json(name = "nomeAllenatore")
    val coachName: String,
    @Json(name = "scommessa")
    val star: String,
    @Json(name = "antiscommessa")
    val noStar: String,
    @Json(name = "mantra")
    val mantra: String,
    @Json(name = "nome")
    val name: String,
    @Json(name = "logo")
    val logo: String,
    @Json(name = "posizione")
    val position: Int,
    @Json(name = "gf")
    val scoredGoal: Int,
    @Json(name = "pt")
    val points: Int,
    @Json(name = "gs")
    val condededGoal: Int,
    @Json(name = "v")
    val victories: Int,
    @Json(name = "n")
    val draw: Int,
    @Json(name = "p")
    val defeats: Int,
    @Json(name = "amm")
    val yellowsCards: Int,
    @Json(name = "esp")
    val redCards: Int,
    @Json(name = "rigF")
    val scoredPenalties: Int,
    @Json(name = "rigC")
    val concededPenalties: Int,
    @Json(name = "colore1")
    val primaryColor: String,
    @Json(name = "colore2")
    val secondaryColor: String,
    @Json(name = "stadio")
    val stadium: String,
    @Json(name = "capienza")
    val capacity: String,
    @Json(name = "fondazione")
    val foundation: String
) {
    /**
     * Copies the fields one by one. The property condededGoal feeds the entity's concededGoal, and
     * capacity and foundation stay strings. A field added here must also be added to the entity
     * and to this mapping.
     */
    fun asLocalDataModel(): com.lanrirel.guida.data.local.database.entity.Team {
        // The fully qualified name separates the entity from this class. Because the arguments are
        // named, their order does not need to match the entity constructor.
        return com.lanrirel.guida.data.local.database.entity.Team(
            id = id,
            introTitle = introTitle,
            introSubtitle = introSubtitle,
            introText = introText,
            playMode = playMode,
            coachName = coachName,
            star = star,
            noStar = noStar,
            mantra = mantra,
            name = name,
            logo = logo,
            position = position,
            points = points,
            scoredGoal = scoredGoal,
            concededGoal = condededGoal,
            victories = victories,
            draw = draw,
            defeats = defeats,
            yellowsCards = yellowsCards,
            redCards = redCards,
            scoredPenalties = scoredPenalties,
            concededPenalties = concededPenalties,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            stadium = stadium,
            capacity = capacity,
            foundation = foundation
        )
    }
}
