/*
 * Picks the view holder for each settings row from its view type, which is a layout id. The menu
 * layout gets a ClickableViewHolder, the push layout gets a PushSwitchViewHolder, both with the
 * binding; any other type gets SettingsDefaultHolder.
 */
package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R
import ui.tagged.ClickableViewHolder
import ui.viewholder.PushSwitchViewHolder
import androidx.databinding.ViewDataBinding

class SettingsViewHolderFactory : ViewHolderFactory() {
    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any> =
            when (viewType) {
                R.layout.item_setting_menu -> ClickableViewHolder(adapter, view, binding)
                // The unchecked cast widens the holder's type parameter to Any to match the
                // declared return type.
                R.layout.item_setting_push -> PushSwitchViewHolder(adapter, view, binding) as ItemViewHolder<Any>
                else -> SettingsDefaultHolder(adapter, view)
            }
}
