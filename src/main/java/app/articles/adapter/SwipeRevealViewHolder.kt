/*
 * Backs a swipe-reveal row for a MyListItem. Taps on the row and on its delete, share and rename
 * buttons all go to the adapter's shared itemClickListener, and each bind tags those views with
 * the current position so the listener can tell which row was hit. Binding then hands the item to
 * the data binding and attaches the adapter's customView to the row.
 */
package app.articles.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ListItem
import mylists.MyListItem
import ui.tagged.BaseTaggedItem
import com.lanrirel.guida.BR
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.SwipeRevealLayout

class SwipeRevealViewHolder(adapter: RecyclerView.Adapter<*>,
                            v: View, private val callbacks: ViewDataBinding?)
  : ItemViewHolder<MyListItem>(adapter, callbacks?.root ?: v) {
  
  private val itemTop = containerView.findViewById<View>(R.id.item_top)
  private val btnDelete = containerView.findViewById<View>(R.id.btn_delete)
  private val btnShare = containerView.findViewById<View>(R.id.btn_share)
  private val btnRename = containerView.findViewById<View>(R.id.btn_rename)
  
  /**
   * The adapter must be a BaseTaggedItem or this cast throws; a button missing from the layout is
   * skipped by the safe calls.
   */
  init {
    (adapter as BaseTaggedItem).run {
      itemTop?.setOnClickListener(itemClickListener)
      btnDelete?.setOnClickListener(itemClickListener)
      btnShare?.setOnClickListener(itemClickListener)
      btnRename?.setOnClickListener(itemClickListener)
    }
  }
  
  override fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int) {
    val mli = item as MyListItem
    
    val a = (adapter as BaseTaggedItem)
    callbacks?.setVariable(BR.item, mli)
    
    // Holders are recycled, so the position tags are rewritten on every bind rather than once in
    // init.
    containerView.setTag(R.id.tag_position, position)
    itemTop?.setTag(R.id.tag_position, position)
    btnDelete?.setTag(R.id.tag_position, position)
    btnShare?.setTag(R.id.tag_position, position)
    btnRename?.setTag(R.id.tag_position, position)
    
    // The row's root view must be a SwipeRevealLayout for this cast to succeed.
    a.customView?.attach(containerView as SwipeRevealLayout, mli.listId.toString())
    a.customView?.isRevealed = true
    a.customView?.itemId = mli.listId.toString()
    
    // Applies the new item at once instead of on the next frame.
    callbacks?.executePendingBindings()
    
  }
  
}
