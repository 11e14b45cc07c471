/*
 * Draws one matchday column of a bonus/malus chart from a BonusMalusChartItem: a bar and a text
 * for the bonus, a bar and a text for the malus, the day number, and markers for a neutral day and
 * for an absence. setVariable sets bit 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings derives all values, sizes both bars from the item's bonus and malus taken as dp,
 * and toggles each part's visibility.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.di2.FormUtils
import app.soccerplayer.BonusMalusChartItem
import com.lanrirel.guida.R
import webutil.ViewBindings

/**
 * [BonusMalusChartItem] component.
 */
class StatsBinding2 private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : SummaryItemBinding(
    component, view, bindings[5]
            as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[8] as View, bindings[3]
            as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatTextView
) {

    private var dirtyFlags: Long = -1L

    /**
     * Nine slots: slot 0 is the ConstraintLayout root, and slot 8 is the divider, found by id
     * through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds)
    )

    init {
        this.fourthLabel.setTag(null)
        this.firstLabel.setTag(null)
        this.secondLabel.setTag(null)
        this.leadingView.setTag(null)
        this.thirdLabel.tag = null
        (bindings[0] as ConstraintLayout).setTag(null)
        this.middleView.tag = null
        this.trailingView.tag = null
        view.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.mItem as BonusMalusChartItem?
        var bonusScore: String? = null
        var malusHeight = 0.0f
        var showMalus = false
        var showBonus = false
        var showNeutral = false
        var showAbsence = false
        var bonusHeight = 0.0f
        var totalScore: String? = null
        var day: String? = null
        if (dirtyFlags and 0x3L != 0L) {
            var matchday = 0
            var presence = false

            if (viewModel != null) {
                // thirdLabel shows this formatted malus. firstLabel shows the bonus with a plus
                // sign in front, e.g. a bonus of 3 gives "+" followed by FormUtils' format of 3.
                totalScore = FormUtils.formatNumber(viewModel.malus)
                bonusScore = "+" + FormUtils.formatNumber(viewModel.bonus)
                matchday = viewModel.day
                presence = viewModel.presence
                bonusHeight = viewModel.bonus
                malusHeight = viewModel.malus
                // Present without any bonus or malus
                showNeutral = bonusHeight == 0.0f && malusHeight == 0.0f && presence
            }
            day = matchday.toString()
            // Absence does not depend on the scores: presence false with a bonus of 3 shows both
            // the bonus bar and the absence marker.
            showAbsence = !presence
            // These are exact comparisons, so any non-zero value, including a negative one, shows
            // its bar.
            showBonus = bonusHeight != 0.0f
            showMalus = malusHeight != 0.0f
        }
        if (dirtyFlags and 0x3L != 0L) {
            // fourthLabel carries the bonus bar: visible when bonus is non-zero and as tall as the bonus
            // in dp.
            ViewBindings.setVisibleOrInvisible(this.fourthLabel, showBonus)
            val positionLayoutParams = this.fourthLabel.layoutParams
            // The layout params are reassigned only when the pixel height differs, because setting
            // them requests a new layout.
            if (positionLayoutParams.height != FormUtils.dpToPx(bonusHeight)
                    .toInt()
            ) {
                // The value is computed again here and truncated by toInt, so the bar height is a
                // whole number of pixels.
                positionLayoutParams.height = (FormUtils.dpToPx(bonusHeight)
                    .toInt())
                this.fourthLabel.layoutParams = positionLayoutParams
            }
            TextViewBindingAdapter.setText(this.firstLabel, bonusScore)
            ViewBindings.setVisibleOrInvisible(this.firstLabel, showBonus)
            TextViewBindingAdapter.setText(this.secondLabel, day)
            // leadingView and thirdLabel carry the malus bar and its text.
            ViewBindings.setVisibleOrInvisible(this.leadingView, showMalus)
            val malusLayoutParams = this.leadingView.layoutParams
            if (malusLayoutParams.height != FormUtils.dpToPx(malusHeight)
                    .toInt()
            ) {
                // The malus bar is sized by the same rule, from malusHeight.
                malusLayoutParams.height = (FormUtils.dpToPx(malusHeight).toInt())
                this.leadingView.layoutParams = malusLayoutParams
            }
            TextViewBindingAdapter.setText(this.thirdLabel, totalScore)
            ViewBindings.setVisibleOrInvisible(this.thirdLabel, showMalus)
            // middleView marks a played day with no score, trailingView an absence.
            ViewBindings.setVisibleOrInvisible(this.middleView, showNeutral)
            ViewBindings.setVisibleOrInvisible(this.trailingView, showAbsence)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x2; because executeBindings tests only 0x3, this one bit forces a full
            // rebuild.
            dirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(id: Int, object_: Any?, flag: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (15 == variableId) {
            // Only id 15 is accepted; the item is held in mItem and read back with a cast in
            // executeBindings.
            mItem = variable as BonusMalusChartItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(15)
            requestRebind()
            return true
        }
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps the divider id to slot 8, the View handed to the base class.
            sViewsWithIds.put(R.id.divider, 8)
        }
    }
}
