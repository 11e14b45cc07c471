/*
 * Classifier exposing a collection of upper bounds, typed as FunctionDescriptor.
 */
package kotlin.metadata

internal interface TypeParameterBounds: Classifier {
    val upperBounds: Collection<FunctionDescriptor>
}
