package app.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * CombineAction is responsible for combining the values of two LiveData sources (`source1` and `source2`)
 * and applying a transformation function (`onChange`) to the latest values of both sources.
 * The result is emitted to a downstream [MediatorLiveData].
 *
 * The action only emits once both sources have emitted values.
 * The result will be `null` if one of the current values is `null`.
 *
 * @param source1 The first [LiveData] source.
 * @param source2 The second [LiveData] source.
 * @param source1Emitted A flag that indicates whether `source1` has emitted a value.
 * @param source2Emitted A flag that indicates whether `source2` has emitted a value.
 * @param result The [MediatorLiveData] where the combined result will be emitted.
 * @param onChange The transformation function that takes the values from both `source1` and `source2`
 *                 and returns a new value of type [T].
 */
class CombineAction<A, B, T>(
    private val source1: LiveData<A>,
    private val source2: LiveData<B>,
    private val source1Emitted: Ref.BooleanRef,
    private val source2Emitted: Ref.BooleanRef,
    private val result: MediatorLiveData<T>,
    private val onChange: (A, B) -> T,
) : () -> Unit {

    /**
     * Executes the combination logic when both sources have emitted values.
     * If one of the current values is `null`, the result is set to `null`.
     * Otherwise, the transformation function is applied to the values of both sources,
     * and the result is set.
     */
    override fun invoke() {
        // Retrieve the current values from both sources
        val value1 = source1.value
        // Both current values are read on every call, whichever observer triggered it, so each
        // emission is combined with the latest value of the other source.
        val value2 = source2.value

        // Combine only if both sources have emitted values
        if (source1Emitted.element && source2Emitted.element) {
            // If any of the values are null, emit null, otherwise apply the transformation
            result.setValue(
                if (value1 == null || value2 == null) {
                    // Reached only after both sources have delivered a non-null value at least
                    // once. A current value that is null at this point is emitted as null, and
                    // onChange is not called.
                    null
                } else {
                    // Apply the transformation function with the values from both sources
                    onChange(value1, value2)
                }
            )
        }
    }
}
