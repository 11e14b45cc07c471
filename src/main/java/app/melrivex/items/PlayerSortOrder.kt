package app.melrivex.items

import android.content.Context
import app.articles2.FvmAscLabelMapper
import app.melrivex.mapping.SoccerPlayerListMapper
import app.melrivex.shared.AttackerFilterFunction
import app.melrivex.shared.DefenderFilterFunction
import app.melrivex.shared.GoalkeeperFilterFunction
import app.melrivex.shared.MidfielderFilterFunction
import app.melrivex.shared.QuotationSortFunction
import com.lanrirel.guida.R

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
    ;

    /**
     * The label the sort dialog shows for this order; each is one of the label function objects
     * of the player list (several serve other call sites too, picked by their kind).
     */
    val label: (Context) -> String
        get() = when (this) {
            BY_CLASSIC_ROLE -> { c -> SoccerPlayerFilterLabelMapper(0).invoke(c) as String }
            BY_CLASSIC_ROLE_ASC -> { c -> SoccerPlayerSortOptionsMapper(0).invoke(c) as String }
            BY_NAME_ASC -> { c -> SoccerPlayerListMapper().map(c) }
            BY_RATING_DESC -> { c -> c.getString(R.string.soccer_player_filter_rating) }
            BY_FVM_ASC -> FvmAscLabelMapper()
            BY_FVM_DESC -> { c -> SoccerPlayerFilterLabelMapper(1).invoke(c) as String }
            BY_FVM_MANTRA_ASC -> SoccerPlayerSortLabelMapper(1)
            BY_FVM_MANTRA_DESC -> { c -> GoalkeeperFilterFunction(2).invoke(c) as String }
            BY_QUOTATION_ASC -> { c -> DefenderFilterFunction(4).invoke(c) as String }
            BY_QUOTATION_DESC -> SoccerPlayerSortLabelMapper(0)
            BY_GOALS_DESC -> { c -> GoalkeeperFilterFunction(1).invoke(c) as String }
            BY_AVERAGE_VOTE_DESC -> { c -> DefenderFilterFunction(3).invoke(c) as String }
            BY_AVERAGE_FANTA_VOTE_DESC -> { c -> MidfielderFilterFunction(2).invoke(c) as String }
            BY_ASSISTANCE_DESC -> { c -> AttackerFilterFunction(2).invoke(c) as String }
            BY_GAMES_PLAYED_DESC -> { c -> QuotationSortFunction(2).invoke(c) as String }
            BY_YELLOW_CARDS_DESC -> YellowCardsLabelMapper()
            BY_RED_CARDS_DESC -> { c -> c.getString(R.string.soccer_player_filter_redcards) }
            BY_TEAM_NAME_ASC, DEFAULT -> ClassicRoleLabelMapper()
        }

    /**
     * Whether the sort dialog lists this order; the team order and DEFAULT have no row of their own.
     */
    val visible: Boolean
        get() = this != BY_TEAM_NAME_ASC && this != DEFAULT
}
