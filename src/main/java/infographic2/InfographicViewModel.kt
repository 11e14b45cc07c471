/*
 * Drives the infographic screen from one selected team id. teamIdLiveData is the root, and every
 * other screen LiveData is switch-mapped from it, so posting a new id refreshes the infographic,
 * title and content. It also refreshes section and overlay data through an intermediate players
 * LiveData. On creation the view model sets the toolbar title and, on a background dispatcher,
 * posts the first team's id, or null when there is none. Constructor values are republished as
 * public fields because the mapper classes read them from the view model.
 */
package infographic2

import androidx.appcompat.app.j0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.di2.AppDispatchers
import app.resources.AppResourcesUseCase as AppResources
import app.resources.SoccerPlayerDependencies as UserSource
import app.di.ViewModelFactoryComponent as DependencyFactory
import app.melrivex.shared.ExportType
import app.store.TeamStore
import app.image.DrawableFileEncoder as TeamRepository
import app.viewmodel.ToolbarState as ToolbarController
import app.ui.base.BaseViewModel2 as BaseViewModel
import app.ui.base.ActionFunction as MultiMapper
import app.ui.base.ScopedMapper
import billing.PlayersLambda
import billing.ScreenLambda
import com.lanrirel.guida.R
import infographic.teams.GetTeamsUseCase as InfographicSource
import kotlinx.coroutines.launch

class InfographicViewModel(
    appResources: AppResources,
    factory: DependencyFactory,
    infographicSource: InfographicSource,
    teamRepository: TeamRepository,
    userSource: UserSource,
    teamStore: TeamStore,
    filterOptions: j0_2,
    selectionOptions: j0_2,
    toolbar: ToolbarController
) : BaseViewModel(appResources, factory) {

    val toolbar: ToolbarController = toolbar
    val infographicSource: InfographicSource = infographicSource
    val teamRepository: TeamRepository = teamRepository
    val userSource: UserSource = userSource
    val teamStore: TeamStore = teamStore
    val filterOptions: j0_2 = filterOptions
    val selectionOptions: j0_2 = selectionOptions

    val tag: String = "VMOD_Infographic"
    /**
     * Root of every switch-mapped LiveData below; a null id makes TeamLiveDataMapper return no
     * source, so the title stays unset.
     */
    val teamIdLiveData = MutableLiveData<Long?>()
    val infographicLiveData = teamIdLiveData.switchMap(ScreenLambda(3, this))

    val titleLiveData = teamIdLiveData.switchMap(TeamLiveDataMapper(this))
    val contentLiveData = teamIdLiveData.switchMap(MultiMapper(2, this))
    val sectionLiveData: LiveData<*>
    val overlayLiveData: LiveData<*>

    init {
        // Not exposed itself; section and overlay both derive from it, so each new player list
        // recomputes both.
        val players = teamIdLiveData.switchMap(PlayersLambda(3, this))
        sectionLiveData = players.switchMap(ScopedMapper(this, 1))
        overlayLiveData = players.switchMap(SwitchMapper(0, this))
        toolbar.setTitle(R.string.infographic_toolbar_title)
        launch(AppDispatchers.dispatcher) {
            // postValue is required here because the coroutine runs off the main thread, where
            // setting value directly would throw.
            teamIdLiveData.postValue(infographicSource.getFirstTeam()?.id)
        }
    }

    /**
     * Written only by TutorialOverlayCoroutine, and only with a non-empty list.
     */
    val tutorialOverlayFlag = MutableLiveData<List<ExportType>>()

    /** The team use case, under the name the teams list (ScreenLambda) reads it by. */
    val teamsUseCase: InfographicSource
        get() = infographicSource

    override fun getLogTag(): String = tag

    /** Offers the PDF download tutorial when it has not been shown yet. */
    fun checkTutorialOverlay() = TutorialOverlayCoroutine(this).invoke()
}
