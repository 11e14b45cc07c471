package mylists.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.db.ResourcePair
import app.list2.ListItem
import app.melrivex.mapping.SoccerPlayerListMapper
import app.repository.ListsRepositoryContext
import app.repository.UserStateHolder
import com.lanrirel.guida.data.local.database.entity.User

/**
 * The user holder and the lists repository the view model's pair carries.
 */
val ResourcePair.first: UserStateHolder
    get() = primary as UserStateHolder

/**
 * The user's lists as list items, followed as the database changes.
 */
fun ResourcePair.getLists(user: User): LiveData<List<ListItem>> =
    (secondary as ListsRepositoryContext).dataSource.listDao().observeLists(user.id).map { SoccerPlayerListMapper().map(it) }
