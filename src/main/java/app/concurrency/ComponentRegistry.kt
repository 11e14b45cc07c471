/*
 * Declares factories that wrap supplied lambdas into registry mappers, provider handles,
 * repositories, builders and handlers. It also declares presenter creation and accessors for a
 * Registry.Cache and a Registry.Store.
 */
package app.concurrency

import behavior.Behaviors

interface ComponentRegistry {
    fun <P, R> createMapper(dataSourceFactory: (P) -> R): Registry.Mapper<P, R>

    fun <P, R> createProvider(factory: (P) -> R): Registry.ProviderHandle<P, R>

    fun getCache(): Registry.Cache

    fun getStore(): Registry.Store

    fun <T> createRepository(cacheFactory: () -> T): Repository<T>

    fun <T> createBuilder(cacheFactory: () -> T): Registry.Builder<T>

    fun createPresenter(view: PresenterView, behavior: Behaviors.Behavior, args: PresenterArgs?): Presenter

    fun <T> createHandler(cacheFactory: () -> T): Registry.Handler<T>
}
