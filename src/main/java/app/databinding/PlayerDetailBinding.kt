/*
 * Binds one player row view model to a swipeable card. The constructor maps the 25 tagged views of
 * the layout into slots, hands most of them to the parent binding and adopts five nested bindings.
 * setVariable stores the view model and sets bit 16, and invalidateAll sets bit 32.
 * executeBindings then takes and clears those bits under the lock, derives every display value
 * from the view model, and pushes the values to the views and nested bindings. Fixed button
 * colours, icons and labels are applied only when bit 32 is set, while view model data is applied
 * when either bit is set.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.melrivex.shared.SoccerPlayerRecyclableView
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.SwipeRevealLayout
import numbers.DecimalFormatter
import kotlin.Pair as Range
import webutil.ViewBindings

/**
 * Extends MatchCardBinding, which receives the view fields passed to its constructor; this class
 * adds the role badge and the value label and holds all the binding logic.
 */
class PlayerDetailBinding  : MatchCardBinding {
    /**
     * Pending-change bits. The constructor's invalidateAll replaces the initial -1 with 32 before
     * any binding pass runs.
     */
    var mDirtyFlags: Long = -1
    /**
     * Nested binding for the role badges (slot 20). It is invalidated, checked for pending work
     * and flushed together with the four button bindings.
     */
    val roleBadge: BaseDetailCardBinding
    /**
     * Its text is a string resource id chosen from the sort type in executeBindings.
     */
    val valueLabel: AppCompatTextView

