package preferences

/**
 * The data source the DI hands to the player list view model (a holder over the local database);
 * the view model keeps it and reads nothing from it.
 */
class Preferences(val source: Any?)
