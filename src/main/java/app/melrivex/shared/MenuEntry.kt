package app.melrivex.shared

/** A menu entry before it becomes a card: its icon, its id and its label, the last a string resource. */
data class MenuEntry(val icon: Int, val id: Long, val label: Int)
