/*
 * Type descriptor with a nullable type value.
 */
package kotlin.metadata

import sl.l_2

internal interface ValueDescriptor: TypeDescriptor {
    val type: l_2?
}
