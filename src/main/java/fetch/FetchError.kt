package fetch

import android.content.Context
import com.lanrirel.guida.R

/**
 * The error a failed fetch carries: a status code (see AppStatus) and, when known, the message to
 * show.
 */
class FetchError(val statusCode: Int, val message: String? = null) {

    fun getMessage(context: Context): String = message ?: context.getString(R.string.error_generic)
}
