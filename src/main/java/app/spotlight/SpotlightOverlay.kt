/*
 * A spotlight step whose Builder inflates an overlay view and passes it, with shape, point,
 * duration and interpolator, to the base class. The builder keeps the activity only weakly and
 * fills defaults in init, so setters override them and build reads the final values. build fills
 * the title, description, done text and Lottie animation, and hooks up the done listener.
 */
package app.spotlight

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.spotlight.base.SpotlightBase
import app.spotlight.base.SpotlightBuilderBase
import app.spotlight.shape.SpotlightShape
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.lanrirel.guida.R
import java.lang.ref.WeakReference

class SpotlightOverlay(
    shape: SpotlightShape,
    point: PointF,
    view: View?,
    duration: Long,
    animation: DecelerateInterpolator
) : SpotlightBase(shape, point, view, duration, animation) {

    class Builder(activity: FragmentActivity) :
        SpotlightBuilderBase<Builder, SpotlightOverlay>() {

        @LayoutRes
        var layoutRes: Int? = null

        var title: CharSequence? = null

        var description: CharSequence? = null

        /**
         * Has no initializer, so init must assign it from the done string resource.
         */
        var doneText: CharSequence

        var doneClickListener: View.OnClickListener? = null

        @RawRes
        var animationRes: Int? = null

        /**
         * For a fragment's context, which is its activity.
         */
        constructor(context: Context) : this(context as FragmentActivity)

        fun setTitle(title: CharSequence): Builder = apply { this.title = title }

        fun setDescription(description: CharSequence): Builder = apply { this.description = description }

        fun setDoneText(doneText: CharSequence): Builder = apply { this.doneText = doneText }

        fun setLayoutRes(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        fun setAnimationRes(@RawRes animationRes: Int): Builder = apply { this.animationRes = animationRes }

        fun setDoneClickListener(listener: View.OnClickListener): Builder = apply { doneClickListener = listener }

        /**
         * Alias that stores the listener as the done button's listener.
         */
        fun setClickListener(listener: View.OnClickListener): Builder = setDoneClickListener(listener)

        fun build(): SpotlightOverlay {
            // Throws if the activity has already been collected, so build must run while it is
            // alive.
            val activity = activityRef.get()!!
            val container=FrameLayout(activity)
            val inflater=activityRef.get()!!.layoutInflater

            // With a non-null root, inflate attaches the layout to the container and returns the
            // container, so view is the FrameLayout.
            val view = inflater.inflate(
                layoutRes ?: R.layout.layout_spotlight,
                container
            )

            // A custom layoutRes must contain views with ids title, btn_done, description and
            // icon, or these assertions throw.
            val titleView=view.findViewById<TextView>(R.id.title)!!
            val doneButton=view.findViewById<MaterialButton>(R.id.btn_done)!!
            val descriptionView=view.findViewById<TextView>(R.id.description)!!
            val animationView=view.findViewById<LottieAnimationView>(R.id.icon)!!
            view.findViewById<ConstraintLayout>(R.id.container)


            // Title, description and animation are set only when given, so the layout's own values
            // remain otherwise.
            title?.let { titleView.text = it }
            doneButton.text = doneText
            description?.let { descriptionView.text = it }
            animationRes?.let { animationView.setAnimation(it) }
            // A null listener leaves the done button with no click handler.
            view.findViewById<MaterialButton>(R.id.btn_done)?.setOnClickListener(doneClickListener)

            return SpotlightOverlay(shape, point, view, duration, animation)

        }


        /**
         * Runs after property initializers, so these defaults hold until a setter replaces them;
         * the default duration is 1000 ms.
         */
        init {
            activityRef = WeakReference(activity)
            point = DEFAULT_POINT
            shape = DEFAULT_SHAPE
            duration = 1000L
            animation = DEFAULT_INTERPOLATOR
            doneText = activity.getString(R.string.tutorial_overlay_done)
        }

    }


}
