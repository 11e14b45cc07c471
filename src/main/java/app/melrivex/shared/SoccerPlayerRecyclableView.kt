/*
 * Describes one player row for a list, labelled by the player's name. A second constructor takes
 * the same values with the sort order placed right after moreSkills and under other names, then
 * forwards them by position to the primary one: numClassic becomes scoredGoal, qAverageClassic
 * becomes mv, qAverageFanta becomes mfv, dob becomes age, playerOut becomes isDeleted,
 * sourceListId becomes currentListId and targetListId becomes listToAdd. Reordering either
 * parameter list without the other silently swaps values of the same type.
 */
package app.melrivex.shared

import com.lanrirel.guida.R
import app.melrivex.items.PlayerSortOrder
import app.list2.ListItem
import app.list2.ViewHolderFactory

/**
 * As a data class, equals, hashCode and copy use only these primary-constructor properties;
 * mantraSort is derived and not among them.
 */
data class SoccerPlayerRecyclableView(val soccerPlayerId: Long, val userId: Long, val position: Int, val campioncino: String?, val roleClassic: String, val mantraRole1: String?, val mantraRole2: String?, val mantraRole3: String?,
                                      val name: String, val team: String, val ia: Int, val rating: Float, val inMyLists: Boolean, val hasNote: Boolean, val indiceTitolarita: Int, val firstSkill: String?, val secondSkill: String?, val moreSkills: String?,
                                      val quotation: Float, val scoredGoal: Int, val mv: Float, val mfv: Float, val assist: Int, val partecipations: Int, val yellowCards: Int, val redCards: Int, val skills: String, val age: Int, val newEntry: Boolean,
                                      val fgFileArticle: Boolean, val sortType: PlayerSortOrder, val isDeleted: Boolean, val currentListId: Long?, val listToAdd: Long?, val fvm: Int, val fvmMantra: Int) : ListItem {

    override fun getLabel(): String
        = name

    /**
     * The layout resource id serves as the view type, the same for every row; viewHolderFactory is
     * ignored.
     */
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_soccerplayer

    /**
     * Recomputed from sortType on each read: true only for BY_FVM_MANTRA_DESC or
     * BY_FVM_MANTRA_ASC, false for every other order, such as BY_QUOTATION_DESC.
     */
    val mantraSort: Boolean
        get() = sortType == PlayerSortOrder.BY_FVM_MANTRA_DESC || sortType == PlayerSortOrder.BY_FVM_MANTRA_ASC

    /**
     * The names SoccerPlayerItemMapper passes the values under (sort type first, so the JVM
     * signature differs from the primary one).
     */
    constructor(soccerPlayerId: Long, userId: Long, position: Int, campioncino: String?, roleClassic: String, mantraRole1: String?, mantraRole2: String?, mantraRole3: String?,
                name: String, team: String, ia: Int, rating: Float, inMyLists: Boolean, hasNote: Boolean, indiceTitolarita: Int, firstSkill: String?, secondSkill: String?, moreSkills: String?,
                sortableBy: PlayerSortOrder, quotation: Float, numClassic: Int, qAverageClassic: Float, qAverageFanta: Float, numAssists: Int, formationsPlayedNumber: Int,
                numYellowCards: Int, numRedCards: Int, numPlayerSkills: String, dob: Int, isNew: Boolean, linkToFgArticle: Boolean, playerOut: Boolean,
                sourceListId: Long?, targetListId: Long?, fvm: Int, fvmM: Int) :
            this(soccerPlayerId, userId, position, campioncino, roleClassic, mantraRole1, mantraRole2, mantraRole3, name, team, ia, rating, inMyLists, hasNote,
                indiceTitolarita, firstSkill, secondSkill, moreSkills, quotation, numClassic, qAverageClassic, qAverageFanta, numAssists, formationsPlayedNumber,
                numYellowCards, numRedCards, numPlayerSkills, dob, isNew, linkToFgArticle, sortableBy, playerOut, sourceListId, targetListId, fvm, fvmM)
}

/**
 * The list id the row adds its player to (null: ask with the list picker; 0: none).
 */
fun SoccerPlayerRecyclableView.getListToAdd(): Long? = listToAdd
