/*
 * A property delegate that builds a SpotlightTour overlay for the activity or fragment owning the
 * property the first time the property is read. setItems loads tour items and records their count,
 * and hideOne hides the overlay and lowers that count. When registered as a lifecycle observer,
 * destroy dismisses the overlay only while the count is positive. getValue must run before
 * setItems, or setItems returns null.
 */
package app.viewmodel

import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanrirel.guida.R
import kotlin.reflect.KProperty
import spotlight.SpotlightTour
import tour.TourItem

/**
 * Delegato che crea l'overlay del tour e lo chiude alla distruzione del proprietario.
 */
class LoadingOverlayDelegate<T> : LifecycleObserver {

    private var overlay: SpotlightTour? = null
    /**
     * Stays -1 until setItems runs, so destroy does nothing before any items are set.
     */
    private var activeCount = -1

    fun hideOne() {
        activeCount--
        overlay?.hide()
    }

    /**
     * Returns Unit, so reading the property only ensures the overlay exists; a fragment owner must
     * be attached, and its host must be an AppCompatActivity.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) {
        if (overlay == null) {
            // activity finding logic
            val activity = when (thisRef) {
                is AppCompatActivity -> thisRef
                is Fragment -> thisRef.requireActivity() as AppCompatActivity
                else -> throw IllegalArgumentException("Questo delegato può essere usato solo con un activity o con un fragment")
            }

            // setup delle impostazioni di visualizzazione del tour
            SpotlightTour
                .with(activity)
                .colorRes(R.color.black_alpha_080)
                .duration(300)
                .interpolator(DecelerateInterpolator(2.0f))
                .cancelable(false)
                .apply {
                    // Keeps the configured tour, and the null check above stops later reads from
                    // rebuilding it.
                    overlay = this
                }

        }
    }

    /**
     * Inizializza l'overlay con gli elementi passati.
     */
    fun setItems(items: List<TourItem>): SpotlightTour? {
        activeCount = items.size

        return overlay?.apply {
            this.items = items
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // With 3 items, two hideOne calls leave 1, so the overlay is dismissed; after three calls
        // the count is 0 and nothing happens.
        if (activeCount > 0) {
            overlay?.dismiss()
        }
    }
}
