/*
 * Binds a SoccerPlayerSortingRecyclableView to a sort-option row. The row has a check icon shown
 * only when the entry is checked, and a label whose color and text come from the model.
 * setVariable sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes and clears both
 * under the lock and treats either one as a full refresh. The label text is the sort type's label
 * function applied to the label view's context.
 */
package app.databinding

import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.melrivex.items.PlayerSortOrder
import app.melrivex.items.SoccerPlayerSortingRecyclableView
import com.lanrirel.guida.R
import webutil.ViewBindings

class SortTypeItemBinding(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : ImageTextBinding(component, view, bindings[2] as AppCompatImageView,
    bindings[3] as AppCompatImageView,
    bindings[1] as AppCompatTextView
) {
  @JvmField
  var mDirtyFlags: Long = -1

  init {
    this.icon.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.label.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * 4 is the size of the bindings array: slot 0 holds the root, slots 1 and 2 the bound views, and
   * slot 3 the divider found through sViewsWithIds.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
          ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val model = this.mViewModel as SoccerPlayerSortingRecyclableView?
    val changed = dirtyFlags and 0x3L
    var textColor = 0
    var modelSortType: PlayerSortOrder? = null
    var modelChecked = false
    if (changed != 0L && model != null) {
      val labelContext = this.label.context
      val typedValue = TypedValue()
      // checked entries use the primary color, the others the plain surface text color
      if (model.checked) {
        labelContext.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
      } else {
        labelContext.theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
      }
      // getColor reads the color through the resolved attribute's resourceId, so the theme
      // attribute has to point at a color resource.
      textColor = ContextCompat.getColor(labelContext, typedValue.resourceId)
      modelSortType = model.sortType
      modelChecked = model.checked
    }

    if (changed != 0L) {
      // A checked entry shows the icon and gives the label the colorPrimary color. An unchecked
      // entry sets the icon to gone rather than invisible and uses colorOnSurface.
      ViewBindings.setVisibleOrGone(this.icon, modelChecked)
      this.label.setTextColor(textColor)
      val labelContext = this.label.context
      val currentText = this.label.text
      val localizedLabel = modelSortType!!.label
      // the text is only replaced when it differs from the localized label
      if (currentText != localizedLabel.invoke(labelContext)) {
        this.label.setText(localizedLabel.invoke(labelContext))
      }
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
        mViewModel = variable as SoccerPlayerSortingRecyclableView?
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
   * sViewsWithIds lets mapBindings locate the view with id R.id.divider by its id rather than by a
   * binding tag and place it in slot 3, where it becomes the second image view passed to
   * ImageTextBinding.
   */
  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.divider, 3)
    }
  }

}
