package app.ui.core

/**
 * A part of a screen that is told of the screen's component events.
 */
interface ScreenComponent {
    fun onComponentEvent()
}
