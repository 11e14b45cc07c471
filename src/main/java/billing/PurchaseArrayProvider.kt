/*
 * Returns a fresh array of nulls with one slot per flow, so three flows give three null slots.
 */
package billing

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

class PurchaseArrayProvider(
    val flows: Array<Flow<*>>
) : Lambda<Array<List<Purchase>?>>(0), Function0<Array<List<Purchase>?>> {
    override fun invoke(): Array<List<Purchase>?> = arrayOfNulls<List<Purchase>>(flows.size)
}
