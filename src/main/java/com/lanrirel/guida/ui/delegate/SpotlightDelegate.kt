/*
 * Shows a spotlight tour overlay for an activity or fragment. When the delegated property is first
 * read, an overlay bound to the host activity is built, and the property then resolves to this
 * delegate. Steps are passed in through setItems or showSteps, and stepCount tracks how many
 * remain. On ON_DESTROY, the overlay is hidden only while that count is positive.
 */
package com.lanrirel.guida.ui.delegate

import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanrirel.guida.R
import kotlin.reflect.KProperty
import spotlight.SpotlightOverlay
import tour.TourItem as SpotlightTarget

internal class SpotlightDelegate<T : Any?>() : LifecycleObserver {

    private var spotlight: SpotlightOverlay? = null

    /**
     * A value of -1 means no steps have been set; it is only compared in destroy.
     */
    private var stepCount: Int = -1

    fun initSpotlight(thisRef: T, property: KProperty<*>) {
        // The overlay is built once; later reads reuse it.
        if (spotlight == null) {
            // A fragment must be attached, since requireActivity throws otherwise, and its
            // activity must be an AppCompatActivity for the cast to succeed; any other holder
            // throws IllegalArgumentException.
            val hostActivity = when (thisRef) {
                is AppCompatActivity -> thisRef
                is Fragment -> thisRef.requireActivity() as AppCompatActivity
                else -> throw IllegalArgumentException(
                    "Questo delegato può essere usato solo con un activity o con un fragment"
                )
            }

            spotlight = SpotlightOverlay(hostActivity).apply {
                backgroundColorRes = R.color.black_alpha_080
                durationMillis = 300
                interpolator = DecelerateInterpolator(2.0f)
                setShowInfo(false)
            }
        }
    }

    /**
     * As a property delegate the overlay is created on the first read, and the property is this
     * delegate.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): SpotlightDelegate<T> {
        initSpotlight(thisRef, property)
        return this
    }

    /**
     * The list is copied into an ArrayList before it is handed to the overlay.
     */
    fun setItems(steps: List<SpotlightTarget>): SpotlightOverlay? = showSteps(ArrayList(steps))

    fun showSteps(steps: ArrayList<SpotlightTarget>): SpotlightOverlay? {
        stepCount = steps.size
        spotlight?.targets = steps
        return spotlight
    }

    fun goToPreviousStep() {
        // Each call lowers the count: after one step and one call it is 0, so destroy no longer
        // hides the overlay.
        stepCount--
        spotlight?.hideTarget()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if (stepCount > 0)
            spotlight?.hide()
    }
}
