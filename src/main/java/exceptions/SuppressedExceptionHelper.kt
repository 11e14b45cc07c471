/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is found once, when AddSuppressedLookup is first used. When it is not
 * found, addSuppressed silently does nothing, so callers need no separate path. Subclasses may
 * override addSuppressed.
 */
package exceptions

import java.lang.reflect.Method

open class SuppressedExceptionHelper {
    // Looks up Throwable.addSuppressed(Throwable) by reflection; null when unavailable.
    object AddSuppressedLookup {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            var addSuppressed: Method? = null
            for (throwableMethod in throwableMethods) {
                if (throwableMethod.name == "addSuppressed") {
                    val args = throwableMethod.parameterTypes
                    val arg = if (args.size == 1) args[0] else null
                    // Only a method with exactly one parameter whose type is Throwable itself,
                    // checked by identity, is accepted, and the first match ends the search.
                    if (arg === Throwable::class.java) {
                        addSuppressed = throwableMethod
                        break
                    }
                }
            }
            addSuppressedMethod = addSuppressed
            for (throwableMethod in throwableMethods) {
                if (throwableMethod.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressed = AddSuppressedLookup.addSuppressedMethod ?: return
        // Adds exception to cause's suppressed list; failures of the reflective call, such as
        // InvocationTargetException, are not caught here.
        addSuppressed.invoke(cause, exception)
    }
}
