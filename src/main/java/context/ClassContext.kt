/*
 * Type context with no parent scope that also carries a class descriptor and a nullable context;
 * its text shows type then descriptor.
 */
package context

import ln.e0_2
import um.f_2
import vl.e_2

class ClassContext(
        val classDescriptor: e_2,
        receiverType: e0_2,
        override val context: f_2?
) : TypeContext(receiverType, null), ContextProvider {

    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
