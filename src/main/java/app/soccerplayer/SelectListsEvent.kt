package app.soccerplayer

import event.Event

/**
 * Carries a SelectListsTarget; the detail fragment opens the list-selection dialog on receiving
 * it.
 */
class SelectListsEvent(content: SelectListsTarget) : Event<SelectListsTarget>(content)

/**
 * Carries the user and player whose rating sheet the detail fragment opens.
 */
class AddRatingEvent(content: SelectListsTarget) : Event<SelectListsTarget>(content)
