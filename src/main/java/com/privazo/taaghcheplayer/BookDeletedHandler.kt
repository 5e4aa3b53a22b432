/*
 * Stops the player service when the deleted book's id matches the book currently loaded in it.
 * Stopping releases the player, clears the book and ends the service.
 */
package com.privazo.taaghcheplayer

import unnamed.Logger as AppLog
import ir.zennetro.mybook.taghchecore.events.BookDeletedEvent
import unnamed.EventConsumer

class BookDeletedHandler(private val service: PlayService) : EventConsumer {

    override fun accept(o: Any){
        val event = o as BookDeletedEvent
        if (PlayService.currentBookOf(service) !=null && event.bookId == PlayService.currentBookOf(service)!!.id ){
            AppLog.log("BugFinder: PlayService: BookDeletedEvent: " + event.bookId)
            service.stop()
        }
    }
}
