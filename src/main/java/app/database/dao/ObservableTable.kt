/*
 * Single-method contract for types that expose a LiveData of unspecified element type.
 */
package app.database.dao

import androidx.lifecycle.LiveData

interface ObservableTable {

    fun observe(): LiveData<*>
}
