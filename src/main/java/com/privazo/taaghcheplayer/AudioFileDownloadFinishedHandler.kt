/*
 * When a download finishes for the book loaded in the player service, reloads that book. Playback
 * is restarted only if the finished file is the one at the service's current file index; for any
 * other file the file list is just refreshed.
 */
package com.privazo.taaghcheplayer

import unnamed.Logger as AppLog
import ir.zennetro.mybook.taghchecore.events.AudioFileDownloadFinishedEvent
import unnamed.EventConsumer

class AudioFileDownloadFinishedHandler(private val service: PlayService) : EventConsumer {

    override fun accept(o: Any){
        val event = o as AudioFileDownloadFinishedEvent
        if (PlayService.currentBookOf(service) !=null && event.bookId == PlayService.currentBookOf(service)!!.id) {
            AppLog.log("BugFinder: PlayService: AudioFileDownloadFinishedEvent: " + event.bookId)
            PlayService.reloadBookOf(service, event.bookFileId == PlayService.audioFilesOf(service)!![PlayService.currentFileIndexOf(service)].id)
        }
    }
}
