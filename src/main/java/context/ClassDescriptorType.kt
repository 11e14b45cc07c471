/*
 * Wraps a descriptor and reports its type by calling u() on it on every read, so nothing is cached
 * there. Equality and hash depend only on the descriptor, so two wrappers around equal descriptors
 * are equal and cachedDescriptor plays no part.
 */
package context

import ln.e0_2
import vl.e_2
import yl.b_2

class ClassDescriptorType(classDescriptor: b_2) :
        MobileServiceIapProvider, ClassDescriptorProvider {

    override val classDescriptor: e_2 = classDescriptor

    override val type: e0_2 get() = classDescriptor.u()

    var cachedDescriptor: e_2? = null

    override fun equals(other: Any?): Boolean {
        // A non-ClassDescriptorType yields null here, which never equals the non-null descriptor.
        val otherDescriptor: e_2? =
                (other as? ClassDescriptorType)?.classDescriptor
        return classDescriptor == otherDescriptor
    }

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{$type}"

}
