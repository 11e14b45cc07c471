package app.di

/**
 * Base of the application-wide component: the application's own injection, the fragment
 * get-context flags and the builder of the retained component.
 */
abstract class BaseAppComponent {
  abstract fun inject()

  abstract fun getScope(): Set<Boolean>

  abstract fun retainedComponentBuilder(): RetainedComponentBuilder
}
