/*
 * isAppBlocked is true when the failure contains any of four AppStatus values, and matches
 * compares an error's statusCode with a status's value.
 */
package app.maintenance

import fetch.FetchError
import app.result.FetchResult

fun FetchResult.Failure.isAppBlocked() = when {
    contains(AppStatus.MAINTENANCE) -> true
    contains(AppStatus.FORCE_UPDATE) -> true
    contains(AppStatus.NEW_SEASON) -> true
    contains(AppStatus.MANDATORY_DATA_MISSING) -> true
    else -> false
}

fun FetchError.matches(status: AppStatus) = statusCode == status.value
