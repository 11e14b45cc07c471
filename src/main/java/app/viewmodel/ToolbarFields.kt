package app.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

/**
 * A ToolbarState's LiveData as plain fields, for the bindings that read the toolbar's icon,
 * subtitle and title as fields (MainScreenBinding, ToolbarBinding2).
 */
class ToolbarFields(state: ToolbarState) {

    @JvmField
    val navigationIcon: MutableLiveData<Drawable?> = state.icon

    @JvmField
    val subtitle: MutableLiveData<String> = state.subtitle

    @JvmField
    val title: MutableLiveData<String> = state.title
}
