/*
 * Type descriptor that also carries a bound type value.
 */
package kotlin.metadata

import bm.e0_2

internal interface TypeParameterOwner: TypeDescriptor {
    val boundType: e0_2
}
