/*
 * Generic declaration that also exposes its type parameters as a read-only list named typeParams.
 */
package kotlin.metadata

internal interface TypeParameterHolder: DeclarationDescriptor, GenericDescriptor {
    val typeParams: List<TypeParameter>
}
