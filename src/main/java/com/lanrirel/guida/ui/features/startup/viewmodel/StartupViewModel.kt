/*
 * Drives the app's startup screen through one StateLiveData that observers join via observeState.
 * startUp publishes Loading, checks Google Play services, then loads startup data from
 * StartupRepository in a coroutine. Observers always see Done before any outcome: a
 * ServicesUnavailable result, a Failed state or the repository's result. resetResources sets the
 * callback's tag on the main dispatcher and then publishes ResetResourcesState.Done.
 */
package com.lanrirel.guida.ui.features.startup.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import base.ResourceResetter
import base.ViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import common.Result
import domain.ApiException
import domain.ResourceCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppConfig
import startup.StartupRepository
import state.ResetResourcesState
import state.StartUpState
import state.StateLiveData
import state.StateObservable
import state.StateObserver
import utils.AppDispatchers

class StartupViewModel @Inject constructor(
    private val repository: StartupRepository,
    config: AppConfig
) : ViewModel(), StateObservable, ResourceResetter {

    private val uiState = StateLiveData()
    private val tag = "VMOD_Startup"

    /**
     * Read once when the view model is built, so later remote config changes are not reflected
     * here.
     */
    val currentSeason = config.remote.getString("current_season")

    override fun observeState(lifecycleOwner: LifecycleOwner, observer: StateObserver) {
        uiState.observe(lifecycleOwner, observer)
    }

    override fun tagName() = tag

    override fun resetResources(callback: ResourceCallback) {
        launch {
            // withContext suspends until setTag returns, so Done is published only after the tag
            // is set.
            withContext(AppDispatchers.main) {
                callback.setTag(tag)
            }
            uiState.setState(ResetResourcesState.Done)
        }
    }

    fun startUp(activity: AppCompatActivity) {
        uiState.setState(StartUpState.Loading)

        launch {
            // Any status other than SUCCESS, such as missing or disabled services, ends startup
            // before the repository is called.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
                uiState.postValue(Result.ServicesUnavailable())
                uiState.setState(StartUpState.Done)
                return@launch
            }

            val result = repository.loadStartUp(activity)
            // Done comes before the outcome, so observers get Done and then either Failed or the
            // posted result.
            uiState.setState(StartUpState.Done)

            // Only Result.Error is turned into a state; every other Result, success included, is
            // posted unchanged.
            if (result is Result.Error) {
                val e = (result as Result.Error).value
                // Only an ApiException passes its message on; any other error gives Failed(null).
                if(e is ApiException) {
                    uiState.setState(
                        StartUpState.Failed(
                            e.message
                        )
                    )
                } else {
                    uiState.setState(StartUpState.Failed(null))
                }
            } else {
                uiState.postValue(result)
            }
        }
    }

}
