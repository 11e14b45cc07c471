/*
 * Returns the ViewModel stored under a key, or builds one with the factory and stores it under
 * that key.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class ViewModelProviderImpl(val store: ViewModelStore,
                            val factory: Factory,
                            val extras: CreationExtras) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        var viewModel = store.get(key)
        // `isInstance` is false for null and for a model of another class under the same key;
        // either way a new model is created and `put` replaces the stored one.
        if (modelClass.isInstance(viewModel)) {
            (factory as? OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }


        // The extras are copied so that adding the key does not change the shared `extras`
        // instance.
        val mutableExtras = MutableCreationExtras(extras)
        mutableExtras[VIEW_MODEL_KEY] = key
        viewModel = try {
            factory.create(modelClass, mutableExtras)
        } catch (e: Error) {
            // Factories that cannot handle the keyed extras get empty ones
            factory.create(modelClass, CreationExtras.Empty)
        }

        store.put(key, viewModel)
        return viewModel
    }
}
