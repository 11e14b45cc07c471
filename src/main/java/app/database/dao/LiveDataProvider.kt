/*
 * Declares a single observeAll that exposes its data as LiveData of Any.
 */
package app.database.dao

import androidx.lifecycle.LiveData

interface LiveDataProvider {
    fun observeAll() : LiveData<Any>
}
