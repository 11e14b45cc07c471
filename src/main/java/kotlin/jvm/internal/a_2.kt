package kotlin.jvm.internal

import java.util.NoSuchElementException

/**
 * Walks the given array without copying it, so later writes to the array are visible.
 */
public class a_2<out T>(array: Array<out T>) : Iterator<T> {

    @JvmField
    public val a: Array<out T> = array

    @JvmField
    public var b: Int = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean {
        return b < a.size
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): T {
        try {
            // On overrun the index is stepped back, so a failed next() leaves the position
            // unchanged.
            return a[b++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
