/*
 * Holds one shared DefaultExceptionHelper, exposed to Java as a static field.
 */
package exceptions

import helpers.DefaultExceptionHelper

object ExceptionHelpers {
    @JvmField
    val sharedHelper: DefaultExceptionHelper = DefaultExceptionHelper()
}
