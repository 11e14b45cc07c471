/*
 * Builds the state for a goalkeepers grid screen and sets the toolbar title at construction.
 * gridState is derived from the grid DAO's observeAll() stream through mapLiveData, and
 * filteredGrid is derived from gridState. canShowTutorialOverlay joins overlayItems and
 * filteredGrid through ListCombiner. TutorialOverlayCheck fills overlayItems through
 * tutorialOverlayCheck, so the joined value depends on that call.
 */
package ui.goalkeepersgrid

import androidx.appcompat.app.j0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveData as g0_2
import androidx.lifecycle.MutableLiveData as i0_2
import app.di2.FormUtils
import app.di2.combineAndCompute
import app.di.ViewModelFactoryComponent
import goalkeepers.GoalkeepersGridHelper as DependencyHolder
import app.repository.GoalkeepersGridDeps
import app.resources.AppResourcesUseCase
import app.melrivex.shared.DefenderFilterFunction
import app.melrivex.shared.ExportType
import app.storage.LocalStorage
import app.ui.base.BaseViewModel2
import app.ui.base.FunctionAdapter
import app.viewmodel.ToolbarState
import com.lanrirel.guida.R

class GoalkeepersGridViewModel(
    appResources: AppResourcesUseCase,
    factory: ViewModelFactoryComponent,
    deps: DependencyHolder,
    val exportTypesStore: j0_2,
    val secondaryStore: j0_2,
    val toolbarState: ToolbarState,
    val localStorage: LocalStorage
) : BaseViewModel2(appResources, factory) {
    val tag = "VMOD_GoalkeepersGrid"
    override fun getLogTag(): String = tag

    /** Offers the PDF download tutorial when it has not been shown yet. */
    fun tutorialOverlayCheck() = TutorialOverlayCheck(this).run()

    /**
     * Declared without an initializer, so the init block must assign it exactly once.
     */
    val gridState: g0_2<List<ExportType>?>

    val filteredGrid: g0_2<Boolean>

    /**
     * Written with postValue, so a value can come from any thread and is delivered on the main
     * thread.
     */
    val overlayItems = i0_2<List<ExportType>>()

    /** Asks for an app review once the screen is shown. */
    val reviewRequester = ReviewRequester()
    val canShowTutorialOverlay: g0_2<List<ExportType>>

    init {
        toolbarState.setTitle(R.string.goalkeepersgrid_toolbar_title)
        // The cast throws ClassCastException when deps.component is not a GoalkeepersGridDeps.
        gridState = mapLiveData(
            (deps.component as GoalkeepersGridDeps).appModule.databaseProvider.provide(false).gridDao().observeAll(),
            FunctionAdapter(1, deps)
        )
        filteredGrid = mapLiveData(gridState, DefenderFilterFunction(2))
        // overlayItems is declared above this init block, so it is already initialized when it is
        // passed here.
        canShowTutorialOverlay = FormUtils.combineAndCompute(overlayItems, filteredGrid, ListCombiner())
    }
}
