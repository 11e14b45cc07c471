/*
 * Descriptor pairing a property name with its Kotlin type.
 */
package kotlin.metadata

import um.b_2
import um.f_2

internal interface PropertyDescriptor: Descriptor {
    val propertyName: f_2
    val kotlinType: b_2
}
