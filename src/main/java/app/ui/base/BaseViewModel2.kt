/*
 * Base view model that loads app resources and reports the outcome as events to whoever observes
 * it. checkAndUpdateAppResources launches a coroutine that loads resourceTypes, dispatches
 * ProgressDialogEvent, then sends MelriVexUpdatedEvent on success or passes a failure to
 * eventBus.handleUiState. onResourcesChanged runs the reset on the background dispatcher and
 * signals completion with EmptyEvent. Fragments receive all of these through observe, which
 * forwards to the shared eventBus; onCleared cancels the last stored job.
 */
package app.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.di2.AppDispatchers
import app.resources.AppResourcesUseCase
import app.resources.CheckAndUpdateResourceParams
import app.resources.ResourcesResetter
import app.resources.UpdateResultHolder
import app.resources.UserRole
import app.viewmodel.UserDataProvider
import app.viewmodel.UserDataRepository
import debug.ViewLifecycleAware
import event.EmptyEvent
import event.EventDispatcher
import event.EventObserver
import event.EventSource
import event.ProgressDialogEvent
import event.MelriVexUpdatedEvent
import app.result.FetchResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.ViewModelFactoryComponent

/**
 * User data calls are delegated to a UserDataRepository built from the factory component.
 */
abstract class BaseViewModel2(
        val appResources: AppResourcesUseCase,
        userAndAdsUseCase: ViewModelFactoryComponent) :
        BaseViewModel(),
        EventSource,
        UserDataProvider by UserDataRepository(userAndAdsUseCase),
        ResourceResetListener,
        ViewLifecycleAware {

    var job: Job? = null
    val eventBus = EventDispatcher()

    /**
     * Every UserRole by default; a subclass overrides this to load fewer types.
     */
    open val resourceTypes: List<UserRole> = UserRole.values().toList()

    private val debugMenuItems by lazy(LazyThreadSafetyMode.NONE, ViewModelNameInitializer(this))

    /**
     * EmptyEvent is dispatched only after doResetResources returns, back on the launch's own
     * context.
     */
    final override fun onResourcesChanged(resetter: ResourcesResetter) {
        launch {
            withContext(AppDispatchers.background) {
                resetter.doResetResources(getLogTag())
            }
            eventBus.dispatch(EmptyEvent)
        }
    }

    final override fun observe(lifecycleOwner: LifecycleOwner, handler: EventObserver<*>) {
        eventBus.observe(lifecycleOwner, handler)
    }

    final override fun onCleared() {
        // Cancels any pending resource load before super.onCleared().
        job?.cancel(null)
        super.onCleared()
    }

    final override fun refresh() { }

    /**
     * Calling this again replaces job without cancelling the earlier load.
     */
    fun checkAndUpdateAppResources(activity: AppCompatActivity, request: CheckAndUpdateResourceParams) {
        // Only the latest job is kept, so onCleared() cancels only the most recent load.
        job = launch {
            val result =
                    appResources.load(getLogTag(), activity, resourceTypes, request)
            // Sent for every result, including ones the when below ignores.
            eventBus.dispatch(ProgressDialogEvent)
            when (result) {
                is FetchResult.Success -> {
                    // A Success must hold a non-null UpdateResultHolder, or the coroutine throws
                    // here; a null updateResult or player set sends no event.
                    val updatedPlayers = (result.value!! as UpdateResultHolder).updateResult?.possibleMelriVexUpdated
                    updatedPlayers?.let {
                        eventBus.dispatch(MelriVexUpdatedEvent(it))
                    }
                }
                is FetchResult.Failure -> {
                    eventBus.handleUiState(result)
                }
                else -> {}
            }
        }
    }
}
