/*
 * Annotated container whose return type can be set, with an optional fqName and a seal hook.
 */
package kotlin.metadata

import gl.l_2
import um.c_2

internal interface MutableDescriptor: ClassifierContainer, Annotated {
    fun setReturnType(returnType: l_2<*, *>)
    val fqName: c_2?
    fun seal()
}
