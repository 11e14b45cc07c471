package app.logging

import android.util.Log
import timber.log.Timber

/**
 * Forwards messages to Timber, formatted as "[thread] L/tag message".
 */
object Logger {

    val resultLabels = mapOf(
        Log.VERBOSE to "V",
        Log.DEBUG to "D",
        Log.INFO to "I",
        Log.WARN to "W",
        Log.ERROR to "E",
        Log.ASSERT to "A"
    )

    /**
     * Logs at VERBOSE, which the crash-report tree records (it drops DEBUG, WARN and ASSERT).
     */
    fun log(tag: String, message: String) = log(tag, Log.VERBOSE, message)
    fun debug(tag: String, message: String) = log(tag, Log.DEBUG, message)
    fun info(tag: String, message: String) = log(tag, Log.INFO, message)
    fun error(tag: String, message: String) = log(tag, Log.ERROR, message)
    fun error(tag: String, message: String, t: Throwable) =
        log(tag, Log.ERROR, message, t)
    /**
     * Logs the throwable with an empty message.
     */
    fun error(tag: String, throwable: Throwable) = error(tag, "", throwable)

    fun log(tag: String, priority: Int, message: String, throwable: Throwable? = null) {
        // Timber.tag applies only to the next log call, so it must come right before Timber.log.
        Timber.tag(tag)
        val thread = Thread.currentThread().name
        // A priority missing from resultLabels prints "null" as the label.
        Timber.log(priority, throwable, "[$thread] ${resultLabels[priority]}/$tag $message")
    }
}
