/*
 * Type descriptor for an alias, with a hidden flag and the underlying type.
 */
package kotlin.metadata

import bm.e0_2

internal interface TypeAliasDescriptor: TypeDescriptor {
    val isHidden: Boolean
    val underlyingType: e0_2
}
