package app.di

/**
 * Builds the retained component over the given app component.
 */
class RetainedComponentBuilder(val component: AppComponent) {
  fun build(): ApplicationComponent = ApplicationComponent(component)
}
