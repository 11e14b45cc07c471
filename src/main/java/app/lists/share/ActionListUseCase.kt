/*
 * Produces shareable forms of one of a user's lists. shareFile writes the list as JSON to a
 * .fclist file in the app cache directory, and shareText builds a plain-text roster grouped by
 * role. Both look the list up on AppDispatchers.scheduler before formatting it. Both report the
 * outcome as a FetchResult, with a Failure when no list comes back.
 */
package app.lists.share

import android.content.Context
import app.di2.AppDispatchers
import app.logging.Logger
import app.repository.ListsRepositoryContext
import app.repository.SharedListCompleteCoroutine
import app.repository.SharedListCreate
import app.result.FetchResult
import com.lanrirel.guida.R
import com.lanrirel.guida.domain.model.SharedList
import java.io.File
import java.io.PrintWriter
import java.util.Locale
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import com.squareup.moshi.internal.Util as JsonUtil
import kotlinx.coroutines.withContext

private const val FCLIST_EXTENSION = ".fclist"

class ActionListUseCase(val repository: ListsRepositoryContext) {

    suspend fun shareFile(context: Context, userId: Long, id: Long): FetchResult<File> {
        val list = withContext(AppDispatchers.scheduler) { SharedListCreate(repository, userId, id).execute() }
        list?.let {
            try {
                // Replacing '/' stops the list name from adding path segments, so "A/B" becomes
                // "A_B.fclist".
                val filename = "${it.name.replace('/', '_')}$FCLIST_EXTENSION"
                val folder = File(context.cacheDir, "lists")
                // The mkdir result is ignored; if the folder cannot be created, opening the file
                // below throws and lands in the catch branch.
                if (!folder.exists()) {
                    folder.mkdir()
                }
                val file = File(folder, filename)
                // An existing file with the same name is truncated and overwritten, and use closes
                // the writer even when serialization throws.
                PrintWriter(file.bufferedWriter()).use {
                    it.print(
                        (
                            JsonMapper.Builder().apply {
                                // The Kotlin reflection adapter factory lets Moshi serialize
                                // SharedList without a generated adapter.
                                add(JsonAdapterFactory())
                            }
                        ).build()
                            .adapter<SharedList>(SharedList::class.java, JsonUtil.NO_ANNOTATIONS, null)
                            .toJson(list)
                    )
                }
                return FetchResult.Success(file)
            } catch (e: Exception) {
                Logger.error("SharedList", e)
                return FetchResult.Failure(message = "eccezione nella creazione del file ${it.name}$FCLIST_EXTENSION")
            }
        } ?: return FetchResult.Failure(message = "lista non trovata")
    }

    suspend fun shareText(context: Context, userId: Long, id: Long): FetchResult<String> {
        val list = withContext(AppDispatchers.scheduler) { SharedListCompleteCoroutine(repository, userId, id) }
        list?.let {
            var text = "${it.name.uppercase(Locale.getDefault())}\n"
            // The sort puts roles in descending order, and groupBy keeps first-seen order, so
            // sections come out as P, D, C, A.
            val players = it.players.sortedWith(RoleComparator())
            // map is used only for its side effect on text, and an unrecognised role gets an empty
            // heading line.
            players.groupBy { p -> p.classicRole }.map { (role, players) ->
                text += "\n${
                    when (role) {
                        "P" -> context.getString(R.string.fg_list_portieri)
                        "D" -> context.getString(R.string.fg_list_difensori)
                        "C" -> context.getString(R.string.fg_list_centrocampisti)
                        "A" -> context.getString(R.string.fg_list_attaccanti)
                        else -> ""
                    }
                }\n"
                // Each player becomes a line such as "name - team (mantraRoles)", in the order the
                // sort left them.
                players.forEach { p ->
                    text += "${p.name} - ${p.team} (${p.mantraRoles})\n"
                }
            }
            // The signature line is appended after one blank line at the end of the roster.
            return FetchResult.Success(
                "$text\nBy Draftwise®: la guida per l'asta perfetta"
            )
        }
        return FetchResult.Failure(message = "lista non trovata")
    }
}
