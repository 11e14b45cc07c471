/*
 * Annotated member contract with visibility plus overridable, abstract and final flags.
 */
package kotlin.metadata

import vl.e1_2

internal interface MemberDescriptor: Annotated {
    val visibility: e1_2
    val isOverridable: Boolean
    val isAbstract: Boolean
    val isFinal: Boolean
}
