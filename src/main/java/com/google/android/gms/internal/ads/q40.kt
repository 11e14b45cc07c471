package com.google.android.gms.internal.ads

/**
 * A module of the app component (the component takes it as a constructor argument); it holds
 * no state.
 */
class q40
