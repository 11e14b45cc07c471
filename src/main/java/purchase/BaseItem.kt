package purchase

/**
 * An entry of a debug menu group.
 */
abstract class BaseItem(val title: String)
