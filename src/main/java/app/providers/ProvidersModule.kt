package app.providers

/**
 * A module of the app component (the component takes it as a constructor argument); it holds
 * no state.
 */
class ProvidersModule
