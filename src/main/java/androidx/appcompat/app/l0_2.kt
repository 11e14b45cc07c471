package androidx.appcompat.app

import retrofit2.Response

/**
 * The app's own header reader, under the name its callers import: the text the download dialogs
 * show for a document's HEAD response.
 */
object l0_2 {

    /** The response's Last-Modified header, or "" when it has none. */
    @JvmStatic
    fun b(response: Response<*>): String = response.headers()["Last-Modified"] ?: ""
}
