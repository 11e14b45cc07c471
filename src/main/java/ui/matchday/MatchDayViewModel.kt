/*
 * Maps the stored match days to list rows and exposes whether that list is empty. Property
 * initialisers and the two init blocks run in the order they are written. So the toolbar title is
 * set before matchDays is built, and the second init block sees matchDayTitles already created.
 */
package ui.matchday

import androidx.appcompat.app.j0_2
import androidx.lifecycle.MutableLiveData as i0_2
import androidx.lifecycle.map
import app.resources.AppResourcesUseCase
import app.list2.ListItem
import billing.ScreenLambda
import app.team.resources.TeamResources
import app.ui.base.BaseViewModel2
import app.di2.FormUtils
import app.di2.combineAndCompute
import app.viewmodel.ToolbarState
import app.viewmodel.ToolbarFields
import com.lanrirel.guida.R
import app.di.ViewModelFactoryComponent
import ui.goalkeepersgrid.ComputeFunction

class MatchDayViewModel(
    appResources: AppResourcesUseCase,
    setup: ViewModelFactoryComponent,
    teamResources: TeamResources,
    appCompatDelegate: j0_2,
    appCompatDelegate2: j0_2,
    private val toolbarState: ToolbarState
) : BaseViewModel2(appResources, setup) {

    private val tag = "VMOD_MatchDay"

    /**
     * The toolbar's LiveData, as the screen's binding reads them.
     */
    @JvmField
    val toolbarController: ToolbarFields = ToolbarFields(toolbarState)

    init {
        toolbarState.setTitle(R.string.fixtures_toolbar_title)
    }

    val matchDays =
        teamResources.repository.localSource.databaseProvider.getDatabase(false)
            .matchDayDao().getMatchDays().map {
                // An unchecked cast of the mapper's result; a value that is not a List fails here,
                // on each emission.
                ScreenLambda(4, teamResources)(it) as List<ListItem>
            }

    /**
     * True while the mapped match days hold no rows; recomputed on each emission of matchDays.
     */
    val matchDayTitles = matchDays.map {
        it.isEmpty()
    }

    /**
     * Must stay below matchDayTitles; if placed above, it would receive the property before it is
     * initialised, which is null.
     */
    init {
        FormUtils.combineAndCompute(
            i0_2(),
            matchDayTitles,
            ComputeFunction()
        )
    }

    override fun getLogTag() = tag
}
