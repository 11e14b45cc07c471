package app.list

/**
 * Where ListCreationTask's first form puts a new list: the store of a holder.
 */
interface ListStore {

    fun insertList(created: Long, id: Long, listName: String)

    interface Holder {
        val store: ListStore
    }
}
