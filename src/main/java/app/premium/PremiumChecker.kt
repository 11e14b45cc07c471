/*
 * Declares the single query that reports whether premium status applies.
 */
package app.premium

interface PremiumChecker {
  fun isPremium(): Boolean
}
