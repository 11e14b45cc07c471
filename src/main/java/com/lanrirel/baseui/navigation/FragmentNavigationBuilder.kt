/*
 * Carries the settings for one fragment navigation step (class name, tag, arguments, back stack,
 * container, animation, top-of-stack flag) as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.lanrirel.baseui.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import app.navigation.AnimationType
import com.lanrirel.guida.R

data class FragmentNavigationBuilder(
    val fragmentClassName: String,
    val fragmentTag: String? = null,
    val fragmentInputBundle: Bundle? = null,
    val addToBackStack: Boolean = false,
    @IdRes
    val containerRes: Int = R.id.framelayout,
    val animationType: AnimationType = AnimationType.NONE,
    val backStackTag: String? = null,
    val singleTop: Boolean = true,
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readBundle(FragmentNavigationBuilder::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt(),
        AnimationType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must be non-null, because the reading side applies !! to the first string.
        dest.writeString(fragmentClassName)
        dest.writeString(fragmentTag)
        dest.writeBundle(fragmentInputBundle)
        // Booleans are written as 1 or 0 and read back as value != 0.
        dest.writeInt(if (addToBackStack) 1 else 0)
        dest.writeInt(containerRes)
        // The enum is stored by name, so valueOf throws if a read name matches no constant.
        dest.writeString(animationType.name)
        dest.writeString(backStackTag)
        dest.writeInt(if (singleTop) 1 else 0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FragmentNavigationBuilder> {
            override fun createFromParcel(parcel: Parcel) = FragmentNavigationBuilder(parcel)

            override fun newArray(size: Int): Array<FragmentNavigationBuilder?> = arrayOfNulls(size)
        }
    }
}
