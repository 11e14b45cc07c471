/*
 * Event that carries an OpenFilterData payload, passed unchanged to the Event base.
 */
package app.event

import com.lanrirel.guida.ui.features.melrivex.event.OpenFilterData
import event.Event

class OpenFilterEvent(content: OpenFilterData) : Event<OpenFilterData>(content)
