/*
 * Event carrying the active audiobook file from a retrieval. It is compared and hashed solely by
 * that file.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookFile;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBookFilesRetrievedColdEvent extends ColdEvent {
    public final BookFile activeFile;

    public AudioBookFilesRetrievedColdEvent(BookFile activeFile) {
        this.activeFile = activeFile;
    }

    @Override
    public final int hashCode() {
        // A null activeFile hashes to zero.
        return this.activeFile == null ? 0 : this.activeFile.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioBookFilesRetrievedColdEvent)) {
            return false;
        }
        AudioBookFilesRetrievedColdEvent event = (AudioBookFilesRetrievedColdEvent) obj;
        // areEqual is null-safe, so two events that both hold a null file are equal, which matches
        // their shared zero hash.
        return Intrinsics.areEqual(this.activeFile, event.activeFile);
    }

    @Override
    public final String toString() {
        return "AudioBookFilesRetrievedColdEvent(activeFile=" + this.activeFile + ")";
    }
}
