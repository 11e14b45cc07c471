/*
 * Class-like declaration exposing its type parameters, a sealed flag and a default type.
 */
package kotlin.metadata

import bm.e0_2

internal interface ClassLikeDescriptor: DeclarationDescriptor, GenericDescriptor {
    val typeParams: List<TypeParameter>
    val isSealed: Boolean
    val defaultType: e0_2
}
