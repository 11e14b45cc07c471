package purchase

import items.DynamicItem

/**
 * A debug menu group that a screen adds while it is alive; it lists [items].
 */
abstract class DynamicItemGroup2(override val id: String, val owner: Any) : DynamicItem {
    abstract val items: Collection<BaseItem>
}
