/*
 * Binds a TeamShooterRecyclableView onto a player card: a CardView root with a photo view, a name
 * text and a position label. setVariable sets bit 0x1 and invalidateAll sets 0x2. When either bit
 * is set, executeBindings reads the model's image, sort, name and colours, chooses the photo's
 * background by whether sort is 1, and writes all views in one pass.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.team.items.TeamShooterRecyclableView
import com.lanrirel.guida.R
import webutil.ViewBindings

/**
 * [app.team.items.TeamShooterRecyclableView] component.
 */
class ShooterCardBinding
private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    HeaderBaseBinding(component, view,
        bindings[1] as AppCompatImageView,
        bindings[3] as AppCompatTextView
    ) {

    private var dirtyFlags: Long = -1L
    val cardView: CardView
    val textView: AppCompatTextView

    // Four slots: 0 the CardView root, 1 the image view, 2 the name text, and 3 the label passed
    // to the base class.
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 4, null, null)
    )

    init {
        this.containerView.setTag(null)
        cardView = bindings[0] as CardView
        cardView.tag = null
        textView = bindings[2] as AppCompatTextView
        textView.setTag(null)
        this.labelView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var podiumString: String? = null
        var backgroundColor = 0
        var podiumBackground: Drawable? = null
        var textColor = 0
        var playerNameString: String? = null
        var imageViewPhotoSrc: String? = null
        var isTopPodiumValue = false
        var viewModel: TeamShooterRecyclableView? = null

        viewModel = this.viewModel as TeamShooterRecyclableView?

        if (dirtyFlags and 0x3L != 0L) {
            // Stays 0 with a null model, which gives the label "0" and the non-top background.
            var sort = 0

            if (viewModel != null) {
                imageViewPhotoSrc = viewModel.image
                sort = viewModel.sort
                playerNameString = viewModel.soccerPlayerName
                textColor = viewModel.textColorResource
                backgroundColor = viewModel.backgroundColorResource
            }
            podiumString = "$sort"
            // Example: sort 1 picks bg_campioncino_shooter_bl700, while sort 2, sort 3 or the
            // null-model 0 pick background_team_goalkeepers_grid.
            isTopPodiumValue = sort == 1
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags =
                    if (isTopPodiumValue) dirtyFlags or (0x8L) else dirtyFlags or (0x4L)
            }
            // Resolved through AppCompatResources from the image view's context, once in each pass
            // where 0x1 or 0x2 is set.
            podiumBackground = AppCompatResources.getDrawable(
                containerView.context,
                when (isTopPodiumValue) {
                    true -> {
                        R.drawable.bg_campioncino_shooter_bl700
                    }
                    false -> {
                        R.drawable.background_team_goalkeepers_grid
                    }
                }
            )
        }
        if (dirtyFlags and 0x3L != 0L) {

            // The same view takes the podium drawable as its background and the loaded photo as
            // its image, with ic_no_campioncino_big passed to loadImage as the fallback resource.
            this.containerView.background = podiumBackground
            ViewBindings.loadImage(
                containerView as AppCompatImageView, imageViewPhotoSrc,
                R.drawable.ic_no_campioncino_big
            )
            cardView.setCardBackgroundColor(backgroundColor)
            TextViewBindingAdapter.setText(textView, playerNameString)
            // One model colour drives both the name text and the label text.
            textView.setTextColor(textColor)
            TextViewBindingAdapter.setText(labelView, podiumString)
            labelView.setTextColor(textColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 and drops other bits; because executeBindings tests only 0x3, this still
            // forces a full pass.
            dirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(id: Int, object_: Any?, flag: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 15 is the only variable; a null value passes the nullable cast and binds the
        // null-model defaults on the next pass.
        if (15 == variableId) {
            viewModel = variable as TeamShooterRecyclableView?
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
