/*
 * Callers branch on the case: Success holds a possibly null value, Failure an optional status,
 * text and exception, and Empty, Loading and Skipped are singletons.
 */
package app.result

import android.content.Context
import app.maintenance.AppStatus
import com.lanrirel.guida.R
import fetch.FetchError

/**
 * The outcome of a fetch or of any job that reports back to the UI.
 */
sealed class FetchResult<out T> {

    val isEmpty: Boolean
        get() = this is Empty

    val isFailure: Boolean
        get() = this is Failure

    class Success<out T>(val value: T?) : FetchResult<T>() {
        /**
         * 200: no AppStatus matches a successful fetch.
         */
        val content = FetchError(200)
    }

    class Failure(
        val content: FetchError? = null,
        val message: String? = null,
        val exception: Throwable? = null
    ) : FetchResult<Nothing>() {

        /**
         * Only the status value is kept, as the status code.
         */
        constructor(status: AppStatus) : this(FetchError(status.value))

        /**
         * False whenever content is null.
         */
        fun contains(status: AppStatus): Boolean = content?.statusCode == status.value

        /**
         * Tries the error content's text, then message, then the generic error string.
         */
        fun message(context: Context): String = content?.getMessage(context) ?: message ?: context.getString(R.string.error_generic)
    }

    class Error : FetchResult<Nothing>()

    object Empty : FetchResult<Nothing>()

    object Loading : FetchResult<Nothing>()

    object Skipped : FetchResult<Nothing>()
}
