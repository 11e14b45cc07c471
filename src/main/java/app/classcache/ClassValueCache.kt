package app.classcache

internal object ClassValueCacheJava {

    init {
        // Probes whether java.lang.ClassValue is available; the result is not used.
        runCatching { Class.forName("java.lang.ClassValue") }.map { true }.getOrDefault(false)
    }

    /**
     * Returns a ClassValueCache whatever the probe found; first access runs the probe.
     */
    @JvmStatic
    fun <T : Any> createCache(compute: (Class<*>) -> T?): ClassValueCache<T> {
        return ClassValueCache(compute)
    }
}
