/*
 * Maps one team's remote probable-lineup record, read by its JSON key names, onto the local
 * database entity.
 */
package com.lanrirel.guida.data.remote.model

import com.lanrirel.guida.data.local.database.entity.ProbableStarters as LocalProbableStarters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProbableStarters(
    @Json(name = "id") val idTeam: Long,
    @Json(name = "data") val data: String,
    @Json(name = "calciatori") val melriVexIds: String,
    @Json(name = "modulo") val module: String
) {
    /**
     * The arguments are positional, so reordering either constructor would silently swap the three
     * same-typed strings.
     */
    fun asLocalDataModel() =
        LocalProbableStarters(idTeam, data, melriVexIds, module)
}
