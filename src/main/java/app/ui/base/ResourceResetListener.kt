/*
 * Callback for objects told to reset their resources through a given ResourcesResetter.
 */
package app.ui.base

import app.resources.ResourcesResetter

interface ResourceResetListener {

    fun onResourcesChanged(resetter: ResourcesResetter)
}
