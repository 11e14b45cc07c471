/*
 * One shared instance with null content, routed to the otherEvents stream.
 */
package event

object EmptyEvent : Event<Any?>(null)
