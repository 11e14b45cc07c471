package com.google.android.gms.internal.ads

/**
 * The app's holder of the player detail's dependencies (kept under the minifier's name its users
 * import): the context (b), the player store (a) and the image codec (c); each user casts the
 * field to the type it expects.
 */
class gc0(val b: Any, val a: Any, val c: Any)
