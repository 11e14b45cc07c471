package com.google.android.gms.internal.measurement

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats
import guide.view.SoccerPlayerView

/**
 * The app's own row for SoccerPlayerViewDao.getByUserAndId (the minifier moved it here): a player
 * as view_soccerplayer shows it to one user (c) with the stats rows that share its id (b).
 */
class j0_2 {
    lateinit var b: List<SoccerPlayerStats>
    lateinit var c: SoccerPlayerView
}
