/*
 * Builds the holder for an inflated row; binding is null when the adapter has useBinding off.
 */
package app.list2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolderFactory {

	abstract fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any>
}
