/*
 * Descriptor that exposes a single underlying descriptor value.
 */
package kotlin.metadata

import bm.e_2

internal interface ConstructorDescriptor: Descriptor {
    val descriptor: e_2
}
