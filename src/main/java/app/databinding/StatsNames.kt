/*
 * Adapts the player detail dialog's binding to the members that exist. Each extension forwards to
 * StatsBinding, DetailBinding, SoccerPlayerDatailUIModel, ViewDataBinding or ViewBindings under
 * another name, and none keeps state of its own. A few derive values instead of renaming: compact
 * compares the classic role with "P", skillsText joins the mantra roles that are present, and
 * showPenalties tests penalties for emptiness. The ViewBindings helpers call ViewBindings' own
 * methods, so their behaviour is decided there.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ListItem
import app.soccerplayer.SoccerPlayerDatailUIModel
import app.soccerplayer.SoccerPlayerDetailViewModel
import webutil.ViewBindings

/*
 * The names SoccerPlayerStatsBinding (the player detail dialog) reads: the views of its base
 * StatsBinding under the subclass's names, the header's setters, the detail model's fields and
 * two binding adapters. Which base view stands for which subclass name follows the types only.
 */

internal var StatsBinding.viewModel: SoccerPlayerDetailViewModel?
    get() = mViewModel
    set(value) {
        // Writes go through to mViewModel, so code that sets viewModel and code that reads
        // mViewModel see the same object.
        mViewModel = value
    }

internal val StatsBinding.skillsLabel: DetailBinding get() = ratingSection
internal val StatsBinding.swipe1: TitleSubtitleBinding4 get() = footerLayout
internal val StatsBinding.scrollable: TitleSubtitleBinding4 get() = summaryHeader
internal val StatsBinding.swipe2 get() = ratingBar
internal val StatsBinding.tuoiappuntiLabel: RecyclerView get() = listView
internal val StatsBinding.valutazioneLabel: RecyclerView get() = secondaryList
internal val StatsBinding.swipe get() = actionButton
/**
 * Thirteen of these names share the type AppCompatTextView. Any two of them could be swapped
 * without a compile error, so these lines are the only record of which label each name binds.
 */
internal val StatsBinding.indiceTitolarita: AppCompatTextView get() = titleLabel
internal val StatsBinding.assistLabel: AppCompatTextView get() = subtitleLabel
internal val StatsBinding.autogoalLabel: AppCompatTextView get() = valueLabel
internal val StatsBinding.indicetitolLabel: AppCompatTextView get() = statusLabel
internal val StatsBinding.segueInLabel: AppCompatTextView get() = noteLabel
internal val StatsBinding.segueOutLabel: AppCompatTextView get() = captionLabel
internal val StatsBinding.votofantavotoLabel: AppCompatTextView get() = scoreLabel
internal val StatsBinding.bonusmalusLabel: AppCompatTextView get() = bonusLabel
internal val StatsBinding.descLabel: AppCompatTextView get() = pointsLabel
internal val StatsBinding.divider: AppCompatTextView get() = totalLabel
internal val StatsBinding.rigoriLabel: AppCompatTextView get() = rankLabel
internal val StatsBinding.compactLabel: AppCompatTextView get() = countLabel
internal val StatsBinding.ownGoalsText: AppCompatTextView get() = averageLabel

/** An included binding's tag is its root view's. */
internal fun ViewDataBinding.setTag(tag: Any?) = root.setTag(tag)

// The header's setters under the player's field names.
internal fun DetailBinding.setRole(value: String?) = setCategory(value)
/**
 * Each setter only renames a DetailBinding setter. The value, including null, reaches it
 * unchanged.
 */
internal fun DetailBinding.setNationality(value: String?) = setCode(value)
internal fun DetailBinding.setBirthDate(value: String?) = setDate(value)
internal fun DetailBinding.setAge(value: String?) = setCount(value)
internal fun DetailBinding.setFantaValue(value: String?) = setPrice(value)
internal fun DetailBinding.setShirtNumber(value: String?) = setNote(value)
internal fun DetailBinding.setFoot(value: String?) = setType(value)
internal fun DetailBinding.setCurrentQuotation(value: String?) = setStatus(value)
internal fun DetailBinding.setInitialQuotation(value: String?) = setAuthor(value)
internal fun DetailBinding.setHeight(value: String?) = setDescription(value)
internal fun DetailBinding.setWeight(value: String?) = setSubtitle(value)
internal fun DetailBinding.setTeam(value: String?) = setTitle(value)

