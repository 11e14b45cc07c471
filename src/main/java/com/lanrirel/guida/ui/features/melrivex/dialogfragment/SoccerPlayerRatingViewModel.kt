/*
 * Exposes the rating stored for one user and soccer player, read from the rating DAO, with a
 * RatingEditor kept as repository.
 */
package com.lanrirel.guida.ui.features.melrivex.dialogfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating

import base.BaseViewModel

import ratingediting.RatingEditor

import ratings.SoccerPlayerRatings

class SoccerPlayerRatingViewModel(
    ratings: SoccerPlayerRatings,
    val repository: RatingEditor,
    state: SavedStateHandle
) : BaseViewModel() {
    override val tag: String = "VMOD_SoccerPlayerNote"

    /**
     * Falls back to -1, while soccerPlayerId falls back to 0, when the lookup yields null. The
     * rating query uses both.
     */
    val userId = state.b<Long>("userId") ?: -1L

    val soccerPlayerId = state.b<Long>("soccerPlayerId") ?: 0L

    val rating: LiveData<SoccerPlayerRating?> = ratings.repository.localDataSource.databaseProvider.getDatabase(false)
        .soccerPlayerRatingDao().getRating(userId, soccerPlayerId)
}
