package app.goalkeepers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.ImageListBinding
import kotlin.reflect.KClass
import ui.goalkeepersgrid.GoalkeepersGridViewModel

/*
 * What the goalkeepers grid screen calls that fragment-ktx 1.3.6 and its binding do not name.
 */

/**
 * The view model lazy of fragment-ktx 1.5, whose extras come from extrasProducer.
 */
internal fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> CreationExtras
): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

internal var ImageListBinding.viewModel: GoalkeepersGridViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
