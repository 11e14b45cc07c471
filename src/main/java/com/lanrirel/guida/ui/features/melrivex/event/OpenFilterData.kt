/*
 * Bundles a user id, an open mode and a player filter into one Parcelable. writeToParcel writes
 * the three in a fixed order, and CREATOR reads them back in that same order.
 */
package com.lanrirel.guida.ui.features.melrivex.event

import android.os.Parcel
import android.os.Parcelable
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

data class OpenFilterData(
    val userId: Long,
    val openMode: MelriVexActivity.OpenMode,
    val filter: SoccerPlayerFilter
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeParcelable(openMode, flags)
        // The filter's fields are written inline rather than as a nested Parcelable.
        // createFromParcel must therefore read them through SoccerPlayerFilter.CREATOR directly,
        // at this exact position in the parcel.
        filter.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenFilterData> {
            override fun createFromParcel(parcel: Parcel) = OpenFilterData(
                parcel.readLong(),
                parcel.readParcelable(MelriVexActivity.OpenMode::class.java.classLoader)!!,
                SoccerPlayerFilter.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<OpenFilterData?> =
                arrayOfNulls(size)
        }
    }
}
