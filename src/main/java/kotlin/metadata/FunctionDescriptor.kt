/*
 * Function contract with value parameters, optional containing class and fqName, an external flag
 * and a signature.
 */
package kotlin.metadata

internal interface FunctionDescriptor: TypeDescriptor {
    val valueParameters: ArrayList<ValueParameterDescriptor>
    val containingClass: Classifier?
    val fqName: String?
    val isExternal: Boolean
    val signature: String
}
