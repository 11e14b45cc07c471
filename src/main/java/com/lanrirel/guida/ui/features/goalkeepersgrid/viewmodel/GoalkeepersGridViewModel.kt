/*
 * Drives the goalkeepers grid: the grid DAO query is mapped through GoalkeepersFunction, an
 * emptiness flag is derived from the result, and visibleGoalkeepers combines that flag with a team
 * selection set from outside. The grid title resource goes to the toolbar object on construction.
 */
package com.lanrirel.guida.ui.features.goalkeepersgrid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.internal.ads.bw
import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R
import domain.ErrorHandler
import domain.SchedulerProvider
import goalkeeperdata.GoalkeepersFunction
import goalkeeperdata.GoalkeepersRepository
import lifecycleutils.combine
import model.Goalkeeper
import screensupport.ScreenDelegate
import screensupport.ScreenHelper
import viewmodelbase.BaseViewModel

class GoalkeepersGridViewModel(
    schedulerProvider: SchedulerProvider,
    errorHandler: ErrorHandler,
    repository: GoalkeepersRepository,
    val goalkeeperRepository: ScreenHelper,
    val goalkeeperDao: ScreenDelegate,
    val toolbar: y3_2,
    val teamDao: bw
): BaseViewModel(schedulerProvider, errorHandler) {

    override val viewModelTag = "VMOD_GoalkeepersGrid"
    val goalkeepers = Transformations.map(repository.dataRepository.localSource.databaseProvider.get(false).gridDao().findGoalkeepers(),
        GoalkeepersFunction(repository)
    )

    val hasNoGoalkeepers = Transformations.map(goalkeepers) { it.isEmpty() }
    /**
     * Holds no value until a caller sets it, and a null selection is allowed.
     */
    val selectedTeam = MutableLiveData<List<Goalkeeper>?>()
    /**
     * An empty goalkeeper list forces an empty result whatever the selection; otherwise the
     * selection passes through unchanged, null included. For example, 0 goalkeepers with team [a,
     * b] gives [], while 3 goalkeepers gives [a, b].
     */
    val visibleGoalkeepers = combine(selectedTeam, hasNoGoalkeepers) { team, hasNoGoalkeepers ->
        if(hasNoGoalkeepers) emptyList() else team
    }

    init {
        toolbar.a(R.string.goalkeepersgrid_toolbar_title)
    }
}
