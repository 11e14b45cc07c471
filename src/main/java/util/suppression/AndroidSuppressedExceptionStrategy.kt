package util.suppression

import exceptions.SuppressedExceptionHelper

/**
 * Android specific implementation of [SuppressedExceptionHelper].
 *
 * A wrapper to allow adding suppressed exceptions before api level 19.
 * See [Throwable.addSuppressed].
 */
open class AndroidSuppressedExceptionStrategy : SuppressedExceptionHelper() {

    /**
     * Final, so subclasses cannot change which path is taken.
     */
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If we're on Android api level lower than 19 we cannot use `Throwable.addSuppressed`.
        if (SdkVersionHolder.sdkVersion?.let { it < 19 } == true) {
            // Fall back to the base class implementation.
            super.addSuppressed(cause, exception)
        } else {
            // Api level 19 or higher, or unknown: use `Throwable.addSuppressed` directly.
            cause.addSuppressed(exception)
        }
    }

    /**
     * Helper object that reads the android sdk version. Returns null if the sdk version cannot be
     * determined.
     */
    object SdkVersionHolder {
        /**
         * Read once, on first access of the object. Reflection lets this load where
         * android.os.Build is absent. A missing class, a non-Int value or a value of zero or below
         * gives null, which addSuppressed treats as level 19 or higher.
         */
        val sdkVersion = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (throwable: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }
}
