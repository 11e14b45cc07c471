/*
 * Annotated declaration that carries a mutable list of type parameters.
 */
package kotlin.metadata

internal interface GenericDescriptor: Annotated {
    val typeParameters: ArrayList<TypeParameter>
}
