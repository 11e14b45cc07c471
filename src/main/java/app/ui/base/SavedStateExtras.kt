package app.ui.base

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The creation extras a screen hands its view model factories. activity 1.3.1 and fragment 1.4.1 (the
 * newest whose resources link in this build) hand none, and the SavedStateHandle-backed factories
 * (Hilt's) read these three.
 */
fun <T> T.savedStateExtras(args: Bundle?): CreationExtras where T : SavedStateRegistryOwner, T : ViewModelStoreOwner =
    MutableCreationExtras().apply {
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@savedStateExtras)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@savedStateExtras)
        args?.let { set(DEFAULT_ARGS_KEY, it) }
    }
