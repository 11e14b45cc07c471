/*
 * Annotated container that resolves members, looks up inner classes by fqName and exposes
 * annotations.
 */
package kotlin.metadata

import um.c_2

internal interface ClassifierContainer: Annotated {
    fun resolveMembers()
    fun findInnerClass(fqName: c_2): CallableDescriptor?
    val annotations: Collection<CallableDescriptor>
}
