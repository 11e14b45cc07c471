package app.network

import com.lanrirel.guida.data.remote.model.ErrorMessage

/**
 * What one call of the content server gave: the parsed body, or the errors that stopped it.
 */
sealed class ApiResult<out T> {

    class Success<T>(val value: T?) : ApiResult<T>()

    /**
     * errors holds the server's own error messages when it answered success = false, or one
     * message built from the HTTP status or the exception otherwise.
     */
    class Error(val errors: List<ErrorMessage>, val throwable: Throwable? = null) : ApiResult<Nothing>()
}
