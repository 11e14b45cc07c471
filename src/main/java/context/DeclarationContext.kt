/*
 * Type context for a declaration, linked to an optional parent scope and holding a nullable
 * context; its text shows only the declaration descriptor.
 */
package context

import ln.e0_2
import um.f_2
import vl.a_2

class DeclarationContext(
        val declarationDescriptor: a_2,
        receiverType: e0_2,
        override val context: f_2?,
        parentScope: MobileServiceIapProvider?
) : TypeContext(receiverType, parentScope), ContextProvider {

    override fun toString(): String = "Cxt { $declarationDescriptor }"

}
