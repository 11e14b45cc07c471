/*
 * Fetches four kinds of headers from headersRepository.api, each through a suspend call, and
 * passes every response through l0_2.b to return it as a String.
 */
package app.resources

import androidx.appcompat.app.l0_2
import app.repository.StatsApiHolder
import app.data.remote.getCalendarHeaders
import app.data.remote.getGoalkeepersHeaders
import app.data.remote.getInfographicHeaders
import app.data.remote.getMantraModuleHeaders

class DownloadHeadersResourceUseCase(val headersRepository: StatsApiHolder) {

    suspend fun getGoalkeepersHeaders(): String {
        return l0_2.b(headersRepository.api.getGoalkeepersHeaders())
    }

    suspend fun getCalendarHeaders(): String {
        return l0_2.b(headersRepository.api.getCalendarHeaders())
    }

    suspend fun getMantraModuleHeaders(): String {
        return l0_2.b(headersRepository.api.getMantraModuleHeaders())
    }

    suspend fun getInfographicHeaders(): String {
        return l0_2.b(headersRepository.api.getInfographicHeaders())
    }

}
