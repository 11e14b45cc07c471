/*
 * Class declaration contract with companion, inner, fun, inline and data flags, and collections of
 * constructors, functions, nested classes and subclasses. It also exposes its fqName and kind,
 * plus computeSealed and sealValues hooks.
 */
package kotlin.metadata

import um.c_2
import um.f_2
import bm.r_2

internal interface ClassDescriptor: Classifier, MemberDescriptor, GenericDescriptor {
    val isCompanion: Boolean
    val parameters: Collection<ValueParameterDescriptor>
    val isInner: Boolean
    fun computeSealed()
    val nestedClasses: Collection<FunctionDescriptor>
    val isFun: Boolean
    val subclasses: Collection<ClassLikeDescriptor>
    val constructors: Collection<TypeParameterHolder>
    val functions: Collection<f_2>
    val fqName: c_2
    fun sealValues()
    val nestedClassNames: Collection<FunctionDescriptor>
    val isInline: Boolean
    val typeParams: ArrayList<TypeParameterHolder>
    val isData: Boolean
    val kind: r_2
}
