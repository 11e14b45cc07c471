/*
 * Copies a collection into arrays without trusting its reported size. a returns an Object array,
 * and b fills a caller-supplied typed array or a new one. Both read the iterator until it ends,
 * growing or trimming the result when the element count differs from size.
 */
package kotlin.jvm.internal

object e_2 {

    /**
     * Shared zero-length result, returned for empty collections instead of allocating a new array.
     */
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        var result: Array<Any?> = a
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The reported size is only the first guess; the loop below corrects it to the
                // number of elements actually iterated.
                result = arrayOfNulls(size)
                var index = 0
                while (true) {
                    val nextIndex = index + 1
                    result[index] = iterator.next()
                    if (nextIndex >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by roughly half, capped near the maximum array size
                        var newSize = (nextIndex * 3 + 1) ushr 1
                        // Overflow check: when the computed size is not larger, the cap 2147483645
                        // is used, and an array already at the cap cannot grow further.
                        if (newSize <= nextIndex) {
                            newSize = 2147483645
                            if (nextIndex >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // The iterator ended before filling the array, so the result is trimmed to
                        // the element count, for example to 2 when 3 were expected.
                        result = result.copyOf(nextIndex)
                        return result
                    }
                    index = nextIndex
                }
            }
        }
        // Reached when size is 0 or the iterator is empty from the start, so the shared empty
        // array is returned.
        return result
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var index = 0
        // An empty collection writes null into slot 0 of a non-empty passed array and returns that
        // array.
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The caller's array is reused when it can hold size elements; otherwise a new
                // array of the same component type and length size is made by reflection.
                var result: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val nextIndex = index + 1
                    result[index] = iterator.next()
                    if (nextIndex >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by roughly half, capped near the maximum array size
                        var newSize = (nextIndex * 3 + 1) ushr 1
                        if (newSize <= nextIndex) {
                            newSize = 2147483645
                            if (nextIndex >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // the passed array is reused and terminated with null when it was large enough
                        if (result === array) {
                            // Example: a 5-slot array given 3 elements gets them in slots 0 to 2
                            // and null in slot 3; nextIndex is always inside the array here.
                            array[nextIndex] = null
                            return array
                        }
                        // A newly made or grown array is trimmed to the exact element count.
                        return result.copyOf(nextIndex)
                    }
                    index = nextIndex
                }
            }
            // Reached when size was non-zero but the iterator yielded nothing, which is handled
            // like an empty collection.
            if (array.size > 0) {
                array[0] = null
            }
        }
        return array
    }
}
