/*
 * Builds half-open ranges and re-stepped progressions from IntRange, rejecting non-positive steps.
 */
package util.range

infix fun Int.until(to: Int): IntRange {
    // Computing to - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range. For
    // example, 0 until 3 gives 0..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1, 1)
}

fun IntRange.step(step: Int): IntProgression {
    checkStepIsPositive(step > 0, step)
    val m: Int = this.step
    // The new step keeps the direction of the range's own step, so a negative original step yields
    // -step.
    return IntProgression(first, last, if (m > 0) step else -step)
}

internal fun checkStepIsPositive(hasNextValue: Boolean, step: Number) {
    if (!hasNextValue) throw IllegalArgumentException("Step must be positive, was: $step.")
}
