package com.lanrirel.debugmenu.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

@SuppressLint("Registered")
class InvisibleOverlayView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0) {

    var activity: Activity? = null

    fun setTouchListener(touchListener: TouchListener) {
        // The listener is not used: touches are always forwarded to the sibling views.
    }

    // Forwards the event to every sibling view and always consumes it.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val parent = parent as? ViewGroup
        if (parent != null) {
            for (i: Int in 0..parent.childCount) {
                val view: View? = parent.getChildAt(i)
                // Skipping itself keeps this method from re-entering on its own event.
                if (view != null && view != this) {
                    view.dispatchTouchEvent(event)
                }
            }
        }
        // Consuming the DOWN event keeps the following MOVE and UP events coming to this view, so
        // the whole gesture reaches the siblings.
        return true
    }

    interface TouchListener {
        fun onTouch(motionEvent: MotionEvent): Boolean
    }

}
