/*
 * Wraps a MelriVexUpdated value; EventDispatcher routes it to the otherEvents stream.
 */
package event

import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated

class MelriVexUpdatedEvent(content: MelriVexUpdated) : Event<MelriVexUpdated>(content)
