/*
 * Holds a user's rating of a player. The ids come from the SavedStateHandle, with -1 and 0 when
 * missing; ratingLiveData reads the rating from the local database, and addRating writes through
 * ratingRepository.
 */
package app.melrivex.dialog

import dagger.assisted.Assisted
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.domain.Preferences
import app.ratings.RatingRepositoryHolder
import app.repository.SoccerPlayerRatingDeps
import app.ui.base.BaseViewModel
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating

internal class SoccerPlayerRatingViewModel @ViewModelInject constructor(
    dataSource: RatingRepositoryHolder,
    internal val ratingRepository: Preferences,
    @Assisted state: SavedStateHandle
) : BaseViewModel() {

    override fun getLogTag(): String = TAG

//region Fields
    internal val userId = state.get<Long>(KEY_USER_ID) ?: -1L
    internal val soccerPlayerId = state.get<Long>(KEY_SOCCER_PLAYER_ID) ?: 0L

    /**
     * Throws ClassCastException when the holder's repository is not a SoccerPlayerRatingDeps.
     */
    private val serviceContext: SoccerPlayerRatingDeps =
        dataSource.repository as SoccerPlayerRatingDeps

    /**
     * Declared after both ids, so the query gets their loaded values rather than 0.
     */
    @get:JvmName("getRatingLiveData")
    internal val ratingLiveData: LiveData<SoccerPlayerRating> = serviceContext.local.databaseHolder.database(false).ratingDao()
        .getRating(userId, soccerPlayerId)
//endregion

    //static data
    companion object {

        internal val TAG: String = "VMOD_SoccerPlayerNote"

        private const val KEY_USER_ID: String = "userId"
        private const val KEY_SOCCER_PLAYER_ID: String = "soccerPlayerId"
    }
}
