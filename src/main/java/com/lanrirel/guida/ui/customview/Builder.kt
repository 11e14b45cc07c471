package com.lanrirel.guida.ui.customview

/**
 * Binds the SwipeRevealLayout rows of a list to their items: a row bound to another item shows
 * closed.
 */
class Builder {

    /**
     * When true, only one row of the list is meant to be open at a time.
     */
    var isRevealed: Boolean = false

    /**
     * The id of the item bound last.
     */
    var itemId: String? = null

    private val boundIds = HashMap<SwipeRevealLayout, String>()

    fun attach(layout: SwipeRevealLayout, id: String) {
        if (boundIds.put(layout, id) != id) {
            layout.close(false)
        }
    }
}
