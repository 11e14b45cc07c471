package app.melrivex.shared

import com.lanrirel.guida.R
import app.melrivex.items.PlayerSortOrder
import app.list2.ListItem
import app.list2.ViewHolderFactory

data class SoccerPlayerRecyclableView(val soccerPlayerId: Long, val userId: Long, val position: Int, val campioncino: String?, val roleClassic: String, val mantraRole1: String?, val mantraRole2: String?, val mantraRole3: String?,
                                      val name: String, val team: String, val ia: Int, val rating: Float, val inMyLists: Boolean, val hasNote: Boolean, val indiceTitolarita: Int, val firstSkill: String?, val secondSkill: String?, val moreSkills: String?,
                                      val quotation: Float, val scoredGoal: Int, val mv: Float, val mfv: Float, val assist: Int, val partecipations: Int, val yellowCards: Int, val redCards: Int, val skills: String, val age: Int, val newEntry: Boolean,
                                      val fgFileArticle: Boolean, val sortType: PlayerSortOrder, val isDeleted: Boolean, val currentListId: Long?, val listToAdd: Long?, val fvm: Int, val fvmMantra: Int) : ListItem {

    /**
     * The label is the player name, so two players with the same name share a label.
     */
    override val label: String
        get() = name

    /**
     * Every instance gets the same layout; the factory argument is not used.
     */
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_soccerplayer

    /**
     * True for both Mantra FVM sort directions; any other sort type gives false.
     */
    val mantraSort: Boolean
        get() = sortType == PlayerSortOrder.BY_FVM_MANTRA_DESC || sortType == PlayerSortOrder.BY_FVM_MANTRA_ASC
}
