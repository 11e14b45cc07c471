/*
 * Pinch gestures set scaleX and scaleY together, so the view zooms evenly about its pivot.
 */
package com.lanrirel.guida.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with a pinch, between its own size and four times it.
 */
class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * Running zoom factor, so repeated pinches build on each other. For example, at 3.5 a
     * scaleFactor of 1.5 gives 5.25, which is clamped to 4.
     */
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = zoom
            scaleY = zoom
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Returns true so the view keeps getting the rest of the gesture; super is never called,
        // so click handling gets no events.
        return true
    }
}
