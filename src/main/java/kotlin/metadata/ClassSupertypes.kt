/*
 * Descriptor carrying a mutable list of supertype entries, typed as MemberDescriptor.
 */
package kotlin.metadata

internal interface ClassSupertypes: Descriptor {
    val supertypeList: ArrayList<MemberDescriptor>
}
