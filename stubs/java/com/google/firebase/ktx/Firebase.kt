// A plain stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), not the
// real library: only the receiver the app's extension calls hang on.
package com.google.firebase.ktx

object Firebase
