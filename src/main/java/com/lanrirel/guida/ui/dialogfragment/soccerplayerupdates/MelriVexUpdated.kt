/*
 * Carries three sets of changes, keyed by Long id, across a Parcel: ids that were added, ids
 * mapped to an updated Int value in mapOfIdAndUpdatedFVM, and ids that were deleted. writeToParcel
 * and the Parcel constructor must stay in step, because the constructor reads the three sections
 * back in the order they were written. CREATOR hands parcels to that constructor.
 */
package com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates

import android.os.Parcel
import android.os.Parcelable

data class MelriVexUpdated(
        val addedIds: List<Long>,
        val mapOfIdAndUpdatedFVM: Map<Long, Int>,
        val deletedIds: List<Long>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each collection is written as an Int count followed by its elements, so addedIds [5, 9]
     * becomes 2, 5L, 9L. An empty collection writes only a count of 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = addedIds.size
        dest.writeInt(size)
        for (id in addedIds) {
            dest.writeLong(id)
        }

        val sizeOfMap = mapOfIdAndUpdatedFVM.size
        dest.writeInt(sizeOfMap)
        // Each map entry is written as its Long key followed by its Int value. The constructor
        // reads them back in that order.
        for (entry in mapOfIdAndUpdatedFVM.entries) {
            dest.writeLong(entry.key)
            dest.writeInt(entry.value)
        }

        val sizeDeletedIds = deletedIds.size
        dest.writeInt(sizeDeletedIds)
        for (id in deletedIds) {
            dest.writeLong(id)
        }
    }

    /**
     * Kotlin evaluates the three arguments left to right, so the reads follow the write order.
     * Reordering a section or changing a read type would misread every value after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<Long>(size).apply {
                    repeat(size) {
                        add(parcel.readLong())
                    }
                }
            },
            parcel.readInt().let { sizeOfMap ->
                LinkedHashMap<Long, Int>(sizeOfMap).apply {
                    repeat(sizeOfMap) {
                        val id = parcel.readLong()
                        val updatedFVM = parcel.readInt()
                        put(id, updatedFVM)
                    }
                }
            },
            parcel.readInt().let { sizeDeletedIds ->
                ArrayList<Long>(sizeDeletedIds).apply {
                    repeat(sizeDeletedIds) {
                        add(parcel.readLong())
                    }
                }
            }
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MelriVexUpdated> {

            override fun createFromParcel(source: Parcel): MelriVexUpdated {
                return MelriVexUpdated(source)
            }


            // Parcelable.Creator expects an array of the given size filled with nulls.
            override fun newArray(size: Int): Array<out MelriVexUpdated?> {
                return Array<MelriVexUpdated?>(size) { null }
            }
        }
    }
}
