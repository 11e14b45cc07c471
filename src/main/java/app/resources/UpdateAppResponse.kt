/*
 * Result of a data refresh: any soccer-player update and error codes.
 */
package app.resources

import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated

data class UpdateAppResponse(
    val possibleMelriVexUpdated: MelriVexUpdated? = null,
    val errorCodes: String? = null
)
