package fetch

import android.content.Context
import com.lanrirel.guida.R

/**
 * What a fetch reports to the screens: a status code (see AppStatus) and, when known, the message
 * to show. Events carry it as their content.
 */
class FetchError(val statusCode: Int, val message: String? = null) {

    fun getMessage(context: Context): String = message ?: context.getString(R.string.error_generic)
}
