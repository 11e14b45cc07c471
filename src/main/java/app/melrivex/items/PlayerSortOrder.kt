package app.melrivex.items

/**
 * The player list's sort orders. The order of the constants is read by position: PlayerDetailBinding
 * (7..17) and SoccerPlayerItemMapper (9..17) read ordinals, and SoccerPlayerRepository turns each one
 * into its ORDER BY.
 */
enum class PlayerSortOrder {
    BY_CLASSIC_ROLE,
    BY_CLASSIC_ROLE_ASC,
    BY_NAME_ASC,
    BY_TEAM_NAME_ASC,
    BY_RATING_DESC,
    BY_FVM_ASC,
    BY_FVM_DESC,
    BY_FVM_MANTRA_ASC,
    BY_FVM_MANTRA_DESC,
    BY_QUOTATION_ASC,
    BY_QUOTATION_DESC,
    BY_GOALS_DESC,
    BY_AVERAGE_VOTE_DESC,
    BY_AVERAGE_FANTA_VOTE_DESC,
    BY_ASSISTANCE_DESC,
    BY_GAMES_PLAYED_DESC,
    BY_YELLOW_CARDS_DESC,
    BY_RED_CARDS_DESC,
    DEFAULT
}
