package app.callbacks

/**
 * Told when the screen it belongs to has been attached.
 */
interface AttachCallback {
    fun onAttached()
}
