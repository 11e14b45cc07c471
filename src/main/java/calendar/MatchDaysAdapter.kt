package calendar

import app.list2.ItemAdapter

/**
 * The adapter of the match days list, logging under the screen's tag.
 */
class MatchDaysAdapter(tag: String, helper: MatchDaysHelper) : ItemAdapter(tag, helper)
