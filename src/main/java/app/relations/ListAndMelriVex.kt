/*
 * Room relation result that pairs one SoccerPlayerList row with every SoccerPlayerListJoin row
 * sharing its listId. Reading list before Room fills it throws, and joinMelriVex starts as an
 * empty list.
 */
package app.relations

import androidx.room.Embedded
import androidx.room.Relation

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin

import java.util.ArrayList

class ListAndMelriVex {
    @Embedded
    lateinit var list: SoccerPlayerList

    @Relation(
        parentColumn = "listId",
        entityColumn = "listId",
        entity = SoccerPlayerListJoin::class
    )
    var joinMelriVex: List<SoccerPlayerListJoin> = ArrayList()

    override fun toString(): String = "ListAndMelriVex(list=$list, joinMelriVex=$joinMelriVex)"
}
