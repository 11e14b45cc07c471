/*
 * Forwards both ids and the open mode's addToUserListId to the add use case.
 */
package selnetec

suspend fun MelriVexViewModel.addPlayerToList(soccerPlayerId: Long, selectedListId: Long) {

    addPlayerUseCase.dispatch(soccerPlayerId, selectedListId, openMode.addToUserListId)

}
