/*
 * Base view model that acts as its own coroutine scope on the main dispatcher, backed by a
 * SupervisorJob so one failing child leaves its siblings running; onCleared cancels that job.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import app.logging.Logger
import core.DebugTagFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    val scope = SupervisorJob()
    final override val coroutineContext: CoroutineContext = Dispatchers.Main + scope

    private val debugTag by lazy(LazyThreadSafetyMode.NONE) {
        DebugTagFactory(this).build()
    }

    abstract fun getLogTag(): String

    /**
     * Runs block in this view model's scope on the given dispatcher.
     */
    fun launchDataLoad(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = launch(dispatcher, block = block)

    override fun onCleared() {
        // Required because this scope is separate from viewModelScope, so nothing else cancels its
        // work.
        scope.cancel()
        Logger.debug(getLogTag(), "onCleared")
    }
}
