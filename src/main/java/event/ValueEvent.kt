/*
 * Wraps any nullable value; EventDispatcher routes it to otherEvents.
 */
package event

class ValueEvent(value: Any?) : Event<Any?>(value)
