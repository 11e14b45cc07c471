/*
 * Row contract: getLabel feeds ItemFilter, and getViewType gives the layout id ItemAdapter
 * inflates.
 */
package app.list2

interface ListItem {

	fun getLabel(): String

	fun getViewType(factory: ViewHolderFactory): Int
}
