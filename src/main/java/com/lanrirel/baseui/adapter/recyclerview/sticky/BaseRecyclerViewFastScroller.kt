package com.lanrirel.baseui.adapter.recyclerview.sticky

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The fast-scroll bar beside the match-day list. Stand-in for the unserved base-ui library: it
 * holds the list, the bubble and the handle its screen gives it, and does not scroll the list.
 */
class BaseRecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var recyclerView: RecyclerView? = null
        private set

    var bubble: View? = null

    var handle: View? = null

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }
}
