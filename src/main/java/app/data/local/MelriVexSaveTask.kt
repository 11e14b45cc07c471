package app.data.local

import com.lanrirel.guida.data.local.database.entity.Skill
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin
import com.lanrirel.guida.data.remote.model.ServiceState

/**
 * Saves one players fetch inside the caller's transaction: the published players with their skill
 * joins, the drafts marked deleted, the skills when the fetch brought them, and last the players'
 * service state, so a failing write keeps the old state. Each stored user is joined to every
 * published player: the player list (view_soccerplayer) shows a user the players joined to them.
 */
class MelriVexSaveTask(
    private val localStore: SoccerPlayerRepository,
    private val players: List<SoccerPlayer>,
    private val drafts: List<Long>,
    private val skills: List<Skill>?,
    private val state: Long,
) : Runnable {
    override fun run() {
        localStore.createPlayerDao().insertAll(players)
        val database = localStore.databaseFactory.getDatabase(false)
        database.userDao().getAll().forEach { user ->
            players.forEach { database.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(it.id, user.id)) }
        }
        // Each player's ";"-separated skill ids become its skill joins ("" gives none).
        players.forEach { database.soccerPlayerSkillJoinDao().insertSkills(it.id, ArrayList(it.skills.split(";").mapNotNull(String::toLongOrNull))) }
        localStore.createPlayerDao().markAsDeleted(drafts)
        skills?.let { localStore.databaseFactory.getDatabase(false).skillDao().insertAll2(it) }
        localStore.stateSetterGetter.setState(ServiceState.SOCCER_PLAYERS, state)
    }
}
