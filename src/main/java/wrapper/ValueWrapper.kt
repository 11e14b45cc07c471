package wrapper

/**
 * Holds one Int the graph hands to ViewModelFactoryComponent.
 */
class ValueWrapper(val value: Int)
