package app.data.local

import android.content.Context
import app.preferences.StatePreferences
import com.lanrirel.guida.data.remote.model.ServiceState
import com.lanrirel.guida.data.remote.model.StateSetterGetter

/**
 * The locally stored state of each service, one Long per service code in the "state"
 * preferences; an unknown state reads 0.
 */
class StateLocal(context: Context) : StateSetterGetter {
    private val preferences = StatePreferences(context)

    override fun getState(serviceState: ServiceState): Long = preferences.getLong(0L, serviceState.code)

    override fun setState(serviceState: ServiceState, value: Long) {
        preferences.putValue(value, serviceState.code, true)
    }

    override fun resetState(serviceState: ServiceState) {
        setState(serviceState, 0L)
    }

    override fun reset() {
        ServiceState.values().forEach { resetState(it) }
    }
}
