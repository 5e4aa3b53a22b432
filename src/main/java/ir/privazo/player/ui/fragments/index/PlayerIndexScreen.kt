package ir.privazo.player.ui.fragments.index

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment
import ir.zennetro.mybook.R
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment
import kotlinx.coroutines.Job
import unnamed.ActiveBookFilesUpdatedEvent
import unnamed.Analytics
import unnamed.AppUtils2
import unnamed.AudioBookRemovedEvent
import unnamed.AudioDownloadEnqueuedEvent
import unnamed.DownloadFileEvent
import unnamed.DownloadInfo
import unnamed.DownloadInfoBase
import unnamed.DownloadViewHelper
import unnamed.FeatureFlags
import unnamed.PlaybackListener
import unnamed.PlayerStatePlaying

/**
 * What the table-of-contents screens (PlayerIndexFragment, and PlayerIndexSampleFragment without
 * downloads) do: show the book's header and parts, play a tapped part, follow the player's state
 * and (with [downloadViewHelper]) download, stop and delete parts. In "TOC only" mode (opened with
 * AudioPlayerActivity.showAudioBookTOC) the screen shows tocTemporaryBook, which becomes the
 * player's book when one of its parts is tapped.
 */
class PlayerIndexScreen(
    private val host: BaseDaggerFragment,
    private val downloadViewHelper: DownloadViewHelper?,
) : PlayerIndexListener, PlaybackListener {
    var views: PlayerIndexViews? = null
        private set
    var adapter: PlayerIndexAdapter? = null
        private set
    private val eventJobs = ArrayList<Job>()
    private var listeningToDownloads = false
    private val withDownloads get() = downloadViewHelper != null

    private val activity get() = host.parentActivity
    private val viewModel get() = host.viewModel

    // ----- lifecycle, forwarded by the fragment

    fun onCreate() {
        subscribeDownloadEvents()
    }

    /** Builds the screen into the fragment's container (again after a configuration change). */
    fun build(container: ViewGroup) {
        container.removeAllViews()
        val built = PlayerIndexViews(host.requireContext(), withDownloads)
        views = built
        container.addView(built.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        host.attachBottomPanel(container)
        built.backButton.setOnClickListener { host.onBackPressed() }
        built.creditsButton.setOnClickListener { showCredits() }
        built.cover.setOnClickListener { showCredits() }
        built.downloadButton?.setOnClickListener { onDownloadAllClick(it) }
        host.lockScreenOnPortrait(false)
        bindBook()
        initIndexRecyclerView()
    }

    fun onResume() {
        if (withDownloads && !listeningToDownloads) {
            viewModel.addDownloadListener(this)
            listeningToDownloads = true
        }
        getWrapper()?.let { refreshHeader(it) }
        adapter?.notifyDataSetChanged()
    }

    fun onPause() {
        if (listeningToDownloads) {
            viewModel.removeDownloadListener(this)
            listeningToDownloads = false
        }
    }

    fun onDestroyView() {
        views = null
        adapter = null
    }

    fun onDestroy() {
        eventJobs.forEach { it.cancel(null) }
        eventJobs.clear()
    }

    // ----- the book shown

    private fun activeBook(): BookWrapper? =
        if (activity.serviceBound) activity.getPlayerService().activeBook else null

    /** The book shown: the TOC-only book when one is set, otherwise the active book. */
    fun getWrapper(): BookWrapper? {
        if (activity.showOnlyTOC && BaseDaggerFragment.tocTemporaryBook != null) return BaseDaggerFragment.tocTemporaryBook
        return activeBook()
    }

    /** True when the shown book is the one loaded in the running player. */
    fun showsActiveBook(): Boolean {
        val shown = getWrapper() ?: return false
        val active = activeBook() ?: return false
        return shown.id == active.id && AudioPlayerService.serviceRunning
    }

    private fun files(book: BookWrapper): List<BookFile> = AppUtils2.getPlayableAudioFiles(book)

    fun bindBook() {
        val book = getWrapper() ?: return
        val v = views ?: return
        v.title.text = book.title
        v.authorsText.text = host.getString(R.string.player_index_authors, book.getAuthorsStringByType(1) ?: "...")
        val translators = book.getAuthorsStringByType(2)
        v.translatorsText.visibility = if (translators == null) View.GONE else View.VISIBLE
        if (translators != null) v.translatorsText.text = host.getString(R.string.player_index_translators, translators)
        val duration = if (book.sumDurationSeconds != 0L) book.sumDurationSeconds * 1000 else book.getTotalDuration(false)
        v.durationText.text = PlayerIndexViews.formatDuration(duration)
        val coverUri = viewModel.bookCoverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook)
        Glide.with(host).load(coverUri).into(v.cover)
        refreshHeader(book)
    }

    /** The remaining time and the download-all row. */
    fun refreshHeader(book: BookWrapper) {
        val v = views ?: return
        updateTotalRemainingTime()
        val helper = downloadViewHelper ?: return
        helper.refreshDownloadViews(book, host.isAdded, v, viewModel)
        val linkValidation = book.audioBookLinkValidation
        // The row keeps its place but its controls hide when the links forbid downloading.
        v.downloadRow?.visibility =
            if (linkValidation != null && linkValidation.isDisallowDownloadFile) View.INVISIBLE else View.VISIBLE
    }

    fun updateTotalRemainingTime() {
        val v = views ?: return
        val book = getWrapper() ?: return
        val current = if (showsActiveBook()) activity.getPlayerService().getCurrentFileIndex(book) else book.lastAudioFileIndex
        var remaining = 0L
        files(book).forEachIndexed { index, file -> if (index >= current && file.duration > 0) remaining += file.duration }
        remaining -= book.lastAudioFilePosition.toLong().coerceAtLeast(0)
        v.remainingTimeText.text = host.getString(R.string.player_index_remaining, PlayerIndexViews.formatDuration(remaining))
        v.remainingTimeText.isSelected = true
    }

    fun initIndexRecyclerView() {
        val v = views ?: return
        val book = getWrapper() ?: return
        val list = PlayerIndexAdapter(this, if (withDownloads) { file -> downloadStateOf(book, file) } else null)
        adapter = list
        v.recyclerView.adapter = list
        list.submit(files(book))
        initSelectedRow()
    }

    /** The row of the part in the player is selected only while the shown book plays. */
    private fun initSelectedRow() {
        val list = adapter ?: return
        val book = getWrapper() ?: return
        if (showsActiveBook()) {
            val service = activity.getPlayerService()
            list.selectedIndex = service.getCurrentFileIndex(book)
            list.playing = service.stateSwitcher?.currentState is PlayerStatePlaying
            views?.recyclerView?.scrollToPosition(list.selectedIndex.coerceAtLeast(0))
        } else {
            list.selectedIndex = -1
        }
    }

    fun notifyIndexItemChanged(index: Int) {
        adapter?.notifyItemChanged(index)
    }

    fun setSelectedItemFile(index: Int) {
        adapter?.selectedIndex = index
    }

    private fun record(book: BookWrapper, file: BookFile): DownloadInfo? =
        viewModel.downloadHandler.findAudioRecord(book.id, file.id) as? DownloadInfo

    private fun downloadStateOf(book: BookWrapper, file: BookFile): IndexDownloadState {
        val info = record(book, file) ?: return IndexDownloadState.NONE
        return when (info.state) {
            DownloadInfo.STATE_FINISHED -> IndexDownloadState.DOWNLOADED
            DownloadInfo.STATE_WAITING, DownloadInfo.STATE_RUNNING -> IndexDownloadState.DOWNLOADING
            else -> IndexDownloadState.NONE
        }
    }

    // ----- taps

    override fun onIndexItemClick(index: Int) {
        val book = getWrapper() ?: return
        val file = files(book).getOrNull(index) ?: return
        if (file.id == SEPARATOR_ID) return
        if (!file.isPlayable) {
            // A part of the full version in the sample's list.
            activity.showMessage(host.getString(R.string.player_index_full_version_only))
            return
        }
        val downloaded = downloadStateOf(book, file) == IndexDownloadState.DOWNLOADED
        if (!downloaded && !FeatureFlags.isNetworkAvailable()) {
            activity.showMessage(host.getString(R.string.player_index_no_network))
            return
        }
        switchPlayingItem(index)
    }

    /**
     * Plays part [index]. A book other than the player's first becomes the player's book. A
     * running player on the same book jumps to the part; otherwise the player starts on it.
     */
    private fun switchPlayingItem(index: Int) {
        if (!activity.serviceBound) return
        val service = activity.getPlayerService()
        val book = getWrapper() ?: return
        val active = service.activeBook
        val sameBook = active != null && active.id == book.id
        if (!sameBook) {
            active?.let { if (AudioPlayerService.serviceRunning) service.storeFileLastCheckPoint(it) }
            service.activeBook = book
        }
        setSelectedItemFile(index)
        val switcher = service.stateSwitcher
        if (AudioPlayerService.serviceRunning && switcher != null && sameBook) {
            switcher.skipTo(index)
        } else {
            service.storeLastCheckPointForSkipNext(book.id, index, true)
            book.lastAudioFileIndex = index
            book.lastAudioFilePosition = 0
            activity.startPlaying()
        }
        host.bottomPanelView?.refreshPanel()
        updateTotalRemainingTime()
    }

    override fun onSelectedItemClick(icon: ImageView) {
        host.onTogglePlayingStateAction(R.drawable.ic_play_black, R.drawable.ic_pause_bold, "index", icon)
    }

    override fun onIndexDownloadClick(index: Int, file: BookFile, state: IndexDownloadState) {
        val book = getWrapper() ?: return
        when (state) {
            IndexDownloadState.NONE -> {
                if (FeatureFlags.isDownloadAllowed()) {
                    viewModel.downloadHandler.downloadAudioFile(book, file)
                } else {
                    activity.showMessage(host.getString(R.string.player_index_download_not_allowed))
                }
            }
            IndexDownloadState.DOWNLOADING -> record(book, file)?.let { viewModel.downloadHandler.cancelDownload(it.id) }
            IndexDownloadState.DOWNLOADED -> {
                DeleteConfirmBottomSheetFragment.newInstance(host.getString(R.string.player_index_delete_file_confirm)) {
                    removeFileDownload(book, file)
                    notifyIndexItemChanged(index)
                }.show(host.parentFragmentManager, TAG_DELETE)
            }
        }
        notifyIndexItemChanged(index)
        refreshHeader(book)
    }

    private fun removeFileDownload(book: BookWrapper, file: BookFile) {
        val info = record(book, file) ?: return
        info.cachedPath?.let { java.io.File(it).delete() }
        viewModel.downloadHandler.removeDownload(info.id)
        viewModel.toggleDownloadState(book)
        if (showsActiveBook() && activity.getPlayerService().getCurrentFileIndex(book) == files(book).indexOf(file)) {
            activity.getPlayerService().stateSwitcher?.onDownloadChanged()
        }
        refreshHeader(book)
    }

    /** Download-all: stops a running download, offers to delete a finished one, else starts. */
    private fun onDownloadAllClick(button: View) {
        val book = getWrapper() ?: return
        val helper = downloadViewHelper ?: return
        when (helper.stateOf(book, viewModel)) {
            DownloadViewHelper.BookDownloadState.DOWNLOADING -> files(book).forEach { file ->
                record(book, file)
                    ?.takeIf { it.state == DownloadInfo.STATE_WAITING || it.state == DownloadInfo.STATE_RUNNING }
                    ?.let { viewModel.downloadHandler.cancelDownload(it.id) }
            }
            DownloadViewHelper.BookDownloadState.DOWNLOADED ->
                DeleteConfirmBottomSheetFragment.newInstance(host.getString(R.string.player_index_delete_confirm)) {
                    removeAudioBookDownload()
                }.show(host.parentFragmentManager, TAG_DELETE)
            else -> startDownloadAll(book)
        }
        Analytics.tracker?.log("ply_dl_all")
        // Quick repeated taps would toggle twice: the button rests for a second.
        button.isEnabled = false
        button.postDelayed({ button.isEnabled = true }, 1000L)
        adapter?.notifyDataSetChanged()
        refreshHeader(book)
    }

    private fun startDownloadAll(book: BookWrapper) {
        if (!FeatureFlags.isDownloadAllowed()) {
            activity.showMessage(host.getString(R.string.player_index_download_not_allowed))
            return
        }
        files(book).forEach { file ->
            if (file.id != SEPARATOR_ID && downloadStateOf(book, file) == IndexDownloadState.NONE) {
                viewModel.downloadHandler.downloadAudioFile(book, file)
            }
        }
    }

    /** Deletes every downloaded part of the shown book (running downloads are stopped first). */
    fun removeAudioBookDownload() {
        val book = getWrapper() ?: return
        viewModel.removeDownload(book)
        viewModel.toggleDownloadState(book)
        if (showsActiveBook()) activity.getPlayerService().stateSwitcher?.onDownloadChanged()
        adapter?.notifyDataSetChanged()
        refreshHeader(book)
    }

    private fun showCredits() {
        val book = getWrapper() ?: return
        PlayerCastBottomSheetFragment.newInstance(book).show(host.parentFragmentManager, PlayerCastBottomSheetFragment.TAG)
    }

    // ----- downloads and player states

    private fun refreshAll() {
        if (!host.isAdded) return
        adapter?.notifyDataSetChanged()
        getWrapper()?.let { refreshHeader(it) }
    }

    private fun subscribeDownloadEvents() {
        val bus = viewModel.eventFlowBus
        if (withDownloads) {
            eventJobs += bus.builderFor<AudioDownloadEnqueuedEvent>(AudioDownloadEnqueuedEvent::class.java).build { refreshAll() }
            eventJobs += bus.builderFor<AudioBookRemovedEvent>(AudioBookRemovedEvent::class.java).build { refreshAll() }
            eventJobs += bus.builderFor<DownloadFileEvent>(DownloadFileEvent::class.java).build { refreshAll() }
        }
        eventJobs += bus.builderFor<ActiveBookFilesUpdatedEvent>(ActiveBookFilesUpdatedEvent::class.java).build {
            if (host.isAdded) initIndexRecyclerView()
        }
    }

    override fun onProgressChange(info: DownloadInfoBase?) {
    }

    /** A part's download started, finished or failed: its row and the header change. */
    override fun onInfoChange(info: DownloadInfoBase?, state: Int) {
        views?.root?.post { refreshAll() }
    }

    /** Follows the player: the selected row, its icon or wheel, and the remaining time. */
    fun followPlayer(playing: Boolean, loading: Boolean) {
        val list = adapter ?: return
        if (!showsActiveBook()) return
        val book = getWrapper() ?: return
        val current = activity.getPlayerService().getCurrentFileIndex(book)
        if (list.selectedIndex != current) list.selectedIndex = current
        list.loading = loading
        list.playing = playing
        updateTotalRemainingTime()
    }

    fun onPlayerStopped() {
        adapter?.let {
            it.loading = false
            it.playing = false
        }
    }

    // ----- back and the panel

    /** The TOC-only panel collapses, or the screen goes back to the control screen. */
    fun onBackPressed(): Boolean {
        if (!host.isSlidingPanelExpanded()) return false
        if (activity.showOnlyTOC) {
            host.expandPanel(false)
            return true
        }
        if (!activity.criticalFragmentAttached && host.parentFragmentManager.backStackEntryCount > 0) {
            host.parentFragmentManager.popBackStack()
        } else {
            activity.reinitPlayerControlFragment(true)
        }
        return true
    }

    /**
     * On collapse in TOC-only mode the mode ends: with the player running its control screen comes
     * back, otherwise this screen leaves the panel.
     */
    fun onPanelCollapsed() {
        if (!activity.showOnlyTOC) return
        activity.showOnlyTOC = false
        BaseDaggerFragment.tocTemporaryBook = null
        if (AudioPlayerService.serviceRunning) {
            if (!activity.criticalFragmentAttached) activity.reinitPlayerControlFragment(false)
        } else if (host.isAdded) {
            activity.removeControlFragmentAttachObserver()
            host.removeFragment(host, 0, 0)
        }
    }

    companion object {
        private const val TAG_DELETE = "PlayerIndexDeleteTAG"

        /** The list entry between a sample's parts and the full version's (AppUtils2.getPlayableAudioFiles). */
        const val SEPARATOR_ID = -123456
    }
}
