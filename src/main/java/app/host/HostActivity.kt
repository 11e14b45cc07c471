package app.host

import androidx.fragment.app.FragmentActivity

/**
 * The activity that hosts the app's fragments, as the callers that start intents or build layout
 * managers from it name it.
 */
typealias HostActivity = FragmentActivity
