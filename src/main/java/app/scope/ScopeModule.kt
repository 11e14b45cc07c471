package app.scope

/**
 * A module of the app component (the component takes it as a constructor argument); it holds
 * no state.
 */
class ScopeModule
