package infographic2

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap as switchMapTo

/**
 * switchMap over an R8 lambda group (ScreenLambda, ActionFunction, ...): each kind this package
 * switches on returns a LiveData, or null for no source.
 */
@Suppress("UNCHECKED_CAST")
internal fun <X> LiveData<X>.switchMap(transform: (Any?) -> Any?): LiveData<Any?> =
    switchMapTo { transform(it) as LiveData<Any?>? }
