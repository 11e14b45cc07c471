// Stand-in for the tutorial overlay (spotlight) library, which the minifier repackaged into the app and no
// registry here serves: only the members the app calls.
package spotlight

import android.app.Activity

/**
 * The tour as SpotlightDelegate drives it: targets are its steps, hideTarget moves on to the next
 * step and hide ends the whole tour.
 */
class SpotlightOverlay(activity: Activity) : SpotlightTour(activity) {

    var targets: List<tour.TourItem>
        get() = items
        set(value) {
            items = value
        }

    fun hideTarget() {
        next()
    }

    override fun hide() {
        dismiss()
    }
}
