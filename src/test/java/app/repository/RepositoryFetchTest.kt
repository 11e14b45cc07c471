/*
 * Runs the repositories' fetch coroutines against a ContentServer on a free port. Retrofit
 * services are built from the Remote Config defaults, and each test checks both the database rows
 * and an in-memory map of service states. Every test starts a new server, loads the XML defaults
 * and opens a fresh database singleton, and stop undoes all three. The service factory takes its
 * base URL from uri_services and swaps the server's default port for the one actually bound. The
 * states map shows which state value a fetch stored, and that a failed fetch leaves the state at
 * 0.
 */
package app.repository

import android.app.Application
import app.api.OkHttpClientFactory
import app.api.ServiceFactory
import app.data.local.ArticleStore
import app.data.local.GoalkeepersGridLocal
import app.data.local.MatchDaysLocalSource
import app.data.local.ProbablesLocalSource
import app.data.local.SoccerPlayerStatsDao
import app.data.local.TeamRepository
import app.data.remote.ArticlesRemoteDataSource
import app.data.remote.GoalkeepersGridRemoteDataSource
import app.data.remote.MatchDaysRemoteDataSource
import app.data.remote.ProbablesRemoteDataSource
import app.data.remote.SoccerPlayerStatsRemoteDataSource
import app.data.remote.StatesRemote
import app.data.remote.TeamsRemoteDataSource
import app.result.FetchResult
import com.google.android.gms.internal.ads.t71
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.data.local.database.AppDatabaseProvider
import com.lanrirel.guida.data.local.database.offMain
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lanrirel.guida.data.remote.model.ServiceState
import com.lanrirel.guida.data.remote.model.StateSetterGetter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The repositories' fetches against the content server's stand-in, storing into the app database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryFetchTest {
    private lateinit var server: ContentServer
    private lateinit var db: AppDatabase
    private val provider = AppDatabaseProvider(RuntimeEnvironment.getApplication())
    /**
     * An unset state reads as 0, so every fetch starts with no stored server state until one
     * succeeds.
     */
    private val states = object : StateSetterGetter {
        val map = HashMap<ServiceState, Long>()
        override fun getState(serviceState: ServiceState) = map[serviceState] ?: 0L
        override fun setState(serviceState: ServiceState, value: Long) { map[serviceState] = value }
        override fun resetState(serviceState: ServiceState) { map.remove(serviceState) }
        override fun reset() = map.clear()
    }

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which the services read back through
        // server.port.
        server = ContentServer.load(port = 0).start()
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Dropping the singleton before getDatabase gives each test its own database instead of
        // the one the previous test closed.
        AppDatabase.instance = null
        db = provider.getDatabase(true)
    }

    @After
    fun stop() {
        server.stop()
        db.close()
        AppDatabase.instance = null
    }

    private val services = object : ServiceFactory {
        // Each service is built anew from the current config and client, so it follows the
        // defaults loaded in start.
        override fun <T> createService(serviceClass: Class<T>?): T {
            val config = Firebase.remoteConfig
            val client = OkHttpClientFactory.createClient(RuntimeEnvironment.getApplication(), config.getString("app_key"))
            return Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .client(client)
                .baseUrl(config.getString("uri_services").replace(":${ContentServer.DEFAULT_PORT}/", ":${server.port}/"))
                .build().create(serviceClass)
        }
    }

    @Test
    fun teamsAreStoredWithTheServerStateAndNotRewrittenWhenUnchanged() = runBlocking {
        val teams = RepositoryBundle(TeamRepository(provider, states), ArticlesRemoteDataSource(services))

        assertTrue(TeamsFetchCoroutine(teams) is FetchResult.Success)
        // The server's answer holds four teams, and TEAMS is stored as 2.
        assertEquals(4, offMain { db.teamDao().getAll().size })
        assertEquals(2L, states.getState(ServiceState.TEAMS))

        // With the server's state stored, the answer has no update and nothing is written again.
        offMain { db.teamDao().deleteAll() }
        assertTrue(TeamsFetchCoroutine(teams) is FetchResult.Success)
        // The table was emptied by hand, so zero rows shows the second fetch wrote nothing.
        assertEquals(0, offMain { db.teamDao().getAll().size })
    }

    @Test
    fun aServerFailureIsAFailureWithItsStatusAndKeepsTheState() = runBlocking {
        val matchDays = MatchDaysRepositoryContext(MatchDaysLocalSource(provider, states), MatchDaysRemoteDataSource(services))

        // A 503 fault on calendario makes the server answer with that status, and the failure
        // reports it as its statusCode.
        server.faults["calendario"] = 503
        val unavailable = MatchDaysFetchCoroutine(matchDays).fetch() as FetchResult.Failure
        assertEquals(503, unavailable.content!!.statusCode)

        server.faults["calendario"] = 200
        // With the fault set to 200 the fetch still fails, reporting 500 and the server's message,
        // and MATCH_DAYS stays unset at 0.
        val refused = MatchDaysFetchCoroutine(matchDays).fetch() as FetchResult.Failure
        assertEquals(500, refused.content!!.statusCode)
        assertEquals("stand-in fault", refused.content!!.message)
        assertEquals(0L, states.getState(ServiceState.MATCH_DAYS))

        server.faults.clear()
        // With no faults the fetch succeeds, and only then is MATCH_DAYS stored as 2.
        assertTrue(MatchDaysFetchCoroutine(matchDays).fetch() is FetchResult.Success)
        assertEquals(2L, states.getState(ServiceState.MATCH_DAYS))
    }

    /**
     * Counts the rows of the named table off the main thread; the table name is placed directly
     * into the SQL text.
     */
    private fun count(table: String) = offMain {
        db.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM $table")).use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun probablesGridAndStatsAreStoredAndTheirStatesAdvanced() = runBlocking {
        val probables = ProbablesRepositoryContext(ProbablesLocalSource(provider, states), ProbablesRemoteDataSource(services))
        val grid = GoalkeepersGridDeps(GoalkeepersGridLocal(provider, states), GoalkeepersGridRemoteDataSource(services))
        val stats = SoccerPlayerStatsDeps(SoccerPlayerStatsDao(provider, states), SoccerPlayerStatsRemoteDataSource(services))

        assertTrue(ProbablesFetchCoroutine(probables).fetch() is FetchResult.Success)
        assertTrue(GoalkeepersGridFetch(grid).fetch() is FetchResult.Success)
        assertTrue(SoccerPlayerStatsFetch(stats).fetch() is FetchResult.Success)

        // Each table must hold at least one row, and the table name is the assertion message so a
        // failure shows which one was empty.
        for (table in listOf("probable_starters", "shooters", "doubts", "transfers", "goalkeepers_grid", "soccer_player_stats")) {
            assertTrue(table, count(table) > 0)
        }
        assertEquals(5L, states.getState(ServiceState.PROBABLE_STARTERS))
        assertEquals(2L, states.getState(ServiceState.GRIGLIA))
        assertEquals(2L, states.getState(ServiceState.SOCCER_PLAYER_STATS))
    }

    @Test
    fun statesFetchHoldsTheServerStatesTheGridSharingTheMatchDays() = runBlocking {
        // deps.state is read after the fetch to see the state values the fetch stored.
        val deps = StatesDeps(t71(states), StatesRemote(services))

        assertTrue(StatesFetch(deps).fetch() is FetchResult.Success)
        assertEquals(5L, deps.state!!.getState(ServiceState.PROBABLE_STARTERS))
        assertEquals(2L, deps.state!!.getState(ServiceState.GRIGLIA))
    }

    @Test
    fun articlesAreStoredWithTheirContentsTheDraftsDeletedAndTheStateAdvanced() = runBlocking {
        val articles = ArticleSources(ArticleStore(provider, states), TeamsRemoteDataSource(services))
        // The server lists article 9 as a draft: a copy stored earlier goes.
        offMain { db.openHelper.writableDatabase.execSQL("INSERT INTO articles VALUES (9, '', 0, '', 'old', '', '', '', 0, 0, 0, 0)") }

        // Article 9 is listed as a draft, so its earlier row is removed. With the server's
        // articles stored, two articles remain, with eight content rows between them.
        assertTrue(articles.fetchArticles() is FetchResult.Success)
        assertEquals(2, count("articles"))
        assertEquals(8, count("article_contents"))
        assertEquals(3L, states.getState(ServiceState.ARTICLES))
    }
}
