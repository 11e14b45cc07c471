/*
 * Marks providers that may expose a context, which can be null.
 */
package context

import um.f_2

interface ContextProvider : MobileServiceIapProvider {
    val context: f_2?
}
