package com.lanrirel.guida.ui.features.goalkeepersgrid.activity

import androidx.lifecycle.Observer

/**
 * Rebuilds the options menu whenever the grid's emptiness changes, since the download item is shown
 * only for a non-empty grid.
 */
class GoalkeepersGridObserver(private val activity: GoalkeepersGridActivity) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        activity.invalidateOptionsMenu()
    }
}
