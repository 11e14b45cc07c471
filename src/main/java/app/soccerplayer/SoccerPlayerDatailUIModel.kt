package app.soccerplayer

import app.list2.ListItem
import com.github.mikephil.charting.data.BarEntry

/**
 * UI model used by [SoccerPlayerDetailFragment]. Do not include in this model LiveDatas.
 */
data class SoccerPlayerDatailUIModel(
  val id: Long,
  val name: String,
  val teamName: String,
  val thumb: String,
  val classicRole: String,

  val mantraRole1: String?,
  val mantraRole2: String?,
  val mantraRole3: String?,

  val fvm: String,
  val fvmMantra: String,
  val age: String,
  val height: String,
  val foot: String,
  val quotation: String,
  val matchPlayed: String,
  val goal: String,
  val yellowCard: String,
  val redCard: String,
  val firstStringIndex: Int,
  val averageVotes: String,
  val averageFantavotes: String,
  val description: String,
  val penalties: String,
  val assists: String,
  val autogoal: String,
  val skills: List<ListItem>,
  val skillsIsEmpty: Boolean,
  val bonusMalusIsEmpty: Boolean,
  val hasFGFile: Boolean,

  /** Entries per il grafico dei voti */
  val votesEntries: List<BarEntry>,
  /** Entries per il grafico dei fantavoti */
  val fantaVotesEntries: List<BarEntry>,

  /** DataList di valori per il grafico di Bonus e Malus */
  val bonusMalusData: List<ListItem>,

  val goalLabel: String,
  val rigoriSubLabel: String,
  
  val fgFileId : Long
) {
  /**
   * The names SoccerPlayerDetailViewModel builds the model with (bar colour first, so the JVM
   * signature differs from the primary one).
   */
  constructor(
    barColor: Int, id: Long, name: String, team: String, thumb: String, role: String,
    roleClassic: String?, roleClassic1: String?, roleClassic2: String?,
    fvm: String, fvmm: String, age: String, height: String, foot: String, quotation: String,
    count: String, goal: String, yellowCards: String, redCards: String,
    averageVote: String, averageFvm: String, description: String, rigori: String,
    carrozzato: String, fuoriRosa: String, skillsList: List<ListItem>, hideSkills: Boolean,
    hideChart: Boolean, fgArticle: Boolean, votes: List<BarEntry>, fantavotes: List<BarEntry>,
    bonusMalus: List<ListItem>, goalSubiti: String, totalgoalSubiti: String, fgArticleId: Long
  ) : this(
    id, name, team, thumb, role, roleClassic, roleClassic1, roleClassic2, fvm, fvmm, age, height,
    foot, quotation, count, goal, yellowCards, redCards, barColor, averageVote, averageFvm,
    description, rigori, carrozzato, fuoriRosa, skillsList, hideSkills, hideChart, fgArticle,
    votes, fantavotes, bonusMalus, goalSubiti, totalgoalSubiti, fgArticleId
  )
}

/**
 * The name the detail view model gives this model.
 */
typealias SoccerPlayerDetailUiModel = SoccerPlayerDatailUIModel
