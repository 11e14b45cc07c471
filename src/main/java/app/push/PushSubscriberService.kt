/*
 * Subscribes to and unsubscribes from FCM topics and reports the outcome as a FetchResult. Both
 * methods fail fast when there is no network, and they wait at most four seconds on the Firebase
 * task through await. A missing network, a timeout or a thrown exception each becomes a Failure
 * with PUSH_SERVER_COMMUNICATION.
 */
package app.push

import android.content.Context
import app.result.FetchResult
import app.logging.Logger
import app.maintenance.AppStatus
import app.ui.isNetworkConnected
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.withTimeoutOrNull

class PushSubscriberService(private val context: Context) : PushSubscriber {
    
    private val tag = "PushService"
    private val timeoutMillis = 4000L
    
    override suspend fun subscribeToTopic(topic: String): FetchResult<*> {
        if (context.isNetworkConnected().not())
            return FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION)
    
        // Null here means either the four-second timeout expired, or await threw and the catch
        // returned null after logging.
        val task = withTimeoutOrNull(timeoutMillis) {
            try {
                FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
            } catch (e: Exception) {
                Logger.error(tag, e)
                null
            }
        }
    
        // A returned task is mapped through toResult, and the elvis fallback covers its nullable
        // return type.
        task?.let { return it.toResult() ?: FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION) }
        return FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION);
    }
    
    override suspend fun unsubscribeFromTopic(topic: String): FetchResult<*> {
        if (context.isNetworkConnected().not())
            return FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION)
        
        val task = withTimeoutOrNull(timeoutMillis) {
            try {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).await()
            } catch (e: Exception) {
                Logger.error(tag, e)
                null
            }
        }
        
        task?.let { return it.toResult() ?: FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION) }
        return FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION);
    }
}
