/*
 * Callback that reports, for one book, whether its audio files were deleted.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookFile;

public interface AudioFilesDeleteListener {
    void onDeleteAudioFiles(BookFile book, boolean isDeleted);
}
