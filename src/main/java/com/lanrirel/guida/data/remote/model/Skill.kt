/*
 * Remote model for a skill entry read by Moshi and converted into the database Skill entity.
 */
package com.lanrirel.guida.data.remote.model

import com.lanrirel.guida.data.local.database.entity.Skill as DatabaseSkill
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Skill(
    @Json(name = "id") val id: Long,
    @Json(name = "valore") val value: String,
    @Json(name = "ordine") val sortIndex: Int,
    @Json(name = "isFG") val isFg: Int
) {
    /**
     * isFgList is true only when isFg is exactly 1; 0, 2 or any other value gives false.
     */
    fun asLocalDataModel() = DatabaseSkill(
            id = id,
            value = value,
            sortIndex = sortIndex,
            isFgList = isFg == 1)
}
