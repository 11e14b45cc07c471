package app.ui.base

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.image.DrawableFileEncoder
import app.repository.UserStateHolder as MelriVexRepository
import app.resources.FilterLabelMapper
import app.resources.TeamPlayersLoader
import com.lanrirel.guida.data.local.database.entity.Team
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import event.Event
import infographic2.InfographicViewModel

/**
 * Kinds 0 and 1 always return Unit. Kinds 2 and 3 return the mapped source, or null when the input
 * is null.
 */
class ActionFunction(
    val kind: Int,
    val target: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { // BaseFragment observe events
                // p1 must be an Event, or the cast throws.
                val event = p1 as Event<*>
                (target as BaseFragment).handleEvent(event)
                Unit
            }
            1 -> { // purchase button click
                val v = p1 as View
                val activity = target as GoPremiumActivity
                // With no product selected, no purchase flow is launched.
                activity.selectedProduct?.let { item ->
                    activity.mobileServiceProvider.launchPurchase(activity, item, activity.purchaseListener)
                }
                Unit
            }
            2 -> { // InfographicViewModel id mapping
                val viewModel = target as InfographicViewModel
                val id = p1 as Long?
                id?.let {
                    // The team's probable starters by id, mapped to their module label ("4-3-3").
                    mapLiveData(
                        viewModel.userSource.playersService.database.db.getDatabase(false)
                            .probableStartersDao().getById(it),
                        FilterLabelMapper().toFilterLabel()
                    )
                }
            }
            else -> { // DrawableFileEncoder team mapping
                // The repository must be a MelriVexRepository, or the cast throws.
                val getMelriVexUseCase = target as DrawableFileEncoder
                val team = p1 as Team?
                team?.let {
                    switchMapLiveData(
                        (getMelriVexUseCase.repository as MelriVexRepository).liveData,
                        TeamPlayersLoader(getMelriVexUseCase, it.id)
                    )
                }
            }
        }
    }
}

/*
 * Transformations.map and switchMap in the call form the kinds above use.
 */

private fun <X, Y> mapLiveData(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

private fun <X, Y> switchMapLiveData(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> =
    source.switchMap(transform)

/**
 * The signed-in user, whose changes reload the team's players.
 */
private val MelriVexRepository.liveData
    get() = userLiveData
