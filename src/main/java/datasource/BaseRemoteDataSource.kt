package datasource

import app.logging.Logger
import app.network.ApiResult
import com.lanrirel.guida.data.remote.model.ErrorMessage
import com.lanrirel.guida.data.remote.model.ResponseWrapper
import retrofit2.Response

/**
 * Base of the remote data sources. fetch runs one call and turns its reply into an ApiResult:
 * a non-2xx status, a body with success = false or a thrown exception all become an Error.
 */
abstract class BaseRemoteDataSource {

    suspend fun <T> fetch(tag: String, call: suspend () -> Response<T>): ApiResult<T> {
        val response = try {
            call()
        } catch (e: Exception) {
            Logger.error("REMOTE_$tag", "call failed", e)
            return ApiResult.Error(listOf(ErrorMessage(-1, e.javaClass.simpleName, e.message)), e)
        }
        if (!response.isSuccessful) {
            Logger.debug("REMOTE_$tag", "http error ${response.code()}")
            return ApiResult.Error(listOf(ErrorMessage(response.code(), response.message())))
        }
        val body = response.body()
        if (body is ResponseWrapper<*> && !body.success) {
            Logger.debug("REMOTE_$tag", "server error ${body.arrayOfErrorMessages?.joinToString { it.id }}")
            return ApiResult.Error(body.arrayOfErrorMessages?.toList() ?: listOf(ErrorMessage(response.code(), "success false")))
        }
        return ApiResult.Success(body)
    }
}
