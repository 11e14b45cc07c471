/*
 * Holds two untyped values whose meaning depends on which constructor built the object, so a
 * reader must know that constructor before casting primary or secondary.
 */
package app.db

import api.service.StringCodec
import app.repository.ListsRepositoryContext
import app.repository.ProbablesRepositoryContext
import app.repository.UserStateHolder
import androidx.room.RoomDatabase
import java.util.Collections
import java.util.IdentityHashMap

class ResourcePair {
    val primary: Any?
    val secondary: Any?

    constructor(const: ProbablesRepositoryContext?, soccerPlayerResourcesService: StringCodec) {
        this.primary = const
        this.secondary = soccerPlayerResourcesService
    }

    constructor(userRepository: UserStateHolder, lists: ListsRepositoryContext?) {
        this.primary = userRepository
        this.secondary = lists
    }

    constructor(database: RoomDatabase) {
        this.primary = database
        // Only this constructor creates its own secondary: an empty set backed by IdentityHashMap,
        // so two objects count as the same element only when they are the same instance.
        this.secondary = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    }
}
