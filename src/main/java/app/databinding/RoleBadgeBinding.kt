/*
 * Binds a single role view model to a circular text badge, which is the layout's root view.
 * setVariable stores the model and sets bit 1, and invalidateAll sets bit 2. executeBindings takes
 * and clears both bits under the lock, then sets the badge's text colour, background and text. The
 * role name picks the background colour family, and every family is replaced by one disabled
 * circle when the model is unchecked. onFieldChange always returns false, so updates reach the
 * badge only through setVariable or invalidateAll.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.melrivex.items.RoleRecyclableView
import com.lanrirel.guida.R

/**
 * Keeps its view model in mViewModel and casts it to RoleRecyclableView at binding time.
 */
class RoleBadgeBinding  : BaseViewBinding {
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts when either
     * is set.
     */
    var mDirtyFlags: Long = 0

    /**
     * Receives the badge text view as a separate argument; the public constructor supplies the
     * view that mapBindings found at slot 0.
     */
    constructor(bindingComponent: Any?, root: View, roleView: View) : super(bindingComponent, root, roleView)

    /**
     * Maps one view slot, with no include table and no id table, and takes slot 0 as the badge
     * text view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as AppCompatTextView
    ) {
        // One view: the badge itself, at 0.
        mDirtyFlags = -1L
        // Clears the binding tag on the badge, then stores this binding on the root view under the
        // dataBinding id.
        this.mRoot.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Replaces the initial -1 with bit 2, so the first pass binds the badge from scratch.
        invalidateAll()
    }

    /**
     * Snapshots and zeroes the flags under the lock, so any bit set after this point waits for the
     * next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.mViewModel as RoleRecyclableView?
        val changedFlags = dirtyFlags and 3L
        var checked = false
        var name: String? = null
        if (changedFlags != 0L && viewModel != null) {
            checked = viewModel.checked
            name = viewModel.name
        }
        if (changedFlags != 0L) {
            val textView = this.mRoot as AppCompatTextView
            // A flagged pass needs a view model with a non-null name. Otherwise name stays null
            // and the !! throws NullPointerException.
            val internal_name = name!!
            val context = textView.context
            // Checked badges get white text and unchecked ones get grey_400.
            textView.setTextColor(ContextCompat.getColor(context, if (checked) R.color.white else R.color.grey_400))
            // The hash only narrows the candidates: each branch still compares the string, so a
            // name that shares a hash with a listed one but differs in text falls through to the
            // default background at the end.
            val internal_hashCode = internal_name.hashCode()
            var backgroundCircleClassicPositive: Drawable?
            if (internal_hashCode != 77) {
                if (internal_hashCode != 80) {
                    if (internal_hashCode != 2223) {
                        if (internal_hashCode != 2579) {
                            if (internal_hashCode != 80435) {
                                if (internal_hashCode != 2207) {
                                    if (internal_hashCode != 2208) {
                                        // Only hashes outside the seven tested above reach this
                                        // when. Single letters A to E are compared here, and any
                                        // other hash takes the else branch with the ala
                                        // background.
                                        when (internal_hashCode) {
                                            // Example: name A with checked true gets
                                            // background_circle_attaccanti and the text A; with
                                            // checked false, it gets
                                            // background_circle_role_disabled.
                                            65 -> if (internal_name == "A") {
                                                run {
                                                    textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_attaccanti) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                                    textView.setText(internal_name)
                                                }
                                                // Returns at once so the default background at the
                                                // end is not applied over this one.
                                                return
                                            }
                                            66 -> if (internal_name == "B") {
                                                run {
                                                    textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_difensori) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                                    textView.setText(internal_name)
                                                }
                                                return
                                            }
                                            67 -> if (internal_name == "C") {
                                                run {
                                                    textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_centrocampisti) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                                    textView.setText(internal_name)
                                                }
                                                return
                                            }
                                            68 -> if (internal_name == "D") {
                                                run {
                                                    textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_difensori) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                                    textView.setText(internal_name)
                                                }
                                                return
                                            }
                                            69 -> if (internal_name == "E") {
                                                run {
                                                    textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_centrocampisti) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                                    textView.setText(internal_name)
                                                }
                                                return
                                            }
                                            else -> {
                                                // Same default as the end of the method: ala when
                                                // checked, role_disabled otherwise.
                                                backgroundCircleClassicPositive = if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_ala) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled)
                                                textView.setBackground(backgroundCircleClassicPositive)
                                                textView.setText(internal_name)
                                                return
                                            }
                                        }
                                    } else if (internal_name == "Dd") {
                                        run {
                                            backgroundCircleClassicPositive = if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_difensori) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled)
                                            textView.setBackground(backgroundCircleClassicPositive)
                                            textView.setText(internal_name)
                                        }
                                        return
                                    }
                                } else if (internal_name == "Dc") {
                                    run {
                                        textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_difensori) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                        textView.setText(internal_name)
                                    }
                                    return
                                }
                            } else if (internal_name == "Por") {
                                run {
                                    textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_portieri) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                    textView.setText("Por")
                                }
                                return
                            }
                        } else if (internal_name == "Pc") {
                            run {
                                textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_attaccanti) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                                textView.setText(internal_name)
                            }
                            return
                        }
                    } else if (internal_name == "Ds") {
                        run {
                            textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_difensori) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                            textView.setText(internal_name)
                        }
                        return
                    }
                } else if (internal_name == "P") {
                    run {
                        textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_portieri) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                        textView.setText("P")
                    }
                    return
                }
            } else if (internal_name == "M") {
                run {
                    textView.setBackground(if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_centrocampisti) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled))
                    textView.setText(internal_name)
                }
                return
            }
            // Reached when a tested hash matched but the string comparison failed; such names get
            // the same ala or role_disabled default.
            backgroundCircleClassicPositive = if (checked) ContextCompat.getDrawable(context, R.drawable.background_circle_ala) else ContextCompat.getDrawable(context, R.drawable.background_circle_role_disabled)
            textView.setBackground(backgroundCircleClassicPositive)
            textView.setText(internal_name)
        }
    }

    /**
     * Pending whenever either bit is still set; this binding has no nested bindings to check.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Overwrites the flags with 2 instead of OR-ing, because 2 alone makes the next pass rebind
     * the badge.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        this.requestRebind()
    }

    /**
     * Always false, so field change notifications never mark this binding dirty.
     */
    public override fun onFieldChange(int: Int, any: Any?, int2: Int): Boolean {
        return false
    }

    /**
     * Only variable id 15 is taken, and the value must be a RoleRecyclableView or null, otherwise
     * the cast throws. Bit 1 is ORed in under the lock before the property change is announced and
     * a rebind is scheduled.
     */
    override fun setVariable(int: Int, any: Any?): Boolean {
        if (15 == int) {
            this.mViewModel = any as RoleRecyclableView?
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 1
            }
            this.notifyPropertyChanged(15)
            this.requestRebind()
            return true
        }
        return false
    }
}
