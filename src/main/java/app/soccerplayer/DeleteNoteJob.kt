/*
 * Deletes the stored note for the view model's userId and soccerPlayerId through the note DAO.
 */
package app.soccerplayer

suspend fun SoccerPlayerDetailViewModel.deleteNote() {


   localDatabase.repository.dataSource.provider.getDatabase(false)
        .soccerPlayerNoteDao().delete(user_id = userId,
            dboid =  soccerPlayerId
        )


}
