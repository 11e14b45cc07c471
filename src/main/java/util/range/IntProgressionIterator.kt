/*
 * Walks Int values from first toward last by step. a() returns the current value and advances,
 * clears hasNext once the value equal to last is returned, and throws NoSuchElementException after
 * that.
 */
package util.range

import java.util.NoSuchElementException
import tk.d0_2

class IntProgressionIterator(first: Int, last: Int, val step: Int) : d0_2() {
    private val finalElement = last
    /**
     * Empty when step points away from last, e.g. first 5, last 1, step 1. Then next starts at
     * last and the first a() call throws.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun a(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
