/*
 * Holds the outcome of handling purchases, split into granted ones and failed ones paired with an
 * error message, and renders it as text.
 */
package billing

import com.android.billingclient.api.Purchase

data class HandlePurchasesResult(
    val grantedPurchases: List<Purchase>,
    val failedPurchases: List<Pair<Purchase, String>>
) {
    /**
     * Writes a count line before each list, then one line per purchase, with the error text
     * appended for failed ones.
     */
    fun describe(): String {
        return StringBuilder().apply {
            appendLine("GrantedPurchases size is ${grantedPurchases.size}.")
            grantedPurchases.forEach { appendLine("Granted ${it.describe()}") }
            appendLine("FailedPurchases size is ${failedPurchases.size}.")
            failedPurchases.forEach { (purchase, error) ->
                appendLine("Failed ${purchase.describe()}, error: $error")
            }
        }.toString()
    }
}
