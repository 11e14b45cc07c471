package providers

import app.di.ViewModelFactoryComponent
import app.resources.AppResourcesUseCase

/**
 * The names YourAuctionViewModel gives the two values every BaseViewModel2 takes: the resources
 * use case and the view model factory component the DI hands over.
 */
typealias DispatcherProvider = AppResourcesUseCase

typealias ContextProvider = ViewModelFactoryComponent
