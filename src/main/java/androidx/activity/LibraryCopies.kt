/*
 * Escapes byte strings into printable quoted text, checks a segment-or-sentinel value, and carries
 * coroutine failures and results onward. Both quote functions turn control and quote characters
 * into backslash escapes, keep printable ASCII, and write every other byte as a three-digit octal
 * escape. handleCoroutineException offers an exception to each handler in co.g_2.a and then to the
 * current thread's uncaught-exception handler. resumeDispatched turns a task's state into a Result
 * and resumes its continuation, around a context update when dispatched.
 */
package androidx.activity

import androidx.datastore.preferences.protobuf.i_2
import com.google.android.gms.internal.play_billing.i0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import xn.n0_2

// Library code that R8 merged into the b0_2 file facade (protobuf and Play Billing byte escaping,
// kotlinx.coroutines internals), kept here apart from the app's own helpers in b0_2.kt.

fun i_2.quoteDatastoreBytes(): String {
    val builder = StringBuilder(this.size())
    for (i in 0 until this.size()) {
        // d(i) yields a signed byte, so values 128-255 arrive negative, and the masks below keep
        // only the low 8 bits.
        val ch = this.d(i).toInt()
        when (ch) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            34 -> builder.append("\\\"")
            39 -> builder.append("\\\'")
            92 -> builder.append("\\\\")
            else -> if (ch in 32..126) {
                builder.append(ch.toChar())
            } else {
                builder.append('\\')
                // The octal digits come from the low 8 bits: byte -1 gives \377, byte 200 (stored
                // as -56) gives \310, and byte 0 gives \000.
                builder.append(((ch ushr 6 and 3) + 48).toChar())
                builder.append(((ch ushr 3 and 7) + 48).toChar())
                builder.append(((ch and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Casts a segment-or-sentinel value to a segment. Throws IllegalStateException when
 * the value is the sentinel.
 */
fun asSegment(ref: Any?): co.v_2 {
    if (ref === co.d_2.a) error("Does not contain segment")
    return ref as co.v_2
}

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    for (handler in co.g_2.a) {
        try {
            handler.handleException(context, exception)
        } catch (processed: ExceptionSuccessfullyProcessed) {
            return
        } catch (t: Throwable) {
            val reported = if (exception === t) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).also {
                    androidx.appcompat.widget.m_2.c(it, exception)
                }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    // This runs after every handler has run, or straight away when there are none. Any failure
    // here is swallowed, so the exception still reaches the uncaught-exception handler.
    try {
        androidx.appcompat.widget.m_2.c(exception, DiagnosticCoroutineContextException(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

val Any?.isSentinel: Boolean get() = this === co.d_2.a

fun <T> n0_2<T>.resumeDispatched(delegate: Continuation<T>, dispatched: Boolean) {
    val state = k()
    val exception: Throwable? = f(state)
    val outcome: Result<T> = if (exception != null) Result.failure(exception) else Result.success(g(state))
    if (dispatched) {
        val dispatchedContinuation = delegate as co.h<T>
        val continuation = dispatchedContinuation.e
        val context = continuation.context
        val oldValue = co.y_2.b(context, dispatchedContinuation.g)
        val undispatched = if (oldValue !== co.y_2.a_5) {
            xn.x_2.b(continuation, context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(outcome)
        } finally {
            // This runs even if resumeWith throws. The old context value is restored when there is
            // no undispatched record or when its h0() is true.
            if (undispatched == null || undispatched.h0()) {
                co.y_2.a(context, oldValue)
            }
        }
    } else {
        // Without dispatch, the delegate is resumed directly, with no context update.
        delegate.resumeWith(outcome)
    }
}


fun i0_2.quotePlayBillingBytes(): String {
    // The escaping is the same as in quoteDatastoreBytes, but the length comes from i() instead of
    // size().
    val builder = StringBuilder(this.i())
    for (i in 0 until this.i()) {
        val ch = this.d(i).toInt()
        when (ch) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            34 -> builder.append("\\\"")
            39 -> builder.append("\\\'")
            92 -> builder.append("\\\\")
            else -> if (ch in 32..126) {
                builder.append(ch.toChar())
            } else {
                builder.append('\\')
                builder.append(((ch ushr 6 and 3) + 48).toChar())
                builder.append(((ch ushr 3 and 7) + 48).toChar())
                builder.append(((ch and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}
