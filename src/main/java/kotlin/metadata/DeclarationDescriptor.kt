/*
 * Declaration that is a classifier container, a member and named, with an optional expanded type.
 */
package kotlin.metadata

import bm.r_2

internal interface DeclarationDescriptor: ClassifierContainer, MemberDescriptor, Named {
    val expandedType: r_2?
}
