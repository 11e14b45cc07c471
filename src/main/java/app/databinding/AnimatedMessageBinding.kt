/*
 * Binds a DashboardMenuBigItem view model to a card that holds a Lottie animation and two text
 * views, using a dirty-flag bitmask to decide when the views need refreshing. setVariable stores
 * the model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes the flags and
 * clears them under the lock, then pushes the model's three resource ids to the views. Both bits
 * lead to the same full update, so any change rewrites all three views.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.lanrirel.guida.R
import dashboard.DashboardMenuBigItem

class AnimatedMessageBinding(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : ImageTextBinding(component, view, bindings[1] as LottieAnimationView,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView
) {
  /**
   * Starts as -1 with every bit set, but the init block replaces it with 0x2 before any bind runs.
   */
  @JvmField
  var mDirtyFlags: Long = -1

  override fun executeBindings() {
    var modelSubtitleResource = 0
    var modelTitleResource = 0
    var modelLottieResource = 0
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val model = this.mViewModel as DashboardMenuBigItem?

    if (dirtyFlags and 0x3L != 0L && model != null) {
      // read viewModel.subtitleResource
      modelSubtitleResource = model.subtitleResource
      // read viewModel.titleResource
      modelTitleResource = model.titleResource
      // read viewModel.lottieResource
      modelLottieResource = model.lottieResource
    }

    // With a null model the three ids stay 0 and are still applied here.
    if (dirtyFlags and 0x3L != 0L) {
      (this.icon as LottieAnimationView).setAnimation(modelLottieResource)
      this.label.setText(modelSubtitleResource)
      (this.divider as AppCompatTextView).setText(modelTitleResource)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      15 -> {
        mViewModel = variable as DashboardMenuBigItem?
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        requestRebind()
        return true
      }
      else -> {
        return false
      }
    }
  }

  /**
   * Clears the tags mapBindings used to find the views, registers this binding on the root under
   * R.id.dataBinding, and schedules the first full bind.
   */
  init {
    (icon as LottieAnimationView).tag = null
    (bindings[0] as CardView).tag = null
    label.tag = null
    (divider as AppCompatTextView).tag = null
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

}
