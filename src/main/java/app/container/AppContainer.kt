package app.container

import app.repository.UserStateHolder

/**
 * Hands a view model the holder of the signed-in user (the DI builds it around the app's one
 * UserStateHolder), whose live data the updated-players list follows.
 */
class AppContainer(val userStateHolder: UserStateHolder)
