package activity

/**
 * Adds and removes listeners that receive MultiWindowModeInfo values when the multi-window mode
 * changes.
 */
interface MultiWindowModeListener {
    fun addOnMultiWindowModeChangedListener(listener: o0.a_2<MultiWindowModeInfo>)
    fun removeOnMultiWindowModeChangedListener(listener: o0.a_2<MultiWindowModeInfo>)
}
