package app.tutorial

import app.spotlight.SpotlightOverlay

/**
 * A step of a spotlight tour.
 */
typealias TutorialStep = SpotlightOverlay
