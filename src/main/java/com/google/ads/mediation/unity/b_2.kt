package com.google.ads.mediation.unity

/**
 * A module of the app component (the component takes it as a constructor argument); it holds
 * no state.
 */
class b_2
