package ui.goalkeepersgrid

import android.app.Activity
import app.logging.Logger

/**
 * Asks the user to review the app from a screen. The store's in-app review service (Play services)
 * is not served here, so the request is only logged.
 */
class ReviewRequester {

    fun requestUserReview(activity: Activity) {
        Logger.debug("ReviewRequester", "requestUserReview from ${activity.javaClass.simpleName}")
    }
}
