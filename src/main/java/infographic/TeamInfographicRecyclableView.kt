package infographic

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * An item of the team infographic list.
 *
 * @property [name] the name of the team.
 * @property [image] the image of the team.
 * @property [checked] whether the item is checked.
 */
data class TeamInfographicRecyclableView(
	val id: Long,
	val name: String,
	val image: String,
	var checked: Boolean,
	val position: Int
): ListItem {

	/**
	 * Always empty; items of this type carry no label.
	 */
	override fun getLabel(): String
		= ""

	/**
	 * The same layout is used for every instance, whatever the factory is.
	 */
	override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
		return R.layout.item_infographic_team
	}

}
