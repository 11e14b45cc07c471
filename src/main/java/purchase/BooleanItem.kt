package purchase

/**
 * A debug menu switch, kept under a secure preference key.
 */
class BooleanItem(title: String, val subtitle: String, val key: SecurePreferenceKey) : BaseItem(title)
