package app.di2

import androidx.lifecycle.g0_2

/**
 * WaitForAction passes the `owner` [g0_2] and the `datasEmitted` list
 * to the provided `onChange` action when invoked.
 *
 * @param onChange The action that receives the owner and the data list.
 * @param owner The [g0_2] that will be passed to the `onChange` function.
 * @param datasEmitted The list of data that will be passed to the `onChange` function.
 */
class WaitForAction(
    private val onChange: (g0_2<*>, List<*>) -> Unit,
    private val owner: g0_2<*>,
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
