package app.di2

import kotlin.jvm.internal.Ref

/**
 * FirstSourceObserver is responsible for observing the first source `[LiveData]`.
 * It triggers the provided `mergeF` when a non-null value is emitted by the first source.
 *
 * This is used together with an observer of the second source to wait for both sources to emit values
 * before triggering a combined action.
 *
 * @param source1Emitted A flag that will be set to `true` when the first source emits a value.
 * @param mergeF The action to be triggered once the first source emits a value.
 */
class FirstSourceObserver(
    private val source1Emitted: Ref.BooleanRef,
    private val mergeF: () -> Unit,
) : (Any?) -> Unit {

    /**
     * When the first source emits a value, this method is invoked.
     * It sets the `source1Emitted` flag to `true` and triggers `mergeF`.
     *
     * @param it The value emitted by the first source.
     */
    override fun invoke(it: Any?) {
        // Check if the emitted value is not null before proceeding
        if (it != null) {
            // Mark that the first source has emitted a value
            source1Emitted.element = true
            // Trigger the merge action
            mergeF.invoke()
        }
    }
}
