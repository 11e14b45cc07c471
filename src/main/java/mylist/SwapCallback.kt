/*
 * ItemTouchHelper callback that lets the user reorder a TaggedItem's rows by dragging. onMove
 * shifts the dragged element through the item list one neighbour swap at a time and notifies the
 * move. When the drag ends, clearView reports the final list to the wrapper's listener and calls
 * onSwapFinished. withAdapter must be called before any drag.
 */
package mylist

import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.list2.ListItem
import ui.tagged.TaggedItem

class SwapCallback() : ItemTouchHelper.Callback() {


    /**
     * Set only by withAdapter; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var taggedItem: TaggedItem


    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)

        val wrapper = taggedItem

        // If the listener or the object it yields is null, the report is skipped, but
        // onSwapFinished still runs.
        wrapper.listener?.get()?.onItems(wrapper, wrapper.items)

        wrapper.onSwapFinished()

        Log.i(wrapper.tag, "Swap Completed!")
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        val wrapper = taggedItem
        // The cast lets onMove reorder the wrapper's own list in place.
        val adapterItem = wrapper.items as MutableList<ListItem>
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition


        val msg = "Swap from position ${fromPosition} to position ${toPosition}"
        Log.i(wrapper.tag, msg)

        // Repeated neighbour swaps carry the dragged element along the list. For example, moving
        // from 1 to 3 in [A,B,C,D] gives [A,C,B,D], then [A,C,D,B]. The else branch mirrors this
        // upward, and equal positions swap nothing.
        if (fromPosition < toPosition) {

            var i = fromPosition
            while ( i < toPosition ) {
                val newValue = adapterItem.get(i)
                val oldValue = adapterItem.get(i + 1)
                adapterItem[i + 1] = newValue
                adapterItem[i] = oldValue

                i += 1
            }


        } else {
            var i = fromPosition
            while (i >= toPosition + 1) {
                val newValue = adapterItem.get(i)
                val oldValue = adapterItem.get(i - 1)
                adapterItem[i - 1] = newValue
                adapterItem[i] = oldValue
                i -= 1
            }
        }


        // Notifying the move on the wrapper lets the view animate just this move, matching the
        // reordered list.
        wrapper.notifyItemMoved(fromPosition, toPosition)

        return true
    }


    // Swiping is not handled.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * Rows are dragged up and down; swiping is off.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    fun withAdapter(adapter: TaggedItem) {
        taggedItem = adapter
    }
}
