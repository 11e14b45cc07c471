/*
 * Holds the criteria of a player search: optional list ids, threshold pairs with defaults, a sort
 * order, an optional name, optional range pairs, two flags and four sets of ids or roles.
 * filterForMode derives a new filter for an open mode. writeToParcel and CREATOR carry the whole
 * state through a Parcel field by field, in one order that both sides must keep in step.
 */
package com.lanrirel.guida.ui.features.melrivex.model

import android.os.Parcel
import android.os.Parcelable
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import app.melrivex.items.PlayerSortOrder

/**
 * The list ids, sort type, most ranges, the flags and three of the sets are var, so a filter can
 * be changed in place. The thresholds, name, quotationRange and roleMantraList are val and change
 * only through copy.
 */
data class SoccerPlayerFilter(var userListId: Long? = null,
                              var addToUserListId: Long? = null,
                              val fvmThreshold: Pair<Int, Int> = Pair(1, 999),
                              val fvmMantraThreshold: Pair<Int, Int> = Pair(1, 999),
                              val quotationThreshold: Pair<Int, Int> = Pair(0, 50),
                              val fsIndexThreshold: Pair<Int, Int> = Pair(0, 10),
                              val ageThreshold: Pair<Int, Int> = Pair(15, 40),
                              var sortType: PlayerSortOrder = PlayerSortOrder.BY_FVM_DESC,
                              val name: String? = null,
                              var fvmRange: Pair<Int, Int>? = null,
                              var fvmMantraRange: Pair<Int, Int>? = null,
                              val quotationRange: Pair<Int, Int>? = null,
                              var fsIndexRange: Pair<Int, Int>? = null,
                              var ageRange: Pair<Int, Int>? = null,
                              var newEntry : Boolean = false,
                              var fgFilesArticle: Boolean = false,
                              var teamIdsList: Set<Long> = LinkedHashSet(),
                              var roleClassicList: Set<String> = LinkedHashSet(),
                              val roleMantraList: Set<String> = LinkedHashSet(),
                              var skillIdsList: Set<Long> = LinkedHashSet()
) : Parcelable {
    /**
     * The selected skill ids, under the name the skill picker sets them.
     */
    var skillIds: Set<Long>
        get() = skillIdsList
        set(value) {
            // Writes through to skillIdsList, so equals, copy and the parcel format all see the
            // new value; skillIds holds no state of its own.
            skillIdsList = value
        }

    // Keeps thresholds and name, takes the sort type from the mode and clears ranges, flags and selections
    fun filterForMode(mode: MelriVexActivity.OpenMode) : SoccerPlayerFilter{
        // A zero id in the mode drops the list id; any other value is taken from the mode.
        val newUserListId = if(mode.byUserListId == 0L) null else mode.byUserListId
        // For example, addToUserListId 0 in the mode gives null here, while 42 gives 42.
        val newAddToUserListId = if(mode.addToUserListId == 0L) null else mode.addToUserListId 
        
        // The threshold and name arguments pass the current values, so only the list ids, the sort
        // type and the cleared fields change. The new empty sets mean the result never shares set
        // instances with this filter.
        return copy(
            userListId = newUserListId,
            addToUserListId = newAddToUserListId,
            fvmThreshold = fvmThreshold,
            fvmMantraThreshold = fvmMantraThreshold,
            quotationThreshold = quotationThreshold,
            fsIndexThreshold = fsIndexThreshold,
            ageThreshold = ageThreshold,
            sortType = mode.sortType,
            name = name,
            fvmRange = null,
            fvmMantraRange = null,
            quotationRange = null,
            fsIndexRange = null,
            ageRange = null,
            newEntry = false,
            fgFilesArticle = false,
            teamIdsList = LinkedHashSet(),
            roleClassicList = LinkedHashSet(),
            roleMantraList = LinkedHashSet(),
            skillIdsList = LinkedHashSet()
        )
    }

    /**
     * Each nullable long is written as a presence int, followed by the value only when it is
     * present. For example, userListId 7 writes 1 then 7, and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userListId?.let { 1 } ?: 0)
        userListId?.let { parcel.writeLong(it) }

        parcel.writeInt(addToUserListId?.let { 1 } ?: 0)
        addToUserListId?.let { parcel.writeLong(it) }

        // Kotlin Pair is Serializable, so each pair is written as a serialized object. The
        // nullable ranges below use the same call, and a null range reads back as null.
        parcel.writeSerializable(fvmThreshold)
        parcel.writeSerializable(fvmMantraThreshold)
        parcel.writeSerializable(quotationThreshold)
        parcel.writeSerializable(fsIndexThreshold)
        parcel.writeSerializable(ageThreshold)

        // The sort order is stored by constant name and restored with valueOf, so renaming a
        // constant breaks parcels written under the old name.
        parcel.writeString(sortType.name)

        parcel.writeString(name)

        parcel.writeSerializable(fvmRange)
        parcel.writeSerializable(fvmMantraRange)
        parcel.writeSerializable(quotationRange)
        parcel.writeSerializable(fsIndexRange)
        parcel.writeSerializable(ageRange)

        // Each boolean is written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (newEntry) 1 else 0)
        parcel.writeInt(if (fgFilesArticle) 1 else 0)

        // Each set is written as its size followed by its elements in iteration order. CREATOR
        // reads the count and then exactly that many elements of the same type.
        parcel.writeInt(teamIdsList.size)
        for(teamId in teamIdsList) parcel.writeLong(teamId)
        
        parcel.writeInt(roleClassicList.size)
        for (role in roleClassicList) parcel.writeString(role)
        
        parcel.writeInt(roleMantraList.size)
        for (role in roleMantraList) parcel.writeString(role)
        
        parcel.writeInt(skillIdsList.size)
        for (skillId in skillIdsList) parcel.writeLong(skillId)
    }

    override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SoccerPlayerFilter> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = SoccerPlayerFilter(
                userListId = if (parcel.readInt() == 0) null else parcel.readLong(),
                addToUserListId = if (parcel.readInt() == 0) null else parcel.readLong(),
                fvmThreshold = parcel.readSerializable() as Pair<Int, Int>,
                fvmMantraThreshold = parcel.readSerializable() as Pair<Int, Int>,
                quotationThreshold = parcel.readSerializable() as Pair<Int, Int>,
                fsIndexThreshold = parcel.readSerializable() as Pair<Int, Int>,
                ageThreshold = parcel.readSerializable() as Pair<Int, Int>,
                sortType = PlayerSortOrder.valueOf(parcel.readString()!!),
                name = parcel.readString(),
                fvmRange = parcel.readSerializable() as Pair<Int, Int>?,
                fvmMantraRange = parcel.readSerializable() as Pair<Int, Int>?,
                quotationRange = parcel.readSerializable() as Pair<Int, Int>?,
                fsIndexRange = parcel.readSerializable() as Pair<Int, Int>?,
                ageRange = parcel.readSerializable() as Pair<Int, Int>?,
                newEntry = parcel.readInt() != 0,
                fgFilesArticle = parcel.readInt() != 0,

                teamIdsList = parcel.readInt().let { length ->
                    LinkedHashSet<Long>(length).also { out ->
                        for(x in 0 until length) out.add(parcel.readLong())
                    }
                },

                roleClassicList = parcel.readInt().let { length ->
                    LinkedHashSet<String?>(length).also { out ->
                        for(x in 0 until length) out.add(parcel.readString())
                    }
                } as Set<String>,

                roleMantraList = parcel.readInt().let { length ->
                    LinkedHashSet<String?>(length).also { out ->
                        for(x in 0 until length) out.add(parcel.readString())
                    }
                } as Set<String>,

                skillIdsList = parcel.readInt().let { length ->
                    LinkedHashSet<Long>(length).also { out ->
                        for(x in 0 until length) out.add(parcel.readLong())
                    }
                }
            )

            override fun newArray(size: Int): Array<SoccerPlayerFilter?> =
                arrayOfNulls(size)
        }

    }
}
