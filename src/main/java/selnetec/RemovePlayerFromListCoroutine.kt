/*
 * Forwards both arguments and the open mode's byUserListId to the remove use case.
 */
package selnetec

suspend fun MelriVexViewModel.removePlayerFromList(playerId: Long, listId: Long) {

    removePlayerUseCase.dispatch(playerId, listId, openMode.byUserListId)

}
