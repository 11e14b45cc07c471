/*
 * Parcelable result that carries the ids of purchased products from the premium screen back to its
 * caller. writeToParcel writes the single list, and the creator reads it back.
 */
package com.lanrirel.guida.ui.features.gopremium

import android.os.Parcel
import android.os.Parcelable

data class GoPremiumResult(val purchasedIds: List<String> = listOf()) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(purchasedIds)
    }

    override fun describeContents() = 0

    class GoPremiumResultCreator : Parcelable.Creator<GoPremiumResult> {
        /**
         * The non-null assertion throws if the parcel yields a null list here.
         */
        override fun createFromParcel(parcel: Parcel) = GoPremiumResult(
            purchasedIds = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<GoPremiumResult?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR = GoPremiumResultCreator()
    }
}
