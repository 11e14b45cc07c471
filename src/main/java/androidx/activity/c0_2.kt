/*
 * Provides a cache that stores nothing, plus static helpers: index, range, null and state checks
 * that throw with formatted messages; a combine of two wl.h values; a prefix-stripping name
 * transform; a back-pressed owner view tag; a duration encoding tagged in its lowest bit; and
 * callback-driven filter and reduce over a g_2 array. The position checks share
 * formatPositionError for their messages.
 */
package androidx.activity

import android.view.View
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.r_2
import io.presage.R
import java.io.File
import java.util.Arrays
import java.util.ArrayList
import navigation.AppNavigation
import um.f_2

/**
 * A cache implementation that never stores anything.
 */
open class c0_2 : z3.a_2 {
    /**
     * Every lookup misses, and a does nothing, so nothing written is ever read back.
     */
    override fun b(key: v3.e_2): File? {
        return null
    }

    override fun a(key: v3.e_2, writer: x3.g_2) {
        // no-op
    }

    override fun clear() {
        // no-op
    }

    companion object {
        @JvmStatic
        fun formatPositionError(index: Int, description: String, size: Int): String {
            if (index < 0) {
                return AppNavigation.format("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            }
            return AppNavigation.format("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        @JvmStatic
        fun checkIndexBelowSize(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    val sizeMessage = StringBuilder(26).append("negative size: ").append(size).toString()
                    throw IllegalArgumentException(sizeMessage)
                }
                message = AppNavigation.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = AppNavigation.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkIndexWithinSize(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatPositionError(index, "index", size))
            }
        }

        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            AppNavigation.format("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            formatPositionError(end, "end index", size)
                        }
                    } else {
                        formatPositionError(start, "start index", size)
                    }
                )
            }
        }

        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkStateFormatted(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalStateException(java.lang.String.format(format, *args))
            }
        }

        @JvmStatic
        fun combine(first: wl.h, second: wl.h): wl.h {
            var combined = first
            if (first.isEmpty()) {
                combined = second
            } else if (!second.isEmpty()) {
                combined = wl.k_2(first, second)
            }
            return combined
        }

        // Bit 4 of flags enables lower-casing the leading capitals, bit 8 drops the replacement prefix.
        @JvmStatic
        fun nameWithoutPrefix(name: f_2, prefix: String, replacement: String?, flags: Int): f_2? {
            val decapitalize = (flags and 4) != 0
            var newPrefix = replacement
            if ((flags and 8) != 0) {
                newPrefix = null
            }
            // A name with b set never qualifies. The identifier must pass vn.l_2.H against prefix
            // and differ in length from it.
            if (!name.b) {
                val identifier = name.d()
                if (vn.l_2.H(identifier, prefix, false) && identifier.length != prefix.length) {
                    val charAt = identifier[prefix.length]
                    // The character right after the prefix must lie outside 'a'..'z' ('{' follows
                    // 'z'), so a lower-case continuation yields null.
                    if ('a' > charAt || charAt >= '{') {
                        // A replacement wins over decapitalizing; its text is joined to
                        // vn.p_2.X(prefix, identifier).
                        if (newPrefix != null) {
                            return f_2.m(newPrefix + vn.p_2.X(prefix, identifier))
                        }
                        if (!decapitalize) {
                            return name
                        }
                        var suffix = vn.p_2.X(prefix, identifier)
                        if (suffix.length != 0 && z8.a_2.u(0, suffix)) {
                            if (suffix.length != 1 && z8.a_2.u(1, suffix)) {
                                val current = suffix
                                val firstNotUpper = current.indices.firstOrNull { !z8.a_2.u(it, current) }
                                if (firstNotUpper != null) {
                                    // The last character that passes u stays out of head. If u
                                    // first fails at index 3, indices 0 and 1 go through F and
                                    // index 2 onward is kept as is.
                                    val end = firstNotUpper - 1
                                    val head = z8.a_2.F(current.substring(0, end))
                                    suffix = head + current.substring(end)
                                } else {
                                    suffix = z8.a_2.F(current)
                                }
                            } else if (suffix.length != 0) {
                                val first = suffix[0]
                                // Only the first character is lowered, and only when it is in
                                // 'A'..'Z' ('[' follows 'Z'), e.g. "Name" becomes "name".
                                if ('A' <= first && first < '[') {
                                    val lower = Character.toLowerCase(first)
                                    suffix = lower.toString() + suffix.substring(1)
                                }
                            }
                        }
                        // Whatever suffix results is returned only if f_2.r accepts it; otherwise
                        // null.
                        if (f_2.r(suffix)) {
                            return f_2.m(suffix)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun setBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: a0_2) {
            // The owner is stored as a view tag under this id, so it can only be read back with
            // the same id.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun durationFromInt(value: Int, unit: wn.c_2): Long {
            val duration: Long
            // Units ordered at or below SECONDS pass through c2.c_2.j to NANOSECONDS, and the
            // shift leaves the low bit 0. Larger units go through durationFromLong and its range
            // check.
            if (unit.compareTo(wn.c_2.SECONDS) <= 0) {
                duration = c2.c_2.j(value.toLong(), unit, wn.c_2.NANOSECONDS) shl 1
            } else {
                duration = durationFromLong(value.toLong(), unit)
            }
            return duration
        }

        @JvmStatic
        fun durationFromLong(value: Long, unit: wn.c_2): Long {
            val nanoseconds = wn.c_2.NANOSECONDS
            val maxInUnit = c2.c_2.j(4611686018426999999L, nanoseconds, unit)
            // Values within the c2.c_2.j bound keep the nanosecond form with the low bit 0;
            // anything outside falls back to milliseconds.
            if (-maxInUnit <= value && value <= maxInUnit) {
                return c2.c_2.j(value, unit, nanoseconds) shl 1
            }
            val milliseconds = wn.c_2.MILLISECONDS
            var converted = milliseconds.a.convert(value, unit.a)
            // The millisecond value is clamped to plus or minus 2^62 - 1 so the shift cannot
            // overflow. The top value becomes (2^62 - 1) shl 1 + 1, which is Long.MAX_VALUE, and
            // the added 1 marks the millisecond form.
            if (converted >= -4611686018427387903L) {
                if (converted > 4611686018427387903L) {
                    converted = 4611686018427387903L
                }
            } else {
                converted = -4611686018427387903L
            }
            return (converted shl 1) + 1L
        }

        @JvmStatic
        fun filterByCallback(array: g_2, env: w2.g_2, callback: r_2, stopValue: Boolean?, keepValue: Boolean?): g_2 {
            val result = g_2()
            val indices = array.y()
            while (indices.hasNext()) {
                val index = indices.next()
                if (array.w(index)) {
                    val value = callback.b(env, Arrays.asList<q_2>(array.p(index), j_2(index.toDouble()), array))
                    if (value.j().equals(stopValue)) {
                        return result
                    }
                    if (keepValue != null && !value.j().equals(keepValue)) {
                        continue
                    }
                    // The callback's result, not the original element, is stored under the same
                    // index, so positions are kept.
                    result.u(index, value)
                }
            }
            return result
        }

        @JvmStatic
        fun reduce(array: g_2, env: w2.g_2, args: ArrayList<*>, forward: Boolean): q_2? {
            k4_2.k("reduce", 1, args)
            k4_2.m("reduce", 2, args)
            // The first argument must resolve through env.d to an m_2. A second argument, when
            // present, is the initial value and may not be a k_2.
            val callback = env.d(args[0] as q_2)
            if (callback !is m_2) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var accumulator: q_2?
            if (args.size == 2) {
                accumulator = env.d(args[1] as q_2)
                if (accumulator is k_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                if (array.r() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }
            val length = array.r()
            var index = if (forward) 0 else length - 1
            val end = if (forward) length - 1 else 0
            val step = if (forward) 1 else -1
            // With no initial value, the first element in walk order seeds the accumulator and the
            // loop skips it.
            if (accumulator == null) {
                accumulator = array.p(index)
                index += step
            }
            // Multiplying by step lets one test serve both directions. Forward with length 3 and
            // no seed visits indices 1 and 2; with a seed and an empty array the loop never runs
            // and the seed is returned.
            while ((end - index) * step >= 0) {
                if (array.w(index)) {
                    accumulator = callback.b(env, Arrays.asList<q_2?>(accumulator, array.p(index), j_2(index.toDouble()), array))
                    if (accumulator is k_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += step
            }
            return accumulator
        }
    }
}
