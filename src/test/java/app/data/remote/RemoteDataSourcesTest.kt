/*
 * Integration tests for the remote data sources. Each test starts ContentServer on a free port and
 * loads the remote config defaults. factory builds Retrofit services from those defaults, with the
 * default port in the base URL replaced by the server's port. The first test calls each source's
 * endpoints and maps the responses through the models' asLocalDataModel; the second injects faults
 * into the server and checks that they come back as ApiResult.Error.
 */
package app.data.remote

import android.app.Application
import app.api.OkHttpClientFactory
import app.api.ServiceFactory
import app.network.ApiResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanrirel.guida.R
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.ContentServer
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The remote sources against the content server's stand-in: base URLs and app key from the remote
 * config defaults, the app's OkHttp client, Retrofit with Moshi finding the generated adapters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataSourcesTest {
    /**
     * The server is created fresh for each test in start and stopped in stop.
     */
    private lateinit var server: ContentServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; server.port then reports that port, and factory
        // rewrites the URLs to use it.
        server = ContentServer.load(port = 0).start()
        // The defaults supply the app_key and the base URL keys that factory reads.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    @After
    fun stop() = server.stop()

    /** Builds services as ServicesApiFactory/DocumentiApiFactory do, on the stand-in's own port. */
    private fun factory(baseKey: String) = object : ServiceFactory {
        // Each call builds its own client and Retrofit instance, reading the remote config at the
        // moment of the call.
        override fun <T> createService(serviceClass: Class<T>?): T {
            val config = Firebase.remoteConfig
            val client = OkHttpClientFactory.createClient(RuntimeEnvironment.getApplication(), config.getString("app_key"))
            return Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .client(client)
                .baseUrl(config.getString(baseKey).replace(":${ContentServer.DEFAULT_PORT}/", ":${server.port}/"))
                .build().create(serviceClass)
        }
    }

    /**
     * The cast throws if the call returned an error, and the !! throws on a null value, so a
     * failing endpoint fails the test at its own line.
     */
    private fun <T> ApiResult<T>.value(): T = (this as ApiResult.Success<T>).value!!

    @Test
    fun everyEndpointParsesIntoTheModels() = runBlocking {
        val services = factory("uri_services")
        // Inside the fetch lambda, it refers to the StatesRemote instance.
        val states = StatesRemote(services).let { it.fetch("states") { it.service.getStates(0) } }.value()
        // getValue throws if the states have no Squadre entry.
        val teamsState = states.data!!.getValue("Squadre")

        val teamsSource = TeamsRemoteDataSource(services)
        val teams = teamsSource.fetch("teams") { teamsSource.service.getTeams(0) }.value()
        assertTrue(teams.update)
        assertEquals(teamsState, teams.state)
        // The positions are sorted first, so the order in which the server returns teams does not
        // matter.
        assertEquals(listOf(1, 2, 3, 4), teams.data!!.map { it.asLocalDataModel().position }.sorted())
        // the app's own state again: nothing to update
        val again = teamsSource.fetch("teams") { teamsSource.service.getTeams(teamsState) }.value()
        assertFalse(again.update)
        assertNull(again.data)

        val players = SoccerPlayerRemoteSource(services)
        val melriVex = players.fetch("players") { players.service.getMelriVex(0) }.value().data!!
        // A fixed pattern with Locale.ROOT keeps date parsing independent of the machine's default
        // locale.
        val utc = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT)
        // Every published entry is converted, so any entry that fails to parse throws before the
        // count is checked.
        assertEquals(44, melriVex.published.map { it.asLocalDataModel(utc) }.size)
        assertEquals(4, players.fetch("skills") { players.service.getSkills(0) }.value().data!!.size)

        val grid = GoalkeepersGridRemoteDataSource(services).getGoalkeepersGrid(0).body()!!.data!!
        assertEquals(12, grid.map { it.asLocalDataModel() }.size)
        val days = MatchDaysRemoteDataSource(services).getMatchDays(0).body()!!.data!!
        assertEquals(listOf("1", "X", "2", "X", "-", "-"), days.map { it.asLocalDataModel().segno })
        val probable = ProbablesRemoteDataSource(services).getProbables(0).body()!!.data!!.published
        // Each probable starters entry must list 11 ids separated by semicolons.
        assertTrue(probable.probableStarters.all { it.asLocalDataModel().melriVexIds.split(";").size == 11 })
        assertEquals(4, probable.shooters.size)
        val stats = SoccerPlayerStatsRemoteDataSource(services).getSoccerPlayerStats(0).body()!!.data!!
        assertEquals("1,2,3", stats.first().asLocalDataModel().matchDays)
        val articles = ArticlesRemoteDataSource(services).getArticles(0).body()!!.data!!
        assertEquals(listOf(1L, 2L), articles.sortList)
        assertEquals(1200, articles.onlineArticles[0].articleContents[1].config!!.meta!!.media.width)

        // The documents source uses a different base URL key, so it gets its own factory.
        val documents = DocumentsRemoteDataSource(factory("uri_resources_documenti"))
        for (head in listOf(documents.getCalendarHeaders(), documents.getGoalkeepersHeaders(),
                documents.getInfographicHeaders(), documents.getMantraModuleHeaders())) {
            assertTrue(head.isSuccessful)
            // Only the response headers are checked, and Last-Modified must be present and
            // non-empty.
            assertTrue(head.headers()["Last-Modified"]!!.isNotEmpty())
        }
    }

    @Test
    fun serverErrorsComeBackAsErrors() = runBlocking {
        val teams = TeamsRemoteDataSource(factory("uri_services"))
        // Keys of server.faults name the path the fault applies to, and values are the status to
        // answer with.
        server.faults["squadre"] = 500
        val http = teams.fetch("teams") { teams.service.getTeams(0) } as ApiResult.Error
        assertEquals(500, http.errors.single().statusCode)

        val articles = ArticlesRemoteDataSource(factory("uri_services"))
        // A fault with status 200 still comes back as an error, carrying the server's message.
        server.faults["articoli"] = 200
        val refused = articles.fetch("articles") { articles.getArticles(0) } as ApiResult.Error
        assertEquals("stand-in fault", refused.errors.single().message)
    }
}
