/*
 * Enqueues two downloads on Robolectric's DownloadManager and reads the recorded requests back in
 * order. The converter turns each resource's name into its URL and the title comes from the string
 * resource. The file goes to the app's external Downloads directory, named after the title plus
 * the extension when there is one.
 */
package app.resources

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import api.service.StringConverter
import com.lanrirel.guida.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadEnqueuerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val documents = object : StringConverter {
        // Appends the name to a fixed path, so the request's URI shows which name the enqueuer
        // passed.
        override fun convert(value: String) = "http://127.0.0.1/documenti/$value"
    }

    @Test
    fun theDocumentGoesToTheAppDownloadsUnderItsNameAndExtension() {
        val manager = context.getSystemService(DownloadManager::class.java)!!
        val enqueuer = DownloadEnqueuer(context, documents)

        enqueuer.enqueueDownload(manager, DownloadResource(R.string.app_name, "DocCalendario", R.string.app_name, "pdf"))
        enqueuer.enqueueDownload(manager, DownloadResource(R.string.app_name, "DocGriglia", R.string.app_name, null,
            allowedOverMetered = false))

        val pdf = shadowOf(shadowOf(manager).getRequest(0))
        assertEquals("http://127.0.0.1/documenti/DocCalendario", pdf.uri.toString())
        // R.string.app_name resolves to "Guida", which becomes the title.
        assertEquals("Guida", pdf.title)
        val downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // The title plus the extension: Guida and pdf give Guida.pdf.
        assertEquals(downloads.resolve("Guida.pdf").path, pdf.destination.path)
        val plain = shadowOf(shadowOf(manager).getRequest(1))
        // A null extension leaves the bare title, with no dot added.
        assertEquals(downloads.resolve("Guida").path, plain.destination.path)
        // The allowedOverMetered value of false reaches the recorded request.
        assertEquals(false, plain.allowedOverMetered)
    }
}
