/*
 * Binds five independently set values onto a CardView root that holds an icon and a title: an icon
 * drawable, a card background colour, the title text, a highlight flag and a label colour. Each
 * setter stores its value, sets its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) and requests a rebind;
 * invalidateAll sets 0x20. executeBindings then applies each value only when its bit or 0x20 is
 * set, so setting just the title touches only the title view. The setLabel, setChecked,
 * setIconTint and setDrawable overrides route to these setters.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lanrirel.guida.R
import webutil.ViewBindings

/**
 * Component containing an icon, a card and a title.
 */
class CardImageBinding private constructor(
    compo: DataBindingComponent?, view: View, bindings: Array<Any?>
) : CardImageBindingBase(
    compo, view, bindings[1] as AppCompatImageView, bindings[2] as AppCompatTextView
) {
    /**
     * Starts as all ones; the invalidateAll call in init narrows it to 0x20.
     */
    private var dirtyFlags: Long = -1L

    val cardView: CardView

    /**
     * Three slots: 0 the CardView root, 1 the icon, 2 the title; there are no includes and no
     * views mapped only by id.
     */
    constructor(compo: DataBindingComponent?, view: View) : this(
        compo, view, ViewDataBinding.mapBindings(compo, view, 3, null, null)
    )

    init {
        headerIcon.setTag(null)
        cardView = bindings[0] as CardView
        cardView.setTag(null)
        cardTitle.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val headerIconDrawable = this.headerIconDrawable
        val cardBackgroundColor = this.cardBackgroundColor
        val cardTitleText = this.cardTitleText
        // Read from the field regardless of the flags, so it reflects the latest
        // setShouldBeHighlighted call.
        val hasHighlight = shouldBeHighlighted != null

        val labelTextColor = this.labelTextColor
        if (dirtyFlags and 0x28L != 0L) {
            if (hasHighlight) dirtyFlags = dirtyFlags or 0x80L
            else dirtyFlags = dirtyFlags or 0x40L
        }
        // A missing highlight value counts as highlighted
        val shouldBeHighlighted = (dirtyFlags and 0x28L != 0L
                && ViewDataBinding.safeUnbox(if (hasHighlight) this.shouldBeHighlighted else true))
        // Each test pairs one setter bit with 0x20. After only setHeaderIcon the flags are 0x1, so
        // this branch runs and the others are skipped.
        if (dirtyFlags and 0x21L != 0L) {
            this.headerIcon.setImageDrawable(headerIconDrawable)
        }
        if (dirtyFlags and 0x28L != 0L) {
            // With bit 0x8 or 0x20 set, a stored null or true passes true here and false passes
            // false; with neither bit set, this branch is skipped.
            ViewBindings.setVisibleOrGone(cardView, shouldBeHighlighted)
        }
        if (dirtyFlags and 0x22L != 0L) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor)
        }
        if (dirtyFlags and 0x24L != 0L) {
            TextViewBindingAdapter.setText(cardTitle, cardTitleText)
        }
        if (dirtyFlags and 0x30L != 0L) {
            this.cardTitle.setTextColor(labelTextColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun onFieldChange(id: Int, obj: Any?, flag: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {

        // Ids 5, 2, 28, 4 and 3 map to the setters below. Ids 2 and 3 are cast to non-null Int, so
        // they need a non-null value. Any other id returns false.
        if (5 == variableId) {
            setHeaderIcon(variable as Drawable?)
        } else if (2 == variableId) {
            this.setCardBackgroundColor(variable as Int)
        } else if (28 == variableId) {
            setCardTitle(variable as String?)
        } else if (4 == variableId) {
            this.setShouldBeHighlighted(variable as Boolean?)
        } else {
            if (3 != variableId) {
                return false
            }
            setLabelTextColor(variable as Int)

        }
        return true
    }

    override fun setCardBackgroundColor(color: Int) {
        this.cardBackgroundColor = color
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun setLabelTextColor(color: Int) {
        this.labelTextColor = color
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun setShouldBeHighlighted(value: Boolean?) {
        this.shouldBeHighlighted = value

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun setHeaderIcon(drawable: Drawable?) {
        this.headerIconDrawable = drawable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }

        notifyPropertyChanged(5)
        requestRebind()
    }

    /**
     * These aliases reuse the flagged setters, so they set the same bits.
     */
    override fun setLabel(Label: String?) = setCardTitle(Label)
    override fun setChecked(Checked: Boolean?) = setShouldBeHighlighted(Checked)
    override fun setIconTint(IconTint: Int) = setLabelTextColor(IconTint)
    /**
     * Sets the image at once without a dirty bit, so a later pass with 0x1 or 0x20 replaces it
     * with the stored drawable.
     */
    override fun setIconRes(IconRes: Int) = headerIcon.setImageResource(IconRes)
    override fun setDrawable(Drawable: Drawable?) = setHeaderIcon(Drawable)

    override fun setCardTitle(title: String?) {
        this.cardTitleText = title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(28)
        requestRebind()
    }
}
