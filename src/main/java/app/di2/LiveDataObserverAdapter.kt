package app.di2

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to [onValue].
 */
class LiveDataObserverAdapter(private val onValue: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        onValue(value)
    }
}
