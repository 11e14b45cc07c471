package com.lanrirel.guida.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A row whose first child (the actions) lies under its last child (the main view). Opening the
 * row slides the main view aside by the width of the actions, so they show; closing puts it back.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var isOpened: Boolean = false
        private set

    fun open(animation: Boolean) {
        isOpened = true
        slideMainView(animation)
    }

    fun close(animation: Boolean) {
        isOpened = false
        slideMainView(animation)
    }

    private fun slideMainView(animation: Boolean) {
        if (childCount < 2) return
        val mainView = getChildAt(childCount - 1)
        val offset = if (isOpened) -getChildAt(0).width.toFloat() else 0f
        if (animation) {
            mainView.animate().translationX(offset).start()
        } else {
            mainView.translationX = offset
        }
    }
}
