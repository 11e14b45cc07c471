package com.google.android.gms.internal.ads

/**
 * The app's holder of one dependency (kept under the minifier's name its users import); each user
 * casts b to the type it expects.
 */
class t71(val b: Any)
