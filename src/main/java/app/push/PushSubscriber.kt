/*
 * Declares suspending topic subscribe and unsubscribe calls that report a FetchResult.
 */
package app.push

import app.result.FetchResult

interface PushSubscriber {

    suspend fun subscribeToTopic(topic: String): FetchResult<*>

    suspend fun unsubscribeFromTopic(topic: String): FetchResult<*>
}
