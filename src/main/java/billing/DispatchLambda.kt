/*
 * Packs two callbacks into one function object chosen by kind: kind 0 maps the stored billing
 * result to an error for the callback passed in, and any other kind sets the boolean flag and runs
 * the stored action.
 */
package billing

import com.android.billingclient.api.BillingResult
import iap.GoPremiumBillingClient
import kotlin.jvm.internal.Ref

internal class DispatchLambda(
    private val receiver: Any,
    private val kind: Int,
    private val payload: Any,
) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        when (kind) {
            0 -> {
                val provider = receiver as GoogleIapProvider
                val result = payload as BillingResult
                val callback = message as GoPremiumBillingClient.BillingCallback
                callback.onError(provider, result.toThrowable())
            }

            else -> {
                val connected = receiver as Ref.BooleanRef
                val proceed = payload as () -> Unit
                // The flag is set before proceed runs, so the action already sees it as true.
                connected.element = true
                proceed()
            }
        }
    }
}
