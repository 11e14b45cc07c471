/*
 * Declares observeById, which returns LiveData of Any for the given id.
 */
package app.database.dao

import androidx.lifecycle.LiveData

interface ObservableById {
    fun observeById(id : Long) : LiveData<Any>
}
