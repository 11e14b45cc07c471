package app.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R

/**
 * Stateless helper; every call works only on the manager and builder passed in.
 */
object FragmentNavigator {

    /**
     * Use this method if you want to open a new fragment over the current one.
     */
    fun navigate(
        context: Context,
        manager: FragmentManager,
        builder: FragmentNavigationBuilder
    ) {
        // Passes true, so the fragment is added over the current one rather than replacing it.
        openFragment(context, manager, builder, true, null)
    }

    /**
     * Use this method if you want to replace a fragment with a new one.
     */
    fun replaceFragment(
        activity: Context,
        fragmentManager: FragmentManager,
        fragment: FragmentNavigationBuilder
    ) {
        // Passes false: replaces the container content, and opens nothing when containerRes is not
        // positive.
        openFragment(activity, fragmentManager, fragment, false, null)
    }

    /**
     * Opens the fragment described by [builder]:
     * - when [isReplace] is true the fragment is added into builder.containerRes,
     *   or without a container view when builder.containerRes is not positive;
     * - otherwise it replaces the content of builder.containerRes, and nothing is opened
     *   when builder.containerRes is not positive.
     * With builder.singleTop an already present fragment with the same tag is returned instead.
     */
    fun openFragment(
        context: Context,
        manager: FragmentManager, builder: FragmentNavigationBuilder, isReplace:Boolean, parent: Fragment?
    ): Fragment? {

        // A found fragment is returned as is, with no transaction, animation, back stack entry or
        // new bundle; a null tag skips this check.
        if (builder.singleTop && builder.fragmentTag != null) {
            val res = manager.findFragmentByTag(builder.fragmentTag)
            if (res != null ) {
                return res
            }
        }


        // Checked before beginTransaction, so no transaction is started when it is true.
        if( manager.isStateSaved )
            return null

        val fragmentTransaction = manager.beginTransaction()

        // Navigation animation transitions, chosen by the ordinal of builder.animationType
        when (builder.animationType.ordinal) {

            // Ordinals 0, 1 and above 6 get no animation, so reordering the enum changes which
            // animation runs.
            2 -> {

                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right
                )
            }
            3 -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_from_bottom,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_to_bottom
                )
            }
            4 -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            }

            // Pop animations are 0, so going back from this transaction is not animated.
            5 -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fragment_slide_in_from_left,
                    R.anim.fragment_slide_out_to_right,
                    0,
                    0
                )
            }

            6 -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fragment_slide_in_from_right,
                    R.anim.fragment_slide_out_to_left,
                    0,
                    0
                )
            }

            else -> {
                // no anim!
            }

        }


        val fragment = Fragment.instantiate(
            context,
            builder.fragmentClassName,
            builder.fragmentInputBundle
        )

        parent?.let {
            fragment.setTargetFragment(it, 100)
        }


        if(  isReplace ) {

            if (builder.containerRes <= 0) {
                fragmentTransaction.add(fragment, builder.fragmentTag)

            } else {

                fragmentTransaction.add(builder.containerRes, fragment, builder.fragmentTag)

            }

        }
        else {

            // Returns before commit, so the new fragment is dropped and nothing changes on screen.
            if (builder.containerRes <= 0) {

                return null

            } else {

                fragmentTransaction.replace(builder.containerRes, fragment, builder.fragmentTag)

            }

        }


        if (builder.addToBackStack) {

            fragmentTransaction.addToBackStack(builder.backStackTag)
        }

        // Async committing operation
        fragmentTransaction.commit()

        // commit only schedules the transaction, so the fragment is not attached yet when
        // returned.
        return fragment

    }


}
