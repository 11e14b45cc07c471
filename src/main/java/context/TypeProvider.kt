/*
 * Marks providers that expose a type through providedType.
 */
package context

import ln.e0_2

interface TypeProvider : MobileServiceIapProvider {
    val providedType : e0_2
}
