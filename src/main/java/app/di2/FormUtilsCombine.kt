package app.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.di2.FormUtils.combineAndCompute

/**
 * FormUtils.combineAndCompute with both sources as arguments, for callers that hold neither as a
 * receiver.
 */
fun <T, A, B> FormUtils.combineAndCompute(
    source: LiveData<A>,
    other: LiveData<B>,
    onChange: (A, B) -> T
): MediatorLiveData<T> = source.combineAndCompute(other, onChange)
