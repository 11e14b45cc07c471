/*
 * A zero-argument callback that always returns Unit. Kind 0 logs an acknowledged purchase and
 * appends it to a caller's mutable list. Any other kind routes a dashboard menu tap to the lists
 * or auction activity with a fade animation.
 */
package billing

import androidx.activity.navigateFromFragment
import app.logging.Logger
import app.navigation.AnimationType
import app.melrivex.shared.MenuId as PlayerRole
import com.android.billingclient.api.Purchase
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.ui.features.lists.actvity.MyListsActivity
import com.lanrirel.guida.ui.features.yourauction.activity.YourAuctionActivity
import app.dashboard.DashboardFragment
import dashboard.DashboardMenuMediumItem

class PurchaseNavLambda(val receiver: Any, val kind: Int, val argument: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                receiver as Purchase
                argument as MutableList<Purchase>
                Logger.info("GoogleIapProvider", "handlePurchases acknowledge purchase completed successfully for ${receiver.describePurchase()}")
                // The append changes the caller's list in place, so the caller sees every purchase
                // acknowledged so far.
                argument += receiver
            }
            else -> {
                receiver as DashboardMenuMediumItem
                argument as DashboardFragment
                // An id that matches neither menu entry falls through without navigating.
                when (receiver.id) {
                    PlayerRole.LE_TUE_LISTE.id -> navigateFrom(
                            argument,
                            ActivityNavigationBuilder(MyListsActivity::class.java.name, AnimationType.FADE)
                    )
                    PlayerRole.PER_LA_TUA_ASTA.id -> navigateFrom(
                            argument,
                            ActivityNavigationBuilder(YourAuctionActivity::class.java.name, AnimationType.FADE)
                    )
                }
            }
        }
        return Unit
    }
}

/**
 * Log text for a purchase comes straight from Purchase.describe.
 */
private fun Purchase.describePurchase(): String = describe()

/**
 * Builds no navigation of its own; it passes the fragment and the builder to navigateFromFragment.
 */
private fun navigateFrom(fragment: DashboardFragment, builder: ActivityNavigationBuilder) = fragment.navigateFromFragment(builder)
