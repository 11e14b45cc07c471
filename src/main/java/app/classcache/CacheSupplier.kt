/*
 * Each invocation returns a new KeyedCache.Slot wrapping the given cache.
 */
package app.classcache

internal class CacheSupplier(private val cache: KeyedCache<Any?, Any?, Any?>) : Function0<Any?> {
    override fun invoke(): Any? {
        return KeyedCache.Slot(cache)
    }
}
