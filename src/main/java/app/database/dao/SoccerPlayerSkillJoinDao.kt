/*
 * Room DAO linking soccer players to skills in soccerplayer_skill_join. INSERT OR IGNORE skips a
 * row that would break a table constraint instead of failing.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin

@Dao
interface SoccerPlayerSkillJoinDao : BaseDao<SoccerPlayerSkillJoin> {

    fun insert(playerList: SoccerPlayerSkillJoin)

    @Query("INSERT OR IGNORE INTO soccerplayer_skill_join(soccerplayer_id, soccerplayer_skill_id) VALUES (:id, :skills)")
    fun insertSkills(id: Long, skills: ArrayList<Long>)
}
