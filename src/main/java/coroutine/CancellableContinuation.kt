/*
 * Tracks a continuation's state in one volatile field that the shown methods change only by
 * compare-and-set, so resumes and cancellation from different threads cannot overwrite each
 * other's update. A resume while registered turns the state into a one-value list, and later
 * resumes prepend to that list; cancelling replaces any state other than COMPLETED with CANCELLED.
 * tryResume succeeds only when a value was queued, and invoke sends its argument into
 * cancellation.
 */
package coroutine

import co.v_2
import xn.f2_2
import xn.h
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CancellableContinuation<R> : xn.f_2(),
                                                   ContinuationHandle<R>,
                                                   f2_2 {

    /**
     * Must stay volatile and keep this exact name, because STATE_UPDATER looks it up by name and
     * refuses a non-volatile field; it starts as null.
     */
    @Volatile
    private var `state$volatile`: Any? = null

    override fun tryResume(value: Any?,
                       idempotent: Any?) : Boolean {
        // idempotent is not used; true only for code 1.
        return prepareResume(value) == 1
    }

    /**
     * The cause is not stored; only the state changes.
     */
    override fun d(cause: Throwable) {
        loop@ while (true) {
            val cur = `state$volatile`
            when {
                cur === ContinuationStates.COMPLETED -> return
                else -> {
                    // Any state but COMPLETED, including a pending list of values or CANCELLED
                    // itself, is replaced; a failed compare-and-set means another thread won, so
                    // the loop re-reads and tries again.
                    if (STATE_UPDATER.compareAndSet(this, cur, ContinuationStates.CANCELLED)) {
                        return
                    }

                    if(STATE_UPDATER.get(this) != cur) {
                        continue@loop
                    }
                }
            }
        }
    }

    // Returns 1 once the value is queued for re-registration, 2 when cancelled
    // and 3 when already completed; keeps looping while the state is pending.
    fun prepareResume(value: Any?) : Int {
        loop@ while (true) {
            val cur = `state$volatile`
            when {
                // The loop re-reads at once, with no pause or back-off.
                cur is h -> {}
                cur == ContinuationStates.COMPLETED ||
                        cur is CancellableContinuation<*>.CancelledMarker -> return 3
                cur == ContinuationStates.CANCELLED -> return 2
                cur == ContinuationStates.REGISTERED -> {
                    // Example: from REGISTERED, resuming with a gives the state [a].
                    val next = listOf(value)
                    if(STATE_UPDATER.compareAndSet(this, cur, next)) {
                        return 1
                    } else {
                        if(STATE_UPDATER.get(this) != cur) {
                            continue@loop
                        }
                    }
                }
                (cur is List<*>) -> {
                    val next = arrayListOf(value)
                    next.addAll(cur as kotlin.collections.Collection<Any?>)
                    if(STATE_UPDATER.compareAndSet(this, cur, next)) {
                        return 1
                    } else {
                        if(STATE_UPDATER.get(this) != cur) {
                            continue@loop
                        }
                    }
                }
                else -> {
                    // Throws IllegalStateException for any state not listed above, including the
                    // initial null.
                    error("Unexpected state: $cur")
                }
            }
        }
    }

    override fun a(segment: v_2<*>, index: Int) { }

    /**
     * A null or non-Throwable cause makes this cast throw before any state changes.
     */
    override fun invoke(cause: Any?) {
        d(cause as Throwable)
    }

    /**
     * Always null for this class.
     */
    override val context: xk.f_2?
        get() = null
    /**
     * Inner class, so marker instances are tied to one continuation; prepareResume treats them
     * like COMPLETED.
     */
    inner class CancelledMarker
    companion object {
        /**
         * Created once per class; it fails at class load if the named field is missing or not
         * volatile.
         */
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                CancellableContinuation::class.java,
                Any::class.java, "state\$volatile")
    }
}
