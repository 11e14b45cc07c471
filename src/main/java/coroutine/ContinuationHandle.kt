/*
 * Contract for a continuation that can be resumed with a value and exposes an optional context.
 */
package coroutine

import xk.f_2

interface ContinuationHandle<R> {

    fun tryResume(value: Any?, idempotent: Any?) : Boolean

    val context: f_2?

}
