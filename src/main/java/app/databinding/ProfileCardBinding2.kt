/*
 * Binds a TeamHomeMenuRecyclableView onto a menu card: a ConstraintLayout root with a CardView, an
 * icon, divider and highlight images, and a title. setVariable stores the model and sets bit 0x1,
 * and invalidateAll sets 0x2. Whenever either bit is set, executeBindings redraws every view,
 * copying the colours, icon and title from the model. Changes are not tracked per field, so any
 * change rebinds all views.
 */
package app.databinding

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.team.items.TeamHomeMenuRecyclableView
import com.lanrirel.guida.R
import webutil.ViewBindings

/**
 * [TeamHomeMenuRecyclableView] components.
 */
class ProfileCardBinding2 private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) :
    CardImageBinding2(
        component, view,
        bindings[2] as AppCompatImageView,
        bindings[3] as AppCompatImageView,
        bindings[4] as AppCompatImageView,
        bindings[5] as AppCompatTextView
    ) {

    private var dirtyFlags: Long = -1L
    val cardView: CardView

    /**
     * Six slots: 0 the root, 1 the CardView, and 2 to 5 the image and text views passed to the
     * base class.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 6, null, null)
    )

    /**
     * Clears each bound view's tag, then replaces the all-ones start value with 0x2.
     */
    init {
        this.icon.setTag(null)
        this.divider.tag = null
        this.highlight.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.cardView = bindings[1] as CardView
        this.cardView.setTag(null)
        this.title.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // These defaults stand when the model is null: every colour 0, no icon and no title.
        var textColor = 0
        var icon: Int? = null
        var backgroundColor = 0
        var titleString: String? = null
        var highlightColor = 0
        var dividerColor = 0
        val viewModel = this.viewModel as TeamHomeMenuRecyclableView?
        var noIcon = false
        if (dirtyFlags and 0x3L != 0L) {

            if (viewModel != null) {
                highlightColor = viewModel.colorTeam2
                textColor = viewModel.titleColorResource
                backgroundColor = viewModel.backgroundColorResource
                icon = viewModel.iconResource
                dividerColor = viewModel.colorTeam1
                titleString = viewModel.title
            }
            // A model without an iconResource, or no model at all, gives true, which is passed to
            // setVisibleOrGone for both divider and highlight.
            noIcon = icon == null
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindings.loadImage(this.icon, null, icon)
            ViewBindings.setVisibleOrGone(this.divider, noIcon)
            ViewBindings.setVisibleOrGone(this.highlight, noIcon)
            this.cardView.setCardBackgroundColor(backgroundColor)
            this.title.setTextColor(textColor)
            this.title.setText(titleString)
            // imageTintList is set only from API 21; below that, divider and highlight keep their
            // tint while the other views still update.
            if (Build.VERSION.SDK_INT >= 21) {
                (this.divider as AppCompatImageView).imageTintList = ColorStateList.valueOf(dividerColor)
                (this.highlight as AppCompatImageView).imageTintList = ColorStateList.valueOf(highlightColor)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; one bit is enough because executeBindings tests only 0x3.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(id: Int, object_: Any?, flag: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 15 is accepted; bit 0x1 schedules the next pass through requestRebind.
        if (15 == variableId) {
            viewModel = variable as TeamHomeMenuRecyclableView?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(15)
            requestRebind()
            return true
        }
        return false
    }
}
