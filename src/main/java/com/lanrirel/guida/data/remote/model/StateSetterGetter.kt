/*
 * Extends StateGetter with methods to set and reset per-state values.
 */
package com.lanrirel.guida.data.remote.model

interface StateSetterGetter: StateGetter {

    fun setState(serviceState: ServiceState, value: Long)


    fun resetState(serviceState: ServiceState)

    fun reset()

}
