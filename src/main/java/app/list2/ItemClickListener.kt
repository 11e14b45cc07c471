package app.list2

interface ItemClickListener {
	/**
	 * Not called for a position out of range, for example -1 for an untagged view.
	 */
	fun onItemClick(adapter: ItemAdapter, clickViewId: Int, position: Int, item: ListItem)
}
