/*
 * Carries the local lists data source used by SelectListsCoroutine and UpdateListCoroutine.
 */
package app.repository

import app.data.local.ListsLocal

class ListsRepositoryContext(
    val dataSource: ListsLocal,
)
