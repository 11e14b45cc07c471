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
)
