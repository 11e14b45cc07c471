/*
 * Turns the dynamic link carried by an Intent into a FetchResult by wrapping the Firebase Dynamic
 * Links task callbacks in a suspending call. The use case supplies only the log tag. A link
 * succeeds only when its URI has two path segments and the first is "news". A missing link, a
 * malformed path, another link type or a task failure each resume with a Failure carrying a
 * message or the exception.
 */
package dynamiclink

import android.content.Intent
import app.logging.Logger
import app.result.FetchResult
import app.melrivex.shared.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HandleDynamicLinkContinuation(
    private val intent: Intent,
    private val useCase: HandleDynamicLinkUseCase
) {

    suspend fun invoke(): FetchResult<DynamicLink> {
        // Every branch of both listeners resumes the continuation once, because resuming a
        // suspendCoroutine continuation a second time throws.
        return suspendCoroutine { cont ->
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { data: PendingDynamicLinkData? ->
                    if (data?.link != null) {
                        // A valid link has exactly two path segments: the type and the id
                        val dynamicLink = data.link?.let { uri ->
                            Logger.log("DynamicLink", uri.toString())
                            // For example, a path "/news/42" gives action "news" with params id =
                            // "42", while "/news" alone gives null and ends in "error building
                            // dynamic link".
                            if (uri.pathSegments.size == 2) {
                                DynamicLink(uri.pathSegments[0], mapOf("id" to uri.pathSegments[1]))
                            } else {
                                null
                            }
                        }
                        if (dynamicLink != null) {
                            Logger.info(useCase.tag, "dynamic link arrived:$dynamicLink")
                            // Only news links are accepted, so any other action is logged as an
                            // error and fails even when it carries an id.
                            if (dynamicLink.action == "news" && dynamicLink.params?.get("id") != null) {
                                cont.resume(FetchResult.Success(dynamicLink))
                            } else {
                                val message = "dynamic link is not valid: $dynamicLink"
                                Logger.error(useCase.tag, IllegalArgumentException(message))
                                cont.resume(FetchResult.Failure(message = message))
                            }
                        } else {
                            val message = "error building dynamic link"
                            cont.resume(FetchResult.Failure(message = message))
                        }
                    } else {
                        val message = "dynamic link is null"
                        Logger.error(useCase.tag, IllegalArgumentException(message))
                        cont.resume(FetchResult.Failure(message = message))
                    }
                }
                .addOnFailureListener { e ->
                    Logger.error(useCase.tag, e)
                    cont.resume(FetchResult.Failure(exception = e))
                }
        }
    }
}
