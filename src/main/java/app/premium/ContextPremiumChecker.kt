/*
 * Answers premium status by asking PurchaseManager once, on the first isPremium call, then reusing
 * that answer.
 */
package app.premium

import android.content.Context

class ContextPremiumChecker(val context: Context) : PremiumChecker {

  private val premiumFlag: Boolean by
    lazy(LazyThreadSafetyMode.NONE) { PurchaseManager(context).checkPremium(false) }

  override fun isPremium(): Boolean = premiumFlag
}
