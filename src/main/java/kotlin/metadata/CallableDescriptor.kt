/*
 * Callable contract exposing return type, value parameters, optional dispatch receiver and
 * resolution hooks.
 */
package kotlin.metadata

import bm.r_2
import um.b_2

internal interface CallableDescriptor: Annotated {
    val returnTypeRef: r_2
    val valueParameters: ArrayList<ValueParameterDescriptor>
    val dispatchReceiver: b_2?
    fun markResolved()
    fun computeBodies()
}
