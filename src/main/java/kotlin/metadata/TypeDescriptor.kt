/*
 * A type descriptor is a classifier container with nothing added.
 */
package kotlin.metadata

internal interface TypeDescriptor: ClassifierContainer
