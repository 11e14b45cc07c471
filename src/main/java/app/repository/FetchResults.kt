package app.repository

import app.network.ApiResult
import app.result.FetchResult
import fetch.FetchError

/**
 * The FetchResult of one remote call: its value on success; on an error, the first message the
 * server (or the failed call) gave as the failure. An error that carries no message and no
 * exception (the server said success = false with an empty error list) is Empty.
 */
fun <T> ApiResult<T>.toResult(): FetchResult<T> = when (this) {
    is ApiResult.Success -> FetchResult.Success(value)
    is ApiResult.Error -> errors.firstOrNull()?.let {
        FetchResult.Failure(FetchError(it.statusCode, it.message ?: it.description), exception = throwable)
    } ?: throwable?.let { FetchResult.Failure(exception = it) } ?: FetchResult.Empty
}
