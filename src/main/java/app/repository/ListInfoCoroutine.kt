/*
 * Builds a summary of one user's list by loading each joined player inside a database transaction
 * and sorting players into four buckets by classic role. Joins whose player id no longer resolves
 * are skipped. The summary then sums quotations and counts players per role.
 */
package app.repository

import app.melrivex.items.ListInfoUIModel
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer

suspend fun ListInfoCoroutine(r: ListsRepositoryContext, userId: Long, listId: Long): ListInfoUIModel {
    val listsLocal = r.dataSource
    // Caricamento dati
    val melriVex = mutableListOf<SoccerPlayer>()
    val goalkeepers = mutableListOf<SoccerPlayer>()
    val defenders = mutableListOf<SoccerPlayer>()
    val midfielders = mutableListOf<SoccerPlayer>()
    val forwards = mutableListOf<SoccerPlayer>()
    // Running every read in one transaction keeps the join rows and player rows consistent with
    // each other while the buckets fill.
    listsLocal.databaseFactory.getDatabase(false).runInTransaction(Runnable {
        val joins = listsLocal.listJoinDao().getByIds(userId, listId)
        joins.forEach { join ->
            listsLocal.soccerPlayerDao().getById(join.soccerPlayerId)?.let { soccerPlayer ->
                melriVex.add(soccerPlayer)
                // A player whose role matches none of the four cases stays in melriVex, so it adds
                // to the first sum but to no role sum or count.
                when (ClassicRole.fromText(soccerPlayer.classicRole)) {
                    ClassicRole.GOALKEEPER -> {
                        goalkeepers.add(soccerPlayer)
                    }
                    ClassicRole.DEFENDER -> {
                        defenders.add(soccerPlayer)
                    }
                    ClassicRole.MIDFIELDER -> {
                        midfielders.add(soccerPlayer)
                    }
                    ClassicRole.FORWARD -> {
                        forwards.add(soccerPlayer)
                    }
                    else -> {}
                }
            }
        }
    })
    // The first argument sums mantraQuotation over every found player, while the others sum
    // quotation per role: for example, two defenders quoted 10 and 15 give 25 and a count of 2,
    // and an empty list gives all zeros.
    return ListInfoUIModel(
        melriVex.map { player -> player.mantraQuotation }.sum(),
        goalkeepers.map { player -> player.quotation }.sum(),
        defenders.map { player -> player.quotation }.sum(),
        midfielders.map { player -> player.quotation }.sum(),
        forwards.map { player -> player.quotation }.sum(),
        goalkeepers.count(),
        defenders.count(),
        midfielders.count(),
        forwards.count(),
    )
}
