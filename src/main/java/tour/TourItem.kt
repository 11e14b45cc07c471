package tour

import app.spotlight.SpotlightOverlay

/**
 * A step of a spotlight tour.
 */
typealias TourItem = SpotlightOverlay
