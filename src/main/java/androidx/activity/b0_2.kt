@file:JvmName("b0_2")

package androidx.activity

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.datastore.preferences.protobuf.i_2
import androidx.fragment.app.Fragment
import app.ui.base.AdsBaseActivity
import app.ui.base.BaseFragment
import com.google.android.gms.internal.play_billing.i0_2
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import app.navigation.AppNavigation
import xn.n0_2

/**
 * Returns a cleaner "content" of what th error is.
 */
fun describeError(funcName: String, t: Throwable?): String {
    var targetNow = t
    var readableCauseE: String? = null
    // Walks the cause chain. The first UnknownHostException gives a one-line text; if the chain
    // ends without one, the full stack trace of t is used.
    while (targetNow != null) {
        if (targetNow is UnknownHostException) {
            readableCauseE = "UnknownHostException (no network)"
            break
        }
        targetNow = targetNow.cause

        if (targetNow == null) {
            // The trace is trimmed of surrounding whitespace and control characters, and its tabs
            // become four spaces.
            readableCauseE = Log.getStackTraceString(t).trim { it <= ' ' }.replace("\t", "    ")
            break
        }
    }
    var result = funcName
    // A null t leaves the result as funcName alone.
    if (!TextUtils.isEmpty(readableCauseE)) {
        result += "\n  "
        // Every line is indented two spaces, e.g. "load" with no network gives "load\n
        // UnknownHostException (no network)\n".
        result += readableCauseE!!.replace("\n", "\n  ")
        result += '\n'
    }
    return result
}

val Fragment.appContext: Context?
    get() {
        return this.w()?.applicationContext
    }

/**
 * Compares two nullable values, ordering null before any other value.
 */
fun compareNullable(o1: Comparable<Any?>?, o2: Comparable<Any?>?): Int {
    // The identity check comes first, so two nulls compare as 0.
    return if (o1 === o2) {
        0
    } else if (o1 == null) {
        -1
    } else if (o2 == null) {
        1
    } else {
        (o1).compareTo(o2)
    }
}

/**
 * Logs an error together with a readable description of the throwable.
 */
fun logError(tag: String, text: String, exception: Throwable?) {
    Log.e(tag, describeError(text, exception))
}

fun equalsNullable(o1: Any?, o2: Any?): Boolean {
    // Two nulls are equal here through identity.
    if (o1 === o2) {
        return true
    } else if (o1 == null ||  o1 != o2) {
        return false
    } else {
        return true
    }
}

/**
 * Printable ASCII 32..126 is copied as is, the listed controls and quotes get C-style escapes, and
 * everything else becomes three octal digits, e.g. 200 gives \310.
 */
fun i_2.quoteDatastoreBytes(): String {
    val builder = StringBuilder(this.size())
    for (i in 0 until this.size()) {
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
                // The masks keep the first digit in 0..3 and the others in 0..7, so the output is
                // three digits even for sign-extended values.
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
    // Handlers run in list order. ExceptionSuccessfullyProcessed stops all further reporting,
    // while any other failure is reported and the loop goes on.
    for (handler in co.g_2.a) {
        try {
            handler.handleException(context, exception)
        } catch (processed: ExceptionSuccessfullyProcessed) {
            return
        } catch (t: Throwable) {
            // A handler that rethrows the same exception has it reported unwrapped. Any other
            // throwable is wrapped together with the original.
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
    // Attaching the context must not stop the report below, so its failures are swallowed.
    try {
        androidx.appcompat.widget.m_2.c(exception, DiagnosticCoroutineContextException(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * True only for 1 and 2.
 */
val Int.isActive: Boolean
    get() = this == 1 || this == 2

val Any?.isSentinel: Boolean get() = this === co.d_2.a

fun <T> n0_2<T>.resumeDispatched(delegate: Continuation<T>, dispatched: Boolean) {
    val state = k()
    val exception: Throwable? = f(state)
    // A non-null f(state) yields a failure, otherwise g(state) is the success value.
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
            // The context is restored only when undispatched is null or h0() reports true.
            if (undispatched == null || undispatched.h0()) {
                co.y_2.a(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(outcome)
    }
}


fun BaseFragment.navigateFromFragment(navBuilder: ActivityNavigationBuilder) {
    // Unless G() is true and B0 and l are both false, the builder is silently dropped.
    if (G() && !B0 && !l) {
        val activity = u()
        // Hosts other than AdsBaseActivity are ignored.
        if (activity is AdsBaseActivity) {
            navBuilder.fragmentTag = logTag
            activity.navigateWithInterstitial(navBuilder)
        }
    }
}

fun BaseFragment.navigateFromActivity(navBuilder: ActivityNavigationBuilder) {
    if (G() && !B0 && !l) {
        val activity = u()
        if (activity is androidx.appcompat.app.h) {
            navBuilder.fragmentTag = logTag
            AppNavigation.navigate(activity, navBuilder)
        }
    }
}

fun logWarning(tag: String, text: String, exception: Throwable?) {

    Log.w(tag, describeError(text, exception))
}

/**
 * Dump the HashMap<String,String> into a json representation
 */
fun appendJsonMap(b: StringBuilder, data:HashMap<String, String>) {

    // An empty map gives "{}", a null value is written as bare null, and key order follows HashMap
    // iteration, e.g. {"a":"1"}.
    b.append("{")
    var isFirst = true
    for (key in data.keys) {
        if (!isFirst) b.append(",")
        val value = data[key]
        b.append("\"").append(key).append("\":")
        if (value == null) b.append("null")
        else b.append("\"").append(value).append("\"")
        isFirst = false
    }
    b.append("}")
}

/**
 * Applies the same escaping as quoteDatastoreBytes over i() bytes.
 */
fun i0_2.quotePlayBillingBytes(): String {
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
