package sharing

import app.result.FetchResult
import com.lanrirel.guida.domain.model.SharedList

/**
 * The outcome of opening a shared list file: the id the list was saved under, and the list.
 */
typealias OpenSharedListResult = FetchResult<Pair<Long, SharedList>>
