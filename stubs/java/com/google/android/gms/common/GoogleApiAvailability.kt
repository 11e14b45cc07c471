// A plain stand-in for Google Play services' GoogleApiAvailability and ConnectionResult
// (com.google.android.gms.common), not the real library, which no registry here serves. Only the
// members the app calls. The stand-in services are present on every device: the check answers SUCCESS.
package com.google.android.gms.common

import android.content.Context

class GoogleApiAvailability private constructor() {

    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}

class ConnectionResult private constructor() {
    companion object {
        const val SUCCESS = 0
    }
}
