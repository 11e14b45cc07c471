/*
 * Lazy initializer that builds the ItemFilter behind ItemAdapter.getFilter.
 */
package app.list2

class FilterProvider(val adapter: ItemAdapter) : Function0<Any> {

	override fun invoke() = ItemFilter(adapter)
}
