/*
 * Imports a shared list from a content Uri. It reads the file size through a file descriptor,
 * reads the whole file as text only below 1 MB, parses it as JSON into SharedList with Moshi, and
 * saves it through the repository. Success returns the saved id paired with the parsed list, and
 * every other outcome, including thrown exceptions, becomes a Failure.
 */
package sharedlist.usecase

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.logging.Logger
import app.maintenance.AppStatus
import app.repository.ListsRepositoryContext
import app.result.FetchResult
import com.lanrirel.guida.domain.model.SharedList
import app.repository.saveSharedList
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.InputStream

class OpenSharedListUseCase(context: Context, private val repository: ListsRepositoryContext) {

    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * [uri] Uri del file sorgente della lista condivisa.
     */
    suspend operator fun invoke(uri: Uri?): FetchResult<Pair<Long, SharedList>> {
        if (uri == null) {
            return FetchResult.Failure(AppStatus.FILE_NOT_VALID)
        }

        return try {
            val fileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            // A null descriptor counts as size 0 and so passes the limit; use closes the
            // descriptor once the size is read.
            val fileSize = fileDescriptor?.use { it.statSize } ?: 0L
            // limite di 1 MB
            val inputStream: InputStream? = if (fileSize < 1_048_576L) {
                contentResolver.openInputStream(uri)
            } else {
                null
            }

            // The check is strict: 1,048,575 bytes is read, 1,048,576 is rejected here.
            if (inputStream == null) {
                Logger.error(TAG, IllegalArgumentException("File troppo grande! Size = $fileSize"))
                return FetchResult.Failure(AppStatus.FILE_TO0_LARGE)
            }

            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val fileContent: String = inputStream.bufferedReader().use { it.readText() }
            val sharedList = moshi
                .adapter<SharedList>(SharedList::class.java)
                .fromJson(fileContent)

            // Moshi returns null when the file's JSON is the literal null.
            if (sharedList == null) {
                return FetchResult.Failure(AppStatus.FILE_NOT_VALID)
            }
            val listId: Long = repository.saveSharedList(sharedList, -1L)
            FetchResult.Success(Pair(listId, sharedList))
        } catch (e: Exception) {
            // Any exception from opening, reading, parsing or saving ends up here, so the caller
            // gets a Failure instead of a thrown exception.
            FetchResult.Failure(exception = e)
        }
    }

    companion object {
        private const val TAG = "OpenSharedListUseCase"
    }
}
