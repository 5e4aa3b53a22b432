/*
 * When a downloaded audio file of the book loaded in the player service is deleted, asks the
 * service to reload that book without restarting. The book and its file list are then re-read from
 * the database.
 */
package com.privazo.taaghcheplayer

import unnamed.Logger as AppLog
import ir.zennetro.mybook.taghchecore.events.AudioFileDownloadDeletedEvent
import unnamed.EventConsumer

class AudioFileDownloadDeletedHandler(private val service: PlayService) : EventConsumer {

    override fun accept(o: Any){
        val event = o as AudioFileDownloadDeletedEvent
        if (PlayService.currentBookOf(service) !=null && event.bookId == PlayService.currentBookOf(service)!!.id) {
            AppLog.log("BugFinder: PlayService: AudioFileDownloadDeletedEvent: " + event.bookId)
            PlayService.reloadBookOf(service, false)
        }
    }
}
