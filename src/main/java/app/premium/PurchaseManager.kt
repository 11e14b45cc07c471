package app.premium

import android.content.Context
import app.logging.Logger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Decides whether this device can buy through Google Play: Google Play services must be present
 * and usable. The yearly ad-free product is sold only where this holds; whether it has been bought
 * is told by the billing provider's purchases, not here.
 */
class PurchaseManager(private val context: Context) {

    /**
     * True only when Google Play services answer SUCCESS; with [logResult] the answer is logged.
     */
    fun checkPremium(logResult: Boolean): Boolean {
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (logResult) {
            Logger.info("PurchaseManager", "Google Play services status $status")
        }
        return status == ConnectionResult.SUCCESS
    }
}
