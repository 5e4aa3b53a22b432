/*
 * Reloads the book loaded in the player service when its audio links are updated. Playback
 * restarts only when the service is streaming rather than reading a local file, because the
 * restart flag passed is isOnline.
 */
package com.privazo.taaghcheplayer

import unnamed.Logger as AppLog
import ir.zennetro.mybook.taghchecore.events.AudioBookLinksUpdatedEvent
import unnamed.EventConsumer

class AudioBookLinksHandler(private val service: PlayService) : EventConsumer {

    override fun accept(o: Any){
        val event = o as AudioBookLinksUpdatedEvent
        if (PlayService.currentBookOf(service) !=null && event.book.id == PlayService.currentBookOf(service)!!.id )
        {
            AppLog.log("BugFinder: PlayService: AudioBookLinksUpdatedEvent: " + event.book.id)
            PlayService.reloadBookOf(service, PlayService.isOnlineOf(service))
        }
    }
}
