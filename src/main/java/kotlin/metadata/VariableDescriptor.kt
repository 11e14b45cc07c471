/*
 * Declared variable with its type descriptor and a flag for var versus val.
 */
package kotlin.metadata

internal interface VariableDescriptor: DeclarationDescriptor {
    val isVar: Boolean
    val type: TypeDescriptor
}
