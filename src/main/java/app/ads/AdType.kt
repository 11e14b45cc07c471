package app.ads

/**
 * The kinds of ad the ads manager keeps one controller for.
 */
enum class AdType {
    LEADERBOARD,
    INTERSTITIAL
}
