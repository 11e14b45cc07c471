/*
 * A zero-argument callback whose kind picks one of two jobs. Kind 0 hands a list of purchases to a
 * coroutine tied to the receiver's pending purchase. Any other kind opens the MelriVex activity
 * for a tapped skill item. Receiver and argument are cast per kind, so a pair that does not match
 * its kind throws ClassCastException.
 */
package billing

import android.os.Bundle
import androidx.activity.b0_2
import app.logging.Logger
import app.navigation.AnimationType
import com.android.billingclient.api.Purchase
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import app.dashboard.DashboardFragment
import dashboard.DashboardFgListSkillItem
import kotlinx.coroutines.launch

class NavigationLambda(
        val receiver: Any,
        val kind: Int,
        val argument: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                receiver as GoogleIapProvider
                argument as List<Purchase>
                // The elvis branch runs only when pendingPurchase is null, because launch always
                // returns a non-null Job. When a pending purchase exists, the handler runs on the
                // I/O dispatcher with that purchase and the list.
                receiver.pendingPurchase?.run {
                    receiver.scope.launch(
                            receiver.ioDispatcher,
                            block = PurchasesUpdatedHandler(receiver, this, argument)
                    )
                } ?: run {
                    val errorMessage = "WeakReference or PurchaseRequest not found"
                    Logger.error("GoogleIapProvider", IllegalStateException("$errorMessage"))
                }
                Unit
            }
            else -> {
                receiver as DashboardFragment
                val listItem = argument as DashboardFgListSkillItem
                val name = MelriVexActivity::class.java.name
                val bundle = Bundle()
                val title = receiver.e0().getString(R.string.gf_list_title_listone)
                // The open mode pairs the tapped item's id with the localized list title, under
                // the fixed extras key.
                bundle.putParcelable(
                        "com.lanrirel.guida.extras.openMode",
                        MelriVexActivity.OpenMode(skillId = listItem.id, title = title)
                )
                // The builder asks for a fade animation and carries the bundle built above.
                b0_2.l(receiver, ActivityNavigationBuilder(name, AnimationType.FADE, bundle))
                Unit
            }
        }
    }
}
