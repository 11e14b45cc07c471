/*
 * Holds an activity navigation request (target class name, animation, extras, request code, intent
 * flags, fragment tag, optional intent) as a Parcelable value. The secondary constructor and
 * writeToParcel must keep one field order, because a Parcel is read back in the order it was
 * written; CREATOR rebuilds instances through that constructor.
 */
package com.lanrirel.baseui.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.AnimationType

data class ActivityNavigationBuilder(
    val className: String? = null,
    val animation: AnimationType = AnimationType.NONE,
    val bundle: Bundle? = null,
    val requestCode: Int = -1,
    var flags: Int = 0,
    var fragmentTag: String? = null,
    val intent: Intent? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; the animation is stored by enum
     * name, so valueOf maps it back to the same constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        AnimationType.valueOf(parcel.readString()!!),
        parcel.readBundle(ActivityNavigationBuilder::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(ActivityNavigationBuilder::class.java.classLoader)
    )

    fun setFlag(flag: Int) {
        flags = flag
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(className)
        dest.writeString(animation.name)
        dest.writeBundle(bundle)
        dest.writeInt(requestCode)
        // this.flags is the intent-flags property, while the bare flags parameter holds the
        // Parcelable write flags that are passed on to the nested intent.
        dest.writeInt(this.flags)
        dest.writeString(fragmentTag)
        dest.writeParcelable(intent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityNavigationBuilder> {
            override fun createFromParcel(parcel: Parcel): ActivityNavigationBuilder {
                return ActivityNavigationBuilder(parcel)
            }

            override fun newArray(size: Int): Array<ActivityNavigationBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
