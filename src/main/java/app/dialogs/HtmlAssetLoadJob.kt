/*
 * Reads a whole asset file into memory and decodes it as UTF-8. If opening or reading fails, it
 * logs the error under the fragment's tag and returns null.
 */
package app.dialogs

import android.content.Context
import app.logging.Logger
import com.lanrirel.guida.ui.dialogfragment.WebViewDialogFragment
import java.nio.charset.Charset

class HtmlAssetLoadJob(private val context: Context,
                       private val fragment: WebViewDialogFragment,
                       private val assetPath: String) {
    fun getHtmlFromAsset(): String? {
        try {
            val inputStream = context.assets.open(assetPath)
            inputStream.use {
                // The buffer is sized from available() and filled by a single read call.
                val size = it.available()
                val buffer = ByteArray(size)
                it.read(buffer)
                return buffer.toString(Charset.forName("UTF-8"))
            }
        } catch (e: Exception) {
            Logger.error(fragment.fragmentTag, e)
            return null
        }
    }
}
