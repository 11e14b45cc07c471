/*
 * Inclusive Int range over IntProgression. Every empty range (first above last) equals every other
 * and hashes to -1, and toString omits the step.
 */
package util.range

class IntRange(start: Int, endInclusive: Int, step: Int) : IntProgression(start, endInclusive, step) {
    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0, 1)
    }
}
