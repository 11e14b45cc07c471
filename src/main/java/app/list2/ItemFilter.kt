/*
 * Filter for ItemAdapter: performFiltering keeps the allItems entries whose label contains the
 * query, case-insensitively in the default locale, and publishResults hands the result to
 * setItems. An empty query returns allItems unfiltered.
 */
package app.list2

import android.widget.Filter
import java.util.Locale

class ItemFilter(private val adapter: ItemAdapter) : Filter() {

	override fun performFiltering(charSequence: CharSequence): FilterResults {
		val results = FilterResults()
		val query = charSequence.toString()
		val listAdapter = adapter

		if (query.isEmpty()) {
			results.values = listAdapter.allItems
			return results
		}

		results.values = listAdapter.allItems.filter {
			it.getLabel().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
		}

		return results
	}

	override fun publishResults(charSequence: CharSequence, results: FilterResults) {
		val resultValues = results.values ?: return
		val adapter = this.adapter

		if (resultValues is MutableList<*>) adapter.setItems(resultValues as MutableList<ListItem>) else adapter.setItems(
			mutableListOf()
		)
	}
}
