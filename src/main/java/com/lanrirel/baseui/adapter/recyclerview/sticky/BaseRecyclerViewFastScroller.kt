package com.lanrirel.baseui.adapter.recyclerview.sticky

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The fast-scroll bar beside the match-day list: touching or dragging along the bar moves its
 * handle there and scrolls the list to the same share of its rows.
 */
class BaseRecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null

    var bubble: View? = null

    var handle: View? = null

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val list = recyclerView ?: return false
        val rows = list.adapter?.itemCount ?: 0
        if (height == 0 || rows == 0) return false
        val share = (event.y / height).coerceIn(0f, 1f)
        handle?.let { it.translationY = share * (height - it.height) - it.top }
        list.scrollToPosition(minOf((share * rows).toInt(), rows - 1))
        return true
    }
}
