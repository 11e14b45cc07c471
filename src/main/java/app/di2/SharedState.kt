package app.di2

/**
 * Object holding shared state values.
 * The values property can hold a map of string key-value pairs and can be reassigned.
 */
object SharedState {
    // Reassignable map holding shared state values, null until set
    var values: Map<String, String>? = null

    // Lazily initialized value that is evaluated on first use, without synchronization
    val lazyValue by lazy(LazyThreadSafetyMode.NONE) { "" }

    /**
     * Assigned eagerly when SharedState is first accessed, unlike lazyValue above.
     */
    val empty = ""
}
