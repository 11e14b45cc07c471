/*
 * Returns the Long stored under a ServiceState's code in a read-only map, or 0 when that code is
 * absent.
 */
package com.lanrirel.guida.data.remote.model

class State(
    val map: Map<String, Long>
): StateGetter {

    override fun toString(): String {
        return map.toString()
    }

    override fun getState(serviceState: ServiceState): Long {
        return when(serviceState) {
            // GRIGLIA has no entry of its own and reads the MATCH_DAYS value.
            ServiceState.GRIGLIA -> {
                map.get(ServiceState.MATCH_DAYS.code) ?: 0L

            }
            else -> {
                map.get(serviceState.code) ?: 0L
            }
        }
    }

}
