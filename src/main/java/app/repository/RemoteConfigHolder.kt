/*
 * Declares a class that keeps a LocalDao as its private store.
 */
package app.repository

import app.data.local.LocalDao

class RemoteConfigHolder(private val store: LocalDao)
