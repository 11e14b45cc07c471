/*
 * Read-only contract returning a Long value for a ServiceState.
 */
package com.lanrirel.guida.data.remote.model

interface StateGetter {
    fun getState(serviceState: ServiceState): Long
}
