/*
 * Binds four plain values to a list row with an action button, an icon view and two text views:
 * the value and name strings shown as text, an icon drawable, and a label string. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the lock, notifies and requests a
 * rebind. executeBindings then takes and clears the flags and updates only the views whose bit, or
 * the invalidateAll bit 0x10, is set. The bits are 0x1 value, 0x2 icon, 0x4 label and 0x8 name.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.di2.FormUtils
import com.google.android.material.button.MaterialButton
import com.lanrirel.guida.R

class PackageItemBinding(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : BaseActionBinding(component, view, bindings[4] as MaterialButton,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView
) {
  @JvmField
  var mDirtyFlags: Long = -1

  init {
    actionButton.setTag(null)
    iconView.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    nameView.setTag(null)
    valueView.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * 5 is the size of the bindings array that mapBindings fills: the root in slot 0 and the four
   * bound views in slots 1 to 4.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
          ViewDataBinding.mapBindings(component, view, 5, null, null))

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val playerName = this.value
    val icon = this.icon
    val label = this.label
    val teamName = this.name

    // Example: after setLabel alone the flags are 0x4, so only this branch (0x14) runs, and the
    // button reads open or download depending on whether FormUtils reports the label's package as
    // installed.
    if (dirtyFlags and 0x14L != 0L) {
      // label holds the package of the app the button opens or downloads
      val packageName = actionButton.context
      if (FormUtils.isPackageInstalled(packageName, label)) {
        actionButton.setText(packageName.getString(R.string.all_open_capitalized))
      } else {
        actionButton.setText(packageName.getString(R.string.all_download_capitalized))
      }
    }
    if (dirtyFlags and 0x12L != 0L) {
      this.iconView.setImageDrawable(icon)
    }
    if (dirtyFlags and 0x18L != 0L) {
      TextViewBindingAdapter.setText(this.nameView, teamName)
    }
    if (dirtyFlags and 0x11L != 0L) {
      TextViewBindingAdapter.setText(this.valueView, playerName)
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
      // 0x10 is matched by every branch in executeBindings, so invalidating rewrites all four
      // views.
      mDirtyFlags = 0x10L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Each known id routes to the setter that holds that id's bit; unknown ids return false and
   * change nothing.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      29 -> {
        setValue(variable as String?)
      }
      5 -> {
        setIcon(variable as Drawable?)
      }
      13 -> {
        setLabel(variable as String?)
      }
      26 -> {
        setName(variable as String?)
      }
      else -> {
        return false
      }
    }
    return true
  }

  override fun setIcon(icon: Drawable?) {
    this.icon = icon
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(5)
    requestRebind()
  }

  override fun setLabel(label: String?) {
    this.label = label
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(13)
    requestRebind()
  }

  override fun setName(teamName: String?) {
    this.name = teamName
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(26)
    requestRebind()
  }

  override fun setValue(playerName: String?) {
    this.value = playerName
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(29)
    requestRebind()
  }

}
