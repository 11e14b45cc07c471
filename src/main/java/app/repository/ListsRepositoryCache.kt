/*
 * Holds a list DAO delegate and an in-memory map keyed by Long that keeps insertion order.
 */
package app.repository

import app.data.local.SpotlightStateDelegate
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList

class ListsRepositoryCache(
    val listDao: SpotlightStateDelegate,
) {
    val cache: MutableMap<Long, SoccerPlayerList> = LinkedHashMap()
}
