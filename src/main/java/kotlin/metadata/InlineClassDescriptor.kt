/*
 * Descriptor exposing a single inline class type value.
 */
package kotlin.metadata

import bm.e0_2

internal interface InlineClassDescriptor: Descriptor {
    val inlineClassType: e0_2
}
