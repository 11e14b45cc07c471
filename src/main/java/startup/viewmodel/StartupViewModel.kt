/*
 * Runs the app's start-up load at most once per view model and reports progress and outcome
 * through a private event dispatcher that lifecycle owners observe. startUp shows progress and
 * checks Google Play services. It then runs the start-up use case on the IO dispatcher, hides
 * progress, and sends either the update value or the failure state. A resource change resets
 * resources on the scheduler dispatcher, then sends an empty event.
 */
package startup.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.di2.AppDispatchers
import app.repository.RemoteConfigRepository
import app.resources.ResourcesResetter
import app.resources.UpdateAppResponse
import app.startup.StartupUseCase
import app.ui.base.BaseViewModel
import app.ui.base.ResourceResetListener
import app.result.FetchResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import event.EmptyEvent
import event.EventDispatcher
import event.EventObserver
import event.EventSource
import event.ProgressBarEvent
import event.ProgressBarUpdateEvent
import event.ValueEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartupViewModel(
    private val repository: StartupUseCase,
    config: RemoteConfigRepository,
) : BaseViewModel(), EventSource, ResourceResetListener {

    private val eventBus = EventDispatcher()
    override fun observe(owner: LifecycleOwner, observer: EventObserver<*>) = eventBus.observe(owner, observer)

    private val logTag = "VMOD_Startup"
    override fun getLogTag() = logTag

    /**
     * Read once at construction, so later remote config changes do not reach this instance.
     */
    val currentSeason: String = config.remoteConfig.getString("current_season")

    override fun onResourcesChanged(resetter: ResourcesResetter) {
        launch {
            withContext(AppDispatchers.scheduler) {
                resetter.doResetResources(logTag)
            }
            // Sent only after the reset finishes, since withContext suspends until its block
            // returns.
            eventBus.dispatch(EmptyEvent)
        }
    }

    private var started = false

    fun startUp(activity: AppCompatActivity) {
        // A splash recreated by a configuration change keeps this view model and its running load.
        if (started) return
        started = true
        eventBus.dispatch(ProgressBarUpdateEvent)
        launch {
            // Without Play services the use case never runs; an error state is sent and the
            // progress bar is hidden.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
                eventBus.handleUiState(FetchResult.Error())
                eventBus.dispatch(ProgressBarEvent)
                return@launch
            }
            val res = withContext(AppDispatchers.ioDispatcher) {
                repository.startUp(activity)
            }
            // Progress is hidden before the outcome event on both paths.
            eventBus.dispatch(ProgressBarEvent)
            if (res is FetchResult.Success) {
                // A success whose value is not an UpdateAppResponse still dispatches a ValueEvent,
                // carrying null.
                val sres = res.value as? UpdateAppResponse
                val updated = sres?.possibleMelriVexUpdated
                eventBus.dispatch(ValueEvent(updated))
            } else {
                eventBus.handleUiState(res)
            }
        }
    }
}
