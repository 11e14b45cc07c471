/*
 * Runs UpdateAppDataUseCase with the repositories the app's graph provides, pointed at a
 * ContentServer. It changes the server's faults between calls and checks each result. The states
 * come from the graph's own local store, so each call sees what the previous one stored, and only
 * changed states are fetched again.
 */
package app.resources

import androidx.lifecycle.SavedStateHandle
import app.di.ProviderModule
import app.di.pointTheGraphAt
import app.result.FetchResult
import com.lanrirel.guida.App
import com.lanrirel.guida.data.remote.model.ServiceState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer

@RunWith(RobolectricTestRunner::class)
class UpdateAppDataUseCaseTest {

    @Test
    fun aBlockingFailureWinsThenAnEmptyAnswerThenSuccessListsTheFailedAndOnlyChangedStatesAreFetched() = runBlocking {
        // Stopped in finally, so a failed assertion does not leave the server running.
        val server = ContentServer.load(port = 0).start()
        try {
            pointTheGraphAt(server)
            // wired as the graph wires the startup view model's update
            val module = ProviderModule(App.appComponent, App.applicationComponent, SavedStateHandle())
            val update = UpdateAppDataUseCase(App.appComponent.statesDeps.get(), module.buildAuthRepository(),
                module.buildProfileRepository(), module.buildOrderRepository(), module.buildAddressRepository(),
                module.buildRecipeRepository(), module.buildHomeRepository(), module.buildCartRepository())
            val states = App.appComponent.localStore.get()

            // The 200 fault on articoli makes that fetch fail without ending the call, while the
            // 503 on squadre is what the first call returns.
            server.faults["articoli"] = 200
            server.faults["squadre"] = 503
            assertEquals(503, (update() as FetchResult.Failure).content!!.statusCode)
            // MATCH_DAYS is already stored as 2 in the same call that fails.
            assertEquals(2L, states.getState(ServiceState.MATCH_DAYS))

            server.faults["squadre"] = 204
            // A 204 on squadre makes the whole call return FetchResult.Empty, the same object.
            assertSame(FetchResult.Empty, update())

            server.faults.remove("squadre")
            // Without the teams fault the call succeeds, and errorCodes lists the articles'
            // failure as "art " with its trailing space.
            assertEquals("art ", (update() as FetchResult.Success).value!!.errorCodes)
            assertEquals(2L, states.getState(ServiceState.TEAMS))

            // the teams' state is now the server's: a fault there is never reached
            server.faults.clear()
            server.faults["squadre"] = 503
            assertNull((update() as FetchResult.Success).value!!.errorCodes)
            // The articles now succeed, so there are no error codes and ARTICLES advances to 3.
            assertEquals(3L, states.getState(ServiceState.ARTICLES))
        } finally {
            server.stop()
        }
    }
}
