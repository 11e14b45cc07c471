// Stand-in for the tutorial overlay (spotlight) library, which the minifier repackaged into the app and no
// registry here serves: only the members the app calls.
package tour

import app.spotlight.SpotlightOverlay

/**
 * A step of a spotlight tour.
 */
typealias TourItem = SpotlightOverlay
