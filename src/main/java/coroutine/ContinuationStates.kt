/*
 * Holds the three state markers CancellableContinuation checks its state against, each a separate
 * instance with its own label.
 */
package coroutine

import b4.x_2

object ContinuationStates {
    val REGISTERED = x_2(10, "STATE_REG")
    val COMPLETED = x_2(10, "STATE_COMPLETED")
    val CANCELLED = x_2(10, "STATE_CANCELLED")
}
