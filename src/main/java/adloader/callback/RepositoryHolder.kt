package adloader.callback

/**
 * Holds one repository for a view model that casts it to the type it needs (the player list
 * view model holds the UserStateHolder here).
 */
class RepositoryHolder(val instance: Any?)