    /**
     * Maps all 25 views of the layout into one array, using the include table and id table from
     * the companion object, then delegates to the private constructor.
     */
    constructor (component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            25,
            mIncludes,
            sViewsWithIds
        )
    )

    /**
     * Slot order is fixed by the layout: 16 to 19 are the four included button bindings, 20 is the
     * role badge, 21 is the FrameLayout found by id, and the rest are tagged views. Each cast
     * fails fast if the layout and the slot order disagree.
     */
    private constructor (component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super (
        component,
        view,
        bindings[16] as BtnTopImageBottomTextBinding,
        bindings[17] as BtnTopImageBottomTextBinding,
        bindings[18] as BtnTopImageBottomTextBinding,
        bindings[19] as BtnTopImageBottomTextBinding,
        bindings[2] as CardView,
        bindings[8] as AppCompatTextView,
        bindings[6] as ProgressBar,
        bindings[4] as AppCompatImageView,
        bindings[21] as FrameLayout,
        bindings[15] as AppCompatImageView,
        bindings[14] as AppCompatImageView,
        bindings[5] as AppCompatTextView,
        bindings[7] as AppCompatRatingBar,
        bindings[13] as AppCompatTextView,
        bindings[11] as AppCompatTextView,
        bindings[12] as AppCompatTextView,
        bindings[10] as AppCompatTextView
    ) {
        // Registers each nested binding with this one as its container, so rebind requests from a
        // nested binding are routed through this binding.
        this.setContainedBinding(this.homeLogo)
        this.setContainedBinding(this.awayLogo)
        this.setContainedBinding(this.removeBtn)
        this.setContainedBinding(this.clickBtn)
        // Clears the binding tags that mapBindings read, one per bound view, so they don't stay on
        // the views.
        this.card.setTag(null)
        this.statusText.setTag(null)
        this.progress.setTag(null)
        this.playerImage.setTag(null)
        this.listIcon.setTag(null)
        this.noteIcon.setTag(null)
        (bindings[0] as SwipeRevealLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        (bindings[3] as ConstraintLayout).setTag(null)
        // Must be assigned before invalidateAll below, which calls roleBadge.invalidateAll.
        this.roleBadge = bindings[20] as BaseDetailCardBinding
        this.setContainedBinding(this.roleBadge)
        this.valueLabel = bindings[9] as AppCompatTextView
        this.valueLabel.setTag(null)
        this.subtitle.setTag(null)
        this.ratingBar.setTag(null)
        this.scoreText.setTag(null)
        this.dateText.setTag(null)
        this.timeText.setTag(null)
        this.scoreText2.setTag(null)
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this)
        // Sets bit 32 so the first executeBindings applies both the fixed button setup and the
        // view model values.
        this.invalidateAll()
    }

    /**
     * Snapshots and zeroes the flags inside the lock, so a change flagged during this pass is kept
     * for the next pass instead of being lost. Everything after the lock works on the snapshot.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        // 48 is bit 16 from setVariable plus bit 32 from invalidateAll; either one means all view
        // model values are recomputed. With a null view model the reads are skipped and the values
        // come from nulls and falses: for example, a null time gives timeVisible false, and a
        // false isDeleted gives full alpha.
        val dirtyFlags = mDirtyFlags and 48L
        var noteTint = 0
        var listTint = 0
        var noteBackground: Drawable? = null
        var noteText: String? = null
        var listBackground: Drawable? = null
        var time: String? = null
        var timeVisible = false
        var scoreVisible = false
        var valueLabelRes = 0
        var cardAlpha = 0f
        var date: String? = null
        var dateVisible = false
        var rating = 0f
        var extraText: String? = null
        var firstRole: String? = null
        var removeBtnVisible = false
        var score: String? = null
        var valueText: String? = null
        var listBtnVisible = false
        var valueHighlighted = false
        var cardColor = 0
        var imageUrl: String? = null
        var actionsVisible = false
        var listBtnText: String? = null
        var progressValue = 0
        var subtitleText: String? = null
        var listBtnIcon: Drawable? = null
        var fourthRole: String? = null
        var thirdRole: String? = null
        var secondRole: String? = null
        if (dirtyFlags != 0L) {
            var hasNote = false
            var inMyLists = false
            var listToAdd: Long? = null
            var currentListId: Long? = null
            var pair: Range<Int, String>? = null
            var isDeleted = false
            if (viewModel != null) {
                time = viewModel.time
                secondRole = viewModel.secondRole
                hasNote = viewModel.hasNote
                fourthRole = viewModel.fourthRole
                subtitleText = viewModel.subtitle
                inMyLists = viewModel.inMyLists
                isDeleted = viewModel.isDeleted
                date = viewModel.date
                listToAdd = viewModel.listToAdd

                // Note icon tint: theme primary colour when a note exists, disabled colour otherwise
                val noteView: View = this.noteIcon
                val noteContext = noteView.context
                val noteValue = TypedValue()
                if (viewModel.hasNote) {
                    noteContext.theme.resolveAttribute(R.attr.colorPrimary, noteValue, true)
                } else {
                    noteContext.theme.resolveAttribute(R.attr.disabledColor, noteValue, true)
                }
                // resourceId is filled only when the attribute resolves to a resource reference,
                // so both theme attributes must point to colour resources for getColor to succeed.
                noteTint = ContextCompat.getColor(noteContext, noteValue.resourceId)
                imageUrl = viewModel.imageUrl
                extraText = viewModel.extraText
                firstRole = viewModel.firstRole
                // percentage is scaled by 10 before it reaches the progress bar; for example, 7
                // becomes 70.
                progressValue = viewModel.percentage * 10
                rating = viewModel.rating
                thirdRole = viewModel.thirdRole

                // Alternating card background colour for odd and even positions
                val cardView: View = this.card
                val cardContext = cardView.context
                val cardValue = TypedValue()
                // Example: position 3 gives 3 % 2 = 1 and colorSurface, while position 4 gives
                // backgroundColor.
                if (viewModel.position % 2 != 0) {
                    cardContext.theme.resolveAttribute(R.attr.colorSurface, cardValue, true)
                } else {
                    cardContext.theme.resolveAttribute(R.attr.backgroundColor, cardValue, true)
                }
                cardColor = ContextCompat.getColor(cardContext, cardValue.resourceId)

                // List icon tint: theme primary colour when the player is in one of the user's lists
                val listView: View = this.listIcon
                val listContext = listView.context
                val listValue = TypedValue()
                if (viewModel.inMyLists) {
                    listContext.theme.resolveAttribute(R.attr.colorPrimary, listValue, true)
                } else {
                    listContext.theme.resolveAttribute(R.attr.disabledColor, listValue, true)
                }
                listTint = ContextCompat.getColor(listContext, listValue.resourceId)
                currentListId = viewModel.currentListId
                valueHighlighted = viewModel.valueHighlighted
                val quotation = viewModel.quotation
                val quotationLabel: Int = R.string.quotazione_abbr
                // Label and value shown depend on the current sort type
                pair = when (viewModel.sortType.ordinal) {
                    7, 8 -> Range(R.string.mantra_label, viewModel.mantraValue.toString())
                    9 -> Range(quotationLabel, DecimalFormatter.format(quotation))
                    10 -> Range(quotationLabel, DecimalFormatter.format(quotation))
                    11 -> Range(R.string.goal_abbr, viewModel.goals.toString())
                    12 -> Range(R.string.mv_abbr, DecimalFormatter.format(viewModel.averageVote))
                    13 -> Range(R.string.mfv_abbr, DecimalFormatter.format(viewModel.averageFantasyVote))
                    14 -> Range(R.string.assist_abbr, viewModel.assists.toString())
                    15 -> Range(R.string.gamesplayed_abbr, viewModel.gamesPlayed.toString())
                    16 -> Range(R.string.yellowcard_abbr, viewModel.yellowCards.toString())
                    17 -> Range(R.string.redcard_abbr, viewModel.redCards.toString())
                    else -> Range(R.string.classic_label, viewModel.classicValue.toString())
                }
                score = viewModel.scoreText
            }
            if (dirtyFlags != 0L) {
                mDirtyFlags = mDirtyFlags or if (hasNote) 32896L else 16448L
            }
            if ((mDirtyFlags and 48L) != 0L) {
                mDirtyFlags = mDirtyFlags or if (inMyLists) 8192L else 4096L
            }
            if ((mDirtyFlags and 48L) != 0L) {
                mDirtyFlags = mDirtyFlags or if (isDeleted) 512L else 256L
            }
            // Each optional text is shown only when its value is non-null; for example, a null
            // date hides dateText.
            timeVisible = time != null
            noteBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                this.noteIcon.context,
                if (!hasNote) R.drawable.bg_trasparent_corner_radius_gray400 else R.drawable.bg_trasparent_corner_radius_primary
            )
            // The note button label switches between show_note and add_note on the same flag that
            // picks the note icon's tint and background.
            noteText = if (hasNote) root.resources.getString(R.string.show_note) else root.resources.getString(R.string.add_note)
            listBackground = if (inMyLists) {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.listIcon.context, R.drawable.bg_trasparent_corner_radius_primary)
            } else {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.listIcon.context, R.drawable.bg_trasparent_corner_radius_gray400)
            }
            // A deleted entry is drawn half transparent, and its note and rating buttons
            // (removeBtn and clickBtn) are hidden.
            cardAlpha = if (isDeleted) 0.5f else 1.0f
            actionsVisible = !isDeleted
            dateVisible = date != null
            val hasListToAdd = listToAdd != null
            // Whether a current list id exists shows exactly one of the two list buttons:
            // homeLogo, set up below with the trash icon and remove label, when an id exists, and
            // awayLogo when it does not.
            removeBtnVisible = currentListId != null
            listBtnVisible = currentListId == null
            scoreVisible = score != null
            if ((mDirtyFlags and 48L) != 0L) {
                mDirtyFlags = mDirtyFlags or if (hasListToAdd) 133120L else 66560L
            }
            var labelRes: Int? = null
            if (pair != null) {
                valueText = pair.second
                labelRes = pair.first
            }
            // With a list to add to, awayLogo shows ic_add with all_add; otherwise it shows
            // ic_lista with add_in_lists.
            listBtnIcon = if (hasListToAdd) {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(root.context, R.drawable.ic_add)
            } else {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(root.context, R.drawable.ic_lista)
            }
            listBtnText = if (hasListToAdd) {
                root.resources.getString(R.string.all_add)
            } else {
                root.resources.getString(R.string.add_in_lists)
            }
            // Stays 0 only when pair was never set, which happens when there is no view model.
            valueLabelRes = labelRes ?: 0
        }
        // Bit 32 is set only by invalidateAll, so these fixed colours, icons and labels are
        // applied on full rebinds and not on every view model change.
        if ((mDirtyFlags and 32L) != 0L) {
            this.homeLogo.setButtonColor(ViewDataBinding.getColorFromResource(root, R.color.red_400))
            this.homeLogo.setContentColor(ViewDataBinding.getColorFromResource(root, R.color.white))
            this.homeLogo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(root.context, R.drawable.ic_trash))
            this.homeLogo.setLabel(root.resources.getString(R.string.all_remove))
            this.awayLogo.setButtonColor(ViewDataBinding.getColorFromResource(root, R.color.light_blue_a100))
            this.awayLogo.setContentColor(ViewDataBinding.getColorFromResource(root, R.color.white))
            this.removeBtn.setButtonColor(ViewDataBinding.getColorFromResource(root, R.color.bright_sky_blue))
            this.removeBtn.setContentColor(ViewDataBinding.getColorFromResource(root, R.color.white))
            this.removeBtn.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(root.context, R.drawable.ic_sheet))
            this.clickBtn.setButtonColor(ViewDataBinding.getColorFromResource(root, R.color.blue_600))
            this.clickBtn.setContentColor(ViewDataBinding.getColorFromResource(root, R.color.white))
            this.clickBtn.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(root.context, R.drawable.ic_star_outline))
            this.clickBtn.setLabel(root.resources.getString(R.string.your_rating))
        }
        // Uses the same mask that guarded the computation above, so views are written only in
        // passes where their values were derived.
        if ((mDirtyFlags and 48L) != 0L) {
            this.homeLogo.setVisible(removeBtnVisible)
            this.awayLogo.setVisible(listBtnVisible)
            this.awayLogo.setIcon(listBtnIcon)
            this.awayLogo.setLabel(listBtnText)
            this.removeBtn.setVisible(actionsVisible)
            this.removeBtn.setLabel(noteText)
            this.clickBtn.setVisible(actionsVisible)
            this.card.setCardBackgroundColor(cardColor)
            ViewBindings.setValueText(this.statusText, valueText, valueHighlighted)
            this.progress.setProgress(progressValue)
            ViewBindings.loadImage(this.playerImage, imageUrl, R.drawable.ic_no_campioncino_big)
            this.listIcon.setBackground(listBackground)
            this.noteIcon.setBackground(noteBackground)
            this.roleBadge.setFirstRole(firstRole)
            this.roleBadge.setSecondRole(secondRole)
            this.roleBadge.setThirdRole(thirdRole)
            this.roleBadge.setFourthRole(fourthRole)
            this.valueLabel.setText(valueLabelRes)
            TextViewBindingAdapter.setText(this.subtitle, subtitleText)
            // Skips setRating when the bar already shows this value.
            if (this.ratingBar.getRating() != rating) {
                this.ratingBar.setRating(rating)
            }
            TextViewBindingAdapter.setText(this.scoreText, score)
            ViewBindings.setVisible(this.scoreText, scoreVisible)
            TextViewBindingAdapter.setText(this.dateText, date)
            ViewBindings.setVisible(this.dateText, dateVisible)
            TextViewBindingAdapter.setText(this.timeText, time)
            ViewBindings.setVisible(this.timeText, timeVisible)
            TextViewBindingAdapter.setText(this.scoreText2, extraText)
            // setAlpha needs API 11 and setImageTintList needs API 21; below those levels, the
            // card alpha and icon tints are left unchanged.
            val sdkInt = ViewDataBinding.getBuildSdkInt()
            if (sdkInt >= 11) {
                this.card.setAlpha(cardAlpha)
            }
            if (sdkInt >= 21) {
                this.listIcon.setImageTintList(ColorStateList.valueOf(listTint))
                this.noteIcon.setImageTintList(ColorStateList.valueOf(noteTint))
            }
        }
        // Nested bindings are flushed on every pass, whatever this binding's flags are, so their
        // own pending changes are applied here.
        ViewDataBinding.executeBindingsOn(this.homeLogo)
        ViewDataBinding.executeBindingsOn(this.awayLogo)
        ViewDataBinding.executeBindingsOn(this.removeBtn)
        ViewDataBinding.executeBindingsOn(this.clickBtn)
        ViewDataBinding.executeBindingsOn(this.roleBadge)
    }

    /**
     * Reports pending work if this binding has any bit set or if any of the five nested bindings
     * reports pending work. The lock covers only the read of this binding's own field.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.homeLogo.hasPendingBindings()) {
            true
        } else if (this.awayLogo.hasPendingBindings()) {
            true
        } else if (this.removeBtn.hasPendingBindings()) {
            true
        } else if (this.clickBtn.hasPendingBindings()) {
            true
        } else if (this.roleBadge.hasPendingBindings()) true else false
    }

    /**
     * Overwrites the flags with 32 rather than OR-ing, because 32 alone makes executeBindings
     * recompute everything it binds. It then invalidates every nested binding and schedules a
     * rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        this.homeLogo.invalidateAll()
        this.awayLogo.invalidateAll()
        this.removeBtn.invalidateAll()
        this.clickBtn.invalidateAll()
        this.roleBadge.invalidateAll()
        this.requestRebind()
    }

    /**
     * int is the local field id and int2 the property id. Ids 0 to 3 are the four button bindings,
     * and each marks bit 1, 2, 4 or 8 and returns true only when the property id is 0; any other
     * change returns false and marks nothing.
     */
    public override fun onFieldChange(int: Int, any: Any?, int2: Int): Boolean {
        when (int) {
            0 -> {
                any as BtnTopImageBottomTextBinding?
                return this.onChangeTopItem(int2)
            }
            1 -> {
                any as BtnTopImageBottomTextBinding?
                return this.onChangeBottomItem(int2)
            }
            2 -> {
                any as BtnTopImageBottomTextBinding?
                return this.onChangeRoleItem(int2)
            }
            3 -> {
                any as BtnTopImageBottomTextBinding?
                if (int2 != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Only variable id 15 is accepted. The value is cast to SoccerPlayerRecyclableView, so any
     * other type throws ClassCastException. Returning false for other ids tells the caller the
     * variable is not handled here.
     */
    override fun setVariable(int: Int, any: Any?): Boolean {
        if (15 == int) {
            this.mViewModel = any as SoccerPlayerRecyclableView?
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 16
            }
            this.notifyPropertyChanged(15)
            this.requestRebind()
            return true
        }
        return false
    }

    /**
     * Sets bit 1 only for property id 0, the whole-object change, and returns true to report that
     * the change was recorded.
     */
    fun onChangeTopItem(int: Int): Boolean {
        if (int != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }

    /**
     * Same rule as onChangeTopItem, but sets bit 2.
     */
    fun onChangeBottomItem(int: Int): Boolean {
        if (int != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2L
            return true
        }
    }

    /**
     * Same rule as onChangeTopItem, but sets bit 4.
     */
    fun onChangeRoleItem(int: Int): Boolean {
        if (int != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 4L
            return true
        }
    }

    companion object {
        /**
         * 25 slots, matching the count passed to mapBindings.
         */
        private val mIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(25)

        val sViewsWithIds: SparseIntArray

        init {
            val includes = arrayOf(
                "_btn_top_image_bottom_text",
                "_btn_top_image_bottom_text",
                "_btn_top_image_bottom_text",
                "_btn_top_image_bottom_text"
            )
            // Inside the view at slot 1, the four button layouts are included, and their bindings
            // go to slots 16 to 19, in the order the constructor casts them.
            mIncludes.setIncludes(1, includes, intArrayOf(16, 17, 18, 19), intArrayOf(R.layout._btn_top_image_bottom_text, R.layout._btn_top_image_bottom_text, R.layout._btn_top_image_bottom_text, R.layout._btn_top_image_bottom_text))
            val includedLayouts = arrayOf("_vertical_role_small")
            // The role layout is included inside slot 3 and bound at slot 20, which the
            // constructor reads back as roleBadge.
            mIncludes.setIncludes(3, includedLayouts, intArrayOf(20), intArrayOf(R.layout._vertical_role_small))
            // Views found by id rather than by binding tag, mapped to slots 21 to 24.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.item_top, 21)
            sViewsWithIds.put(R.id.liniette, 22)
            sViewsWithIds.put(R.id.indiceTitolarita, 23)
            sViewsWithIds.put(R.id.divider, 24)
        }
    }
}
