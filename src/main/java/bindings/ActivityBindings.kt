package bindings

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The activity's content view, set from layoutId on first use and bound with data binding.
 */
fun <T : ViewDataBinding> ComponentActivity.activity(@LayoutRes layoutId: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView<T>(this, layoutId) }
