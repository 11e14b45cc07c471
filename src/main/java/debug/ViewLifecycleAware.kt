package debug

/**
 * A screen part the debug menu can ask to refresh itself.
 */
interface ViewLifecycleAware {
    fun refresh()
}
