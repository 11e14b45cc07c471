/*
 * Bundles the ListRepository used to reach the note DAO.
 */
package app.repository

import app.data.local.ListRepository

class SoccerPlayerNoteDeps(val local: ListRepository)
