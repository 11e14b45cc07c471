package app.database.dao

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin

/**
 * Declares nothing beyond BaseDao's operations for SoccerPlayerUserJoin.
 */
interface SoccerPlayerUserJoinDao2 : BaseDao<SoccerPlayerUserJoin> {
}
