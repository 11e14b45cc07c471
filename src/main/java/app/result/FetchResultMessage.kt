package app.result

import android.content.Context
import com.lanrirel.guida.R

/**
 * The text to show the user for a result: a failure's own message, else the generic error.
 */
fun FetchResult<*>.toMessage(context: Context): String =
    (this as? FetchResult.Failure)?.message(context) ?: context.getString(R.string.error_generic)
