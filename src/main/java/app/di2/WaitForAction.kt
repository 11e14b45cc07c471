package app.di2

import androidx.lifecycle.MediatorLiveData

/**
 * WaitForAction passes the `owner` [MediatorLiveData] and the `datasEmitted` list
 * to the provided `onChange` action when invoked.
 *
 * @param onChange The action that receives the owner and the data list.
 * @param owner The [MediatorLiveData] that will be passed to the `onChange` function.
 * @param datasEmitted The list of data that will be passed to the `onChange` function.
 */
class WaitForAction(
    private val onChange: (MediatorLiveData<*>, List<*>) -> Unit,
    private val owner: MediatorLiveData<*>,
    private val datasEmitted: List<*>,
) : () -> Unit {

    /**
     * Executes the provided `onChange` action with the `owner` and `datasEmitted` when invoked.
     */
    override fun invoke() {
        // Trigger the onChange action with the owner and data list
        onChange(owner, datasEmitted)
    }
}
