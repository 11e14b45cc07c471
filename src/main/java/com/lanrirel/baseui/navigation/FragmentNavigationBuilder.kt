package com.lanrirel.baseui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.lanrirel.guida.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a navigation request, including its optional Bundle, can be passed inside a Bundle
 * or Intent.
 */
@Parcelize
data class FragmentNavigationBuilder(
    val fragmentClassName: String,
    val tag: String? = null,
    val bundle: Bundle? = null,
    val animation: FragmentAnimation = FragmentAnimation.DEFAULT,
    val abortIfExists: Boolean = true,
    @IdRes
    val fragmentContainerId: Int = R.id.framelayout,
    val addToBackStack: Boolean = false,
    val backStackTag: String? = null,
) : Parcelable
