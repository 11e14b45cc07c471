package app.di2

/**
 * Stores an emitted value at [index], marks that index as emitted and then runs [onComplete].
 */
class IndexedValueSetter(
    private val values: MutableList<Any?>,
    private val index: Int,
    private val flags: MutableList<Boolean>,
    private val onComplete: () -> Unit,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Unlike FirstSourceObserver, a null value is stored and still marks the index as emitted.
        values[index] = it
        flags[index] = true
        onComplete()
    }
}
