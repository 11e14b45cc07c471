package app.navigation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block in scope on dispatcher (the helper callers reach through AppNavigation).
 */
fun AppNavigation.launch(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
): Job = scope.launch(dispatcher, block = block)
