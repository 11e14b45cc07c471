package app.ui.base

import app.ads2.InterstitialAdController
import app.preferences.ConfigPreferences

/*
 * The page counter AdsBaseActivity.navigateWithInterstitial reads is the interstitial controller:
 * pageCount is its current page, maxPages its frequency, and it counts only while it can show.
 */

fun InterstitialAdController.isEnabled(): Boolean = canShow()

val InterstitialAdController.loggingEnabled: Boolean
    get() = logEnabled

var InterstitialAdController.pageCount: Int
    get() = currentPage
    set(value) {
        currentPage = value
    }

val InterstitialAdController.maxPages: Int
    get() = frequency

val InterstitialAdController.preferences: ConfigPreferences
    get() = appPreference

fun ConfigPreferences.putInt(value: Int, key: String, commit: Boolean) = putValue(value, key, commit)
