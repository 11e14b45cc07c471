/*
 * Declared value parameter with its type descriptor, a vararg flag and a resolveAll hook.
 */
package kotlin.metadata

internal interface ValueParameterDescriptor: DeclarationDescriptor {
    val type: TypeDescriptor
    val isVararg: Boolean
    fun resolveAll()
}
