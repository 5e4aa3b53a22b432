package unnamed

import android.view.View
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel
import ir.zennetro.mybook.R

/**
 * The player index screen's download-all row: tells whether the book's parts are all downloaded,
 * being downloaded or neither, and shows that (status text, total size, button word). One is
 * injected per screen (PlayerIndexFragmentModule).
 */
class DownloadViewHelper {
    enum class BookDownloadState { NONE, DOWNLOADING, DOWNLOADED }

    fun stateOf(book: BookWrapper, viewModel: AudioPlayerFragmentViewModel): BookDownloadState {
        val files = AppUtils.getPlayableAudioFiles(book)
        var finished = 0
        var running = false
        for (file in files) {
            val info = viewModel.downloadHandler.findAudioRecord(book.id, file.id) as? DownloadInfo ?: continue
            when (info.state) {
                DownloadInfo.STATE_FINISHED -> finished++
                DownloadInfo.STATE_WAITING, DownloadInfo.STATE_RUNNING -> running = true
            }
        }
        return when {
            running -> BookDownloadState.DOWNLOADING
            files.isNotEmpty() && finished == files.size -> BookDownloadState.DOWNLOADED
            else -> BookDownloadState.NONE
        }
    }

    /** Does nothing once the screen is detached (its strings need a context). */
    fun refreshDownloadViews(book: BookWrapper, isAdded: Boolean, binding: PlayerIndexBinding, viewModel: AudioPlayerFragmentViewModel) {
        if (!isAdded) return
        val views = binding.downloadAll ?: return
        val context = binding.root.context
        val state = stateOf(book, viewModel)
        views.statusText?.text = context.getString(
            when (state) {
                BookDownloadState.NONE -> R.string.player_index_not_downloaded
                BookDownloadState.DOWNLOADING -> R.string.player_index_downloading
                BookDownloadState.DOWNLOADED -> R.string.player_index_downloaded
            }
        )
        views.downloadButton?.text = context.getString(
            when (state) {
                BookDownloadState.NONE -> R.string.player_index_download_all
                BookDownloadState.DOWNLOADING -> R.string.player_index_stop
                BookDownloadState.DOWNLOADED -> R.string.player_index_delete
            }
        )
        // Bytes shown in MB with one decimal: 5,767,168 bytes is "5.5 MB".
        val megabytes = String.format(java.util.Locale.US, "%.1f", book.totalSize / 1024 / 1024.0)
        views.sizeText?.text = context.getString(R.string.player_index_size, NumberFormatter.format(megabytes))
        views.sizeText?.visibility = if (book.totalSize > 0) View.VISIBLE else View.GONE
    }
}
