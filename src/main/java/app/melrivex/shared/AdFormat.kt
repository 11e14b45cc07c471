package app.melrivex.shared

import com.google.android.gms.ads.AdSize

/**
 * The banner formats a screen may ask for, each with the ad size requested for it.
 */
enum class AdFormat(val adSize: AdSize) {
    BANNER(AdSize.BANNER)
}
