/*
 * Binds a GoalkeepersCrossing onto a card with two team logos, a crossing label and four
 * goalkeeper names, two for each team. The public (component, view) constructor maps nine slots
 * and hands them to the private constructor. That constructor casts them into the primary
 * constructor's view properties, clears their tags and invalidates. setVariable sets bit 0x1 and
 * invalidateAll sets 0x2; when either bit is set, executeBindings reads the item, picks a theme
 * colour for the card from the item's position, and writes every view.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lanrirel.guida.R
import goalkeepers.GoalkeepersCrossing
import goalkeepers.itemPosition
import goalkeepers.labelColorResource
import webutil.ViewBindings

/**
 * [goalkeepers.GoalkeepersCrossing] component.
 */
class TeamCardBinding(
    component: Any?, view: View, val cardView: CardView,
    val logoViewA: AppCompatImageView, val logoViewB: AppCompatImageView,
    val crossingView: AppCompatTextView, val firstGoalkeeperTeamAView: AppCompatTextView,
    val firstGoalkeeperTeamBView: AppCompatTextView, val secondGoalkeeperTeamAView: AppCompatTextView,
    val secondGoalkeeperTeamBView: AppCompatTextView
) : TeamCardBindingBase(
    component, view, cardView, logoViewA, logoViewB, crossingView,
    firstGoalkeeperTeamAView, firstGoalkeeperTeamBView, secondGoalkeeperTeamAView,
    secondGoalkeeperTeamBView
) {

    /**
     * Stays 0 when the primary constructor is called directly, so nothing binds until setVariable
     * or invalidateAll is called. The mapping path sets it to all ones and then to 0x2.
     */
    private var dirtyFlags: Long = 0

    /**
     * The slot order differs from the parameter order: slots 3 and 5 go to
     * firstGoalkeeperTeamAView and firstGoalkeeperTeamBView, 4 and 6 to the second-goalkeeper
     * views, and 7 to crossingView.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : this(
        component, view, bindings[0] as CardView, bindings[1] as AppCompatImageView,
        bindings[2] as AppCompatImageView, bindings[7] as AppCompatTextView,
        bindings[3] as AppCompatTextView, bindings[5] as AppCompatTextView,
        bindings[4] as AppCompatTextView, bindings[6] as AppCompatTextView
    ) {
        // The divider at 8 is found by id but not kept.
        dirtyFlags = -1L
        cardView.setTag(null)
        logoViewA.setTag(null)
        logoViewB.setTag(null)
        crossingView.setTag(null)
        firstGoalkeeperTeamAView.setTag(null)
        firstGoalkeeperTeamBView.setTag(null)
        secondGoalkeeperTeamAView.setTag(null)
        secondGoalkeeperTeamBView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.divider, 8)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var logoAUrl: String? = null
        var backgroundColor = 0
        var logoBUrl: String? = null
        var goalkeeperATeamBName: String? = null
        var goalkeeperBTeamAName: String? = null
        var goalkeeperATeamAName: String? = null
        var goalkeeperBTeamBName: String? = null
        var rankBackground: Drawable? = null
        val item = this.mViewModel

        // Values are read only when there is an item. A null item leaves them null and the card
        // colour 0, and the branch below still applies them.
        if (dirtyFlags and 0x3L != 0L && item != null) {
            logoAUrl = item.logoA
            logoBUrl = item.logoB
            // An odd itemPosition uses the theme's colorSurface and an even one uses
            // backgroundColor, so positions 0, 1 and 2 give backgroundColor, colorSurface and
            // backgroundColor.
            backgroundColor = let {
                val context = cardView.context
                val value = TypedValue()
                if (item.itemPosition % 2 != 0) context.theme.resolveAttribute(
                    R.attr.colorSurface,
                    value, true
                )
                else context.theme.resolveAttribute(R.attr.backgroundColor, value, true)
                // Only resourceId is read, so the attribute must resolve to a colour resource
                // rather than to an inline colour value.
                ContextCompat.getColor(context, value.resourceId)
            }
            goalkeeperATeamBName = item.firstGoalkeeperTeamB
            goalkeeperBTeamAName = item.secondGoalkeeperTeamA
            goalkeeperATeamAName = item.firstGoalkeeperTeamA
            goalkeeperBTeamBName = item.secondGoalkeeperTeamB
            // labelColorResource supplies a Drawable, which becomes the crossing label's
            // background.
            rankBackground = item.labelColorResource
        }

        if (dirtyFlags and 0x3L != 0L) {
            cardView.setCardBackgroundColor(backgroundColor)
            // Both logos pass background_team_goalkeepers_grid to loadImage as the fallback
            // resource.
            ViewBindings.loadImage(
                logoViewA, logoAUrl,
                R.drawable.background_team_goalkeepers_grid
            )
            ViewBindings.loadImage(
                logoViewB, logoBUrl,
                R.drawable.background_team_goalkeepers_grid
            )
            crossingView.setBackground(rankBackground)
            // Read straight from the item with a safe call, so a null item sets null text.
            TextViewBindingAdapter.setText(crossingView, item?.crossing)
            TextViewBindingAdapter.setText(firstGoalkeeperTeamAView, goalkeeperATeamAName)

            TextViewBindingAdapter.setText(firstGoalkeeperTeamBView, goalkeeperATeamBName)
            TextViewBindingAdapter.setText(secondGoalkeeperTeamAView, goalkeeperBTeamAName)
            TextViewBindingAdapter.setText(secondGoalkeeperTeamBView, goalkeeperBTeamBName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x2; executeBindings tests only 0x3.
            dirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(id: Int, object_: Any?, flag: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 15 is accepted; the item is stored in mViewModel.
        if (15 == variableId) {
            mViewModel = variable as GoalkeepersCrossing?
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