// The detail model's fields under the binding's names; the model has no weight, nationality,
// birth date, shirt number or initial quotation, so those stay empty.
internal val SoccerPlayerDatailUIModel.currentQuotation: String get() = quotation
internal val SoccerPlayerDatailUIModel.matches: String get() = matchPlayed
internal val SoccerPlayerDatailUIModel.ownGoals: String get() = autogoal
internal val SoccerPlayerDatailUIModel.customStatTitle: String get() = goalLabel
internal val SoccerPlayerDatailUIModel.customStatValue: String get() = goal
/**
 * Example: "P" gives true, while any other value, including "p", gives false, because == on
 * strings is case-sensitive.
 */
internal val SoccerPlayerDatailUIModel.compact: Boolean get() = classicRole == "P"
internal val SoccerPlayerDatailUIModel.skillsText: String
    get() = listOfNotNull(mantraRole1, mantraRole2, mantraRole3).joinToString(" ")
internal val SoccerPlayerDatailUIModel.fantaValue: String get() = fvm
/**
 * Both types are inferred from the model's own fields.
 */
internal val SoccerPlayerDatailUIModel.ratingEntries get() = votesEntries
internal val SoccerPlayerDatailUIModel.fantasyRatingEntries get() = fantaVotesEntries
internal val SoccerPlayerDatailUIModel.role: String get() = classicRole
internal val SoccerPlayerDatailUIModel.averageFantasyRating: String get() = averageFantavotes
internal val SoccerPlayerDatailUIModel.averageRating: String get() = averageVotes
internal val SoccerPlayerDatailUIModel.weight: String? get() = null
internal val SoccerPlayerDatailUIModel.initialQuotation: String? get() = null
internal val SoccerPlayerDatailUIModel.nationality: String? get() = null
internal val SoccerPlayerDatailUIModel.birthDate: String? get() = null
internal val SoccerPlayerDatailUIModel.shirtNumber: String? get() = null
internal val SoccerPlayerDatailUIModel.items: List<ListItem> get() = skills
/**
 * firstStringIndex is passed through unchanged. No range check happens here.
 */
internal val SoccerPlayerDatailUIModel.progress: Int get() = firstStringIndex
internal val SoccerPlayerDatailUIModel.team: String get() = teamName
/**
 * False when penalties is empty and true as soon as it holds anything.
 */
internal val SoccerPlayerDatailUIModel.showPenalties: Boolean get() = penalties.isNotEmpty()
internal val SoccerPlayerDatailUIModel.yellowCards: String get() = yellowCard
internal val SoccerPlayerDatailUIModel.redCards: String get() = redCard
internal val SoccerPlayerDatailUIModel.hasFgFile: Boolean get() = hasFGFile
internal val SoccerPlayerDatailUIModel.extraItems: List<ListItem> get() = bonusMalusData

/** An included binding shows or hides its root. */
internal fun ViewBindings.setVisibleOrGone(binding: ViewDataBinding, visible: Boolean) =
    ViewBindings.setVisibleOrGone(binding.root, visible)

/** The list's items, and with scrollToEnd true it scrolls to the last one. */
internal fun ViewBindings.bindAdapterItems(view: RecyclerView, items: List<ListItem>?, scrollToEnd: Boolean?) {
    // scrollToEnd stays nullable. How null is treated is decided by ViewBindings.setItems.
    ViewBindings.setItems(view, items, scrollToEnd)
}

/** HTML text, links made clickable. */
internal fun ViewBindings.setFormattedText(view: AppCompatTextView, html: String?) =
    ViewBindings.setHtmlText(view, html)
