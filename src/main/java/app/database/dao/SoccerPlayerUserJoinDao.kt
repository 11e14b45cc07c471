package app.database.dao

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin

/**
 * Declares only the insert of one SoccerPlayerUserJoin.
 */
interface SoccerPlayerUserJoinDao : BaseDao<SoccerPlayerUserJoin> {

    fun insert(playerList: SoccerPlayerUserJoin)
}
