/*
 * Forwards log messages, custom keys and recorded exceptions to Firebase Crashlytics, with one
 * lazily created shared instance.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogImpl : CrashlyticsLogger {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun setCustomKey(key: String?, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    override fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    companion object {
        @Volatile
        private var instance: CrashlyticsLogImpl? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * creating an instance.
         */
        fun getInstance(): CrashlyticsLogImpl = instance
            ?: synchronized(this) {
                instance
                    ?: CrashlyticsLogImpl().also { instance = it }
            }
    }
}
