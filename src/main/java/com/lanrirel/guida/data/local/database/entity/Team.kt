/*
 * Holds one team's record as plain values: descriptive texts, coach name, standing and match
 * statistics, colours and stadium details, with no behaviour of its own.
 */
package com.lanrirel.guida.data.local.database.entity

/**
 * Every property is read-only except logo, which can be reassigned on an existing instance;
 * capacity and foundation are strings, not numbers.
 */
data class Team(
    val id: Long,
    val introTitle: String,
    val introSubtitle: String,
    val introText: String,
    val playMode: String,
    val coachName: String,
    val star: String,
    val noStar: String,
    val mantra: String,
    val name: String,
    var logo: String,
    val position: Int,
    val points: Int,
    val scoredGoal: Int,
    val concededGoal: Int,
    val victories: Int,
    val draw: Int,
    val defeats: Int,
    val yellowsCards: Int,
    val redCards: Int,
    val scoredPenalties: Int,
    val concededPenalties: Int,
    val primaryColor: String,
    val secondaryColor: String,
    val stadium: String,
    val capacity: String,
    val foundation: String
)
