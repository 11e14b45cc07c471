/*
 * Declares the logging, custom key and exception recording calls that crash reporting
 * implementations provide.
 */
package app.crashlytics

interface CrashlyticsLogger {
    fun log(message: String)
    fun setCustomKey(key: String?, value: String)
    fun logException(throwable: Throwable)
}
