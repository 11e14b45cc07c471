/*
 * Holds the states remote source, a t71 value and the last fetched State.
 */
package app.repository

import com.google.android.gms.internal.ads.t71
import com.lanrirel.guida.data.remote.model.State
import app.data.remote.StatesRemote

class StatesDeps(val local: t71, val remote: StatesRemote) {
    var state: State? = null
}
