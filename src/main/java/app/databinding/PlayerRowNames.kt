/*
 * Maps the names that the player-row binding reads onto members that exist. Extensions on
 * MatchCardBinding, CardImageBindingBase and BaseDetailCardBinding forward to existing views and
 * setters. Properties on SoccerPlayerRecyclableView expose its fields, or a fixed null, under the
 * row's names. Two ViewBindings helpers set visibility and text weight. Nothing here has a backing
 * field, so every read or call reaches the receiver at that moment and always sees its current
 * state.
 */
package app.databinding

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.melrivex.shared.SoccerPlayerRecyclableView
import webutil.ViewBindings

/*
 * The names PlayerDetailBinding (the player row) reads, on the classes it binds: its base's views,
 * the included buttons and role badge, the row's item and two binding adapters.
 */

/** The included button layout (_btn_top_image_bottom_text). */
typealias BtnTopImageBottomTextBinding = CardImageBindingBase

/**
 * Both get and set go to viewModel, so assigning through this name is the same as assigning
 * viewModel directly.
 */
internal var MatchCardBinding.mViewModel: SoccerPlayerRecyclableView?
    get() = viewModel
    set(value) {
        viewModel = value
    }

/**
 * Remove maps to the first icon and click maps to the second. Swapping these would swap which
 * button each caller styles.
 */
internal val MatchCardBinding.removeBtn: CardImageBindingBase get() = firstIcon
internal val MatchCardBinding.clickBtn: CardImageBindingBase get() = secondIcon
internal val MatchCardBinding.playerImage get() = logo
internal val MatchCardBinding.listIcon get() = icon
internal val MatchCardBinding.noteIcon get() = badge
internal val MatchCardBinding.scoreText2 get() = titleText

/**
 * These three only rename setters. Note that setVisible here sets the highlight flag and does not
 * change any view's visibility.
 */
internal fun CardImageBindingBase.setButtonColor(color: Int) = setCardBackgroundColor(color)
internal fun CardImageBindingBase.setContentColor(color: Int) = setLabelTextColor(color)
internal fun CardImageBindingBase.setVisible(visible: Boolean) = setShouldBeHighlighted(visible)

internal fun BaseDetailCardBinding.setFirstRole(role: String?) = setTextA(role)
internal fun BaseDetailCardBinding.setSecondRole(role: String?) = setTextB(role)
internal fun BaseDetailCardBinding.setThirdRole(role: String?) = setTextC(role)
internal fun BaseDetailCardBinding.setFourthRole(role: String?) = setTextD(role)

// The row's item under the binding's names. The row shows no date, time or score of its own.
internal val SoccerPlayerRecyclableView.time: String? get() = null
internal val SoccerPlayerRecyclableView.date: String? get() = null
internal val SoccerPlayerRecyclableView.scoreText: String? get() = null
internal val SoccerPlayerRecyclableView.subtitle: String get() = team
internal val SoccerPlayerRecyclableView.imageUrl: String? get() = campioncino
internal val SoccerPlayerRecyclableView.extraText: String get() = name
internal val SoccerPlayerRecyclableView.firstRole: String get() = roleClassic
internal val SoccerPlayerRecyclableView.secondRole: String? get() = mantraRole1
internal val SoccerPlayerRecyclableView.thirdRole: String? get() = mantraRole2
internal val SoccerPlayerRecyclableView.fourthRole: String? get() = mantraRole3
/**
 * The value is passed through unchanged as an Int, with no scaling or clamping to a percent range.
 */
internal val SoccerPlayerRecyclableView.percentage: Int get() = indiceTitolarita
internal val SoccerPlayerRecyclableView.valueHighlighted: Boolean get() = mantraSort
internal val SoccerPlayerRecyclableView.mantraValue: Int get() = fvmMantra
internal val SoccerPlayerRecyclableView.classicValue: Int get() = fvm
internal val SoccerPlayerRecyclableView.goals: Int get() = scoredGoal
internal val SoccerPlayerRecyclableView.averageVote: Float get() = mv
internal val SoccerPlayerRecyclableView.averageFantasyVote: Float get() = mfv
internal val SoccerPlayerRecyclableView.assists: Int get() = assist
internal val SoccerPlayerRecyclableView.gamesPlayed: Int get() = partecipations

/** Shown when visible, gone otherwise. */
internal fun ViewBindings.setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The value text, in bold when highlighted. */
internal fun ViewBindings.setValueText(view: AppCompatTextView, text: String?, highlighted: Boolean) {
    view.text = text
    // A null typeface keeps the view's default family and changes only the style. A null text
    // shows as empty.
    view.setTypeface(null, if (highlighted) Typeface.BOLD else Typeface.NORMAL)
}
