/*
 * Bundles the four required lists that one JSON object carries: doubts, transfers, probable
 * lineups and shooters, each under its own key.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Published(
    @Json(name = "ballottaggi") val doubts: List<Doubt>,
    @Json(name = "movimentiMercato") val transfers: List<Transfer>,
    @Json(name = "probabili") val probableStarters: List<ProbableStarters>,
    @Json(name = "tiratori") val shooters: List<Shooters>
)
