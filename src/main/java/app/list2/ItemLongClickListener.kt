/*
 * Behaves like ItemLongClickHandler: it logs and toasts the row found by its position tag and
 * always returns true; ProviderB picks this one when the adapter uses data binding.
 */
package app.list2

import android.view.View
import android.widget.Toast
import com.lanrirel.guida.R
import app.logging.Logger

class ItemLongClickListener(private val adapter: ItemAdapter): View.OnLongClickListener {
	override fun onLongClick(v: View): Boolean {
		val listAdapter = adapter

		val position = v.getTag(R.id.tag_position) as? Int
		val item = listAdapter.getItem(position ?: -1) ?: return true
		Logger.debug(listAdapter.tag, item.toString())
		Toast.makeText(v.context, item.toString(), Toast.LENGTH_LONG).show()

		return true
	}
}
