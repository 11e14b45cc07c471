/*
 * A single shared object that returns whatever VersionSource reports as the current version.
 */
package app.meta

import versioning.VersionSource

object VersionProvider
{
    fun getVersion() = VersionSource.currentVersion()
}
