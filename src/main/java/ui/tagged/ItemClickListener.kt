package ui.tagged

import android.view.View

class ItemClickListener(
    private val listener: ((position: Int, view: View?) -> Unit),
    private val holder: ClickableViewHolder<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Passes holder.adapterPosition as the position, read again on every click.
        listener.invoke(holder.adapterPosition, view)
    }
}
