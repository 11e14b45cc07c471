package app.preferences

/**
 * The user's stored settings and ratings as the view models receive them (the provider builds it
 * from the app's repositories). The settings screen only hands it to its menu mapper.
 */
class Preferences
