/*
 * Retrofit GET endpoints that each send the same state query parameter as a Long and return a
 * Response around a ResponseWrapper holding the decoded payload. Because the functions are suspend
 * and return Response, non-2xx codes come back as a Response instead of an exception, so callers
 * must check isSuccessful before reading the body. Paths have no leading slash, so they resolve
 * relative to the client's base URL.
 */
package api.service

import com.lanrirel.guida.data.remote.model.ArticleResponse
import com.lanrirel.guida.data.remote.model.GoalkeepersGrid
import com.lanrirel.guida.data.remote.model.MatchDay
import com.lanrirel.guida.data.remote.model.Probable
import com.lanrirel.guida.data.remote.model.ResponseWrapper
import com.lanrirel.guida.data.remote.model.Skill
import com.lanrirel.guida.data.remote.model.SoccerPlayerStats
import com.lanrirel.guida.data.remote.model.MelriVexResponse
import com.lanrirel.guida.data.remote.model.Team
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GuidaApi {

    /**
     * Unlike the other endpoints, the payload here is a plain map from string keys to Long values.
     */
    @GET("states")
    suspend fun getStates(@Query("state") state: Long): Response<ResponseWrapper<Map<String, Long>>>

    @GET("squadre")
    suspend fun getTeams(@Query("state") state: Long): Response<ResponseWrapper<List<Team>>>

    @GET("griglia")
    suspend fun getGoalkeepersGrid(@Query("state") state: Long): Response<ResponseWrapper<List<GoalkeepersGrid>>>

    @GET("calendario")
    suspend fun getCalendar(@Query("state") state: Long): Response<ResponseWrapper<List<MatchDay>>>

    @GET("calciatori/skills")
    suspend fun getSkills(@Query("state") state: Long): Response<ResponseWrapper<List<Skill>>>

    @GET("calciatori")
    suspend fun getMelriVex(@Query("state") state: Long): Response<ResponseWrapper<MelriVexResponse>>

    @GET("probabili")
    suspend fun getProbable(@Query("state") state: Long): Response<ResponseWrapper<Probable>>

    @GET("articoli")
    suspend fun getArticles(@Query("state") state: Long): Response<ResponseWrapper<ArticleResponse>>

    @GET("calciatori/statistiche")
    suspend fun getPlayerStats(@Query("state") state: Long): Response<ResponseWrapper<List<SoccerPlayerStats>>>
}
