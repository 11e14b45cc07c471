/*
 * Type parameter contract with a name, its type descriptor and whether it is reified.
 */
package kotlin.metadata

import um.f_2

internal interface TypeParameter: ClassifierContainer {
    val name: f_2
    val type: TypeDescriptor
    val isReified: Boolean
}
