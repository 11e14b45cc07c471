/*
 * Retrofit HEAD requests for four fixed document paths; each returns only status and headers,
 * since Response<Void> carries no body.
 */
package api.service

import retrofit2.Response
import retrofit2.http.HEAD

interface DocumentApi {

    @HEAD("DocTitolari")
    suspend fun downloadTitolari(): Response<Void>

    @HEAD("Schemi-2019-2020.jpg")
    suspend fun downloadSchemi(): Response<Void>

    @HEAD("DocGriglia")
    suspend fun downloadGriglia(): Response<Void>

    @HEAD("DocCalendario")
    suspend fun downloadCalendario(): Response<Void>

}
