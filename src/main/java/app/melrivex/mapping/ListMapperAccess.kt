package app.melrivex.mapping

import app.relations.ListAndMelriVex
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import mylists.MyListItem

/*
 * The names the player list mapper gives a list with its players, and the list row it builds.
 */

internal val ListAndMelriVex.getList: SoccerPlayerList
    get() = list

/**
 * The list's join rows, one per player in the list; each carries the player's classic role.
 */
internal val ListAndMelriVex.melriVex: List<SoccerPlayerListJoin>
    get() = joinMelriVex

/**
 * A row of the "my lists" screen, from the mapper's names: count is the number of players, gk, df,
 * md and fw the players per classic role.
 */
internal fun MyListItem(
    id: Long,
    name: String,
    count: Int,
    date: String?,
    userId: Long,
    gk: Int,
    df: Int,
    md: Int,
    fw: Int,
    isImported: Boolean,
    priority: Int,
): MyListItem = MyListItem(
    listId = id,
    name = name,
    playersInListNumber = count,
    date = date,
    userId = userId,
    goalkeepers = gk,
    defenders = df,
    midfielders = md,
    strikers = fw,
    isImported = isImported,
    priority = priority
)
