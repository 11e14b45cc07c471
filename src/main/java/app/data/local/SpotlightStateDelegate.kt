/*
 * Implements FlagStore by forwarding every call to the given spotlightState.
 */
package app.data.local

class SpotlightStateDelegate(spotlightState: FlagStore) : FlagStore by spotlightState {

}
