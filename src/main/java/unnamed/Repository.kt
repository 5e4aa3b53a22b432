package unnamed

import ir.privazo.dataprovider.data.ReadingEvent
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.dbprovider.DefaultRealmDB

/**
 * The book database as the older player (com.privazo.taaghcheplayer.PlayService) reaches it: the
 * app's DbRepository, with the two writes that player makes under its own names.
 */
class Repository(@JvmField val dbRepository: DbRepository)

/** Stores the part and position the book's listening reached (the same checkpoint the current player saves). */
fun DbRepository.updateLastAudioFileInfo(bookId: Int, fileIndex: Int, position: Int) {
    (realmDbSource as DefaultRealmDB).getRealm().executeTransactionAsync(
        SaveCheckpointTransaction(this, bookId, fileIndex, position, System.currentTimeMillis()),
        TransactionErrorLogger(16),
    )
}

/** Stores a finished listening record (its open and close positions and the time listened). */
fun DbRepository.insertReadRecord(record: ReadingEvent) = saveReadingEvent(record)
