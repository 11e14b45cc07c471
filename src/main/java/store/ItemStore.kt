package store

/**
 * A store of the debug menu's entries.
 */
interface ItemStore
