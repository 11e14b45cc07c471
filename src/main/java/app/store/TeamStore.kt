package app.store

import app.db.ResourcePair

/**
 * The pair the DI builds for the infographic (the probables repository context and the players'
 * string codec), under the name the infographic's view model and mappers give it.
 */
typealias TeamStore = ResourcePair
