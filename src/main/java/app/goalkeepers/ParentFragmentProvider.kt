package app.goalkeepers

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Ritorna l'activity che ospita il fragment.
 */
class ParentFragmentProvider(
    private val fragment: GoalkeepersGridFragment
) : () -> ViewModelStoreOwner {

    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.requireActivity()

}
