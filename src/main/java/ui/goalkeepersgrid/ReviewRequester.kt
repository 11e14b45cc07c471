// A plain stand-in for the store's in-app review service (Play services' review flow), which no
// registry here serves: it shows no review sheet; the request from a screen is only logged.
package ui.goalkeepersgrid

import android.app.Activity
import app.logging.Logger

class ReviewRequester {

    fun requestUserReview(activity: Activity) {
        Logger.debug("ReviewRequester", "requestUserReview from ${activity.javaClass.simpleName}")
    }
}
