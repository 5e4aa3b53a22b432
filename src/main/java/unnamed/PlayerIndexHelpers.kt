package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel
import ir.privazo.player.ui.fragments.index.PlayerIndexViews
import ir.zennetro.mybook.R
import ir.zennetro.presentation.BookCoverImageView
import kotlinx.coroutines.Job

/*
 * What the audio book's index screens (PlayerIndexFragment, PlayerIndexSampleFragment) call
 * beside their own code: list, people and time helpers, and members of the player's classes under
 * the names these screens use.
 */

// ----- the book and its parts

/** The book the player screens show: the bound service's active book. */
fun BaseDaggerFragment.getWrapper(): BookWrapper? {
    val activity = activity as? AudioPlayerActivity ?: return null
    return if (activity.serviceBound) activity.getPlayerService().activeBook else null
}

/** The parts as the player lists them (a sample's parts, then the full version's). */
fun getBookFiles(book: BookWrapper): ArrayList<BookFile> = AppUtils.getPlayableAudioFiles(book)

/** The book's people by contributor type (index = type); a type without people is null. */
fun getBookPeople(book: BookWrapper): Array<ArrayList<String>?> {
    val people = arrayOfNulls<ArrayList<String>>(8)
    book.authorList.forEach { contributor ->
        val type = contributor.type
        if (type in people.indices) {
            (people[type] ?: ArrayList<String>().also { people[type] = it }).add(contributor.fullName)
        }
    }
    return people
}

fun joinNames(names: List<String>): String = names.joinToString("، ")

/** A duration in ms as the player shows it. */
fun formatDuration(millis: Long): String = PlayerIndexViews.formatDuration(millis)

fun isPortrait(context: Context): Boolean =
    context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

fun isInternetConnected(): Boolean = FeatureFlags.isNetworkAvailable()

fun dpToPx(dp: Float, context: Context?): Int = if (context == null) dp.toInt() else ViewUtils.dpToPx(dp, context)

/** The play time left in the shown book from its current part on (ms). */
val BaseDaggerFragment.bookRemainingTime: Long
    get() {
        val book = getWrapper() ?: return 0L
        val files = getBookFiles(book)
        var remaining = 0L
        for (index in book.lastAudioFileIndex until files.size) {
            if (files[index].duration > 0) remaining += files[index].duration
        }
        return (remaining - book.lastAudioFilePosition).coerceAtLeast(0L)
    }

// ----- colours and views

fun setStatusBarColor(activity: Activity?, color: Int) {
    activity?.window?.let { ThemeUtils.setStatusBarColor(it, color) }
}

@JvmName("setActivityStatusBarColor")
fun Activity.setStatusBarColor(color: Int) = setStatusBarColor(this, color)

fun setTextColors(color: Int, vararg views: TextView?) = ViewUtils.setTextColors(color, *views)

fun setImageColors(color: Int, vararg views: ImageView?) = ViewUtils.setImageColors(color, *views)

fun changeTextColor(color: Int, vararg views: TextView?) = ViewUtils.setTextColors(color, *views)

fun changeImageColor(color: Int, vararg views: ImageView?) = ViewUtils.setImageColors(color, *views)

fun ThemeGetters.statusBarColor(context: Context): Int = getAccentColor(context)
fun ThemeGetters.backgroundColor(context: Context): Int = getBackgroundColor(context)
fun ThemeGetters.dividerColor(context: Context): Int = getDividerColor(context)
fun ThemeGetters.accentColor(context: Context): Int = getAccentColor(context)
fun ThemeGetters.secondaryColor(context: Context): Int = getSecondaryColor(context)
fun ThemeGetters.secondaryTextColor(context: Context): Int = getSecondaryTextColor(context)
fun ThemeGetters.iconColor(context: Context): Int = getIconColor(context)
fun ThemeGetters.progressColor(context: Context): Int = getProgressColor(context)
fun ThemeGetters.iconBackground(context: Context): Drawable? = getSelectableBackground(context)
fun ThemeGetters.selectableBackground(context: Context): Drawable? = getSelectableBackground(context)
fun ThemeGetters.buyButtonColor(context: Context): Int = getAccentColor(context)

/** The theme syncer's parts under the index screen's names. */
fun ThemeSyncer.palette(): AppTheme = getAppTheme()
fun ThemeSyncer.hostContext(): Context = getContext2()
fun ThemeSyncer.hostActivity(): Activity = getActivity()
fun ThemeSyncer.boundBinding(): PlayerIndexBinding = getBinding() as PlayerIndexBinding

/** The sample screen sets the cover sizes under these names. */
var HeaderTranslation.expandedCoverSize: Float
    get() = expandedDimension
    set(value) { expandedDimension = value }
var HeaderTranslation.collapsedCoverSize: Float
    get() = collapsedDimension
    set(value) { collapsedDimension = value }

fun BookCoverImageView.setBook(book: BookWrapper) = setCoverUri(book.coverUri?.let(android.net.Uri::parse), false, false)
fun BookCoverImageView.showCover() = visibleView()
fun BookCoverImageView.setCoverUri(isAudioBook: Boolean, isRtl: Boolean) = setPlaceholderMode(isAudioBook, isRtl)
fun BookCoverImageView.showSampleLabel() { sampleLabel?.visibility = android.view.View.VISIBLE }
var BookCoverImageView.fixedCoverSize: Int
    get() = layoutParams?.width ?: 0
    set(value) = setCoverWidth(value)

/** The mini player under the index screens' names. */
fun MiniPlayerView.updatePanel() = bindActiveBook()
fun MiniPlayerView.refreshPanel() = bindActiveBook()
fun MiniPlayerView.setCollapsed(collapsed: Boolean) = updatePanelHeight(collapsed)
val HeaderBinding2.panelLayout get() = root
val HeaderBinding2.playerPanel get() = root

// ----- the list

fun createLinearLayoutManager(context: Context, orientation: Orientation, reverse: Boolean, stackFromEnd: Boolean): LinearLayoutManager =
    RecyclerLayoutFactory.createLayoutManager(context, orientation, reverse, stackFromEnd)

fun setupRecyclerView(layoutManager: LinearLayoutManager, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) =
    RecyclerLayoutFactory.setup(layoutManager, recyclerView, adapter, 0)

/** Layout managers and set-up of the player's lists. */
object RecyclerLayoutFactory {
    /** stackFromEnd is what the lists ask for: here it only keeps a short list at the top. */
    @JvmStatic
    fun createLayoutManager(context: Context, orientation: Orientation, reverse: Boolean, stackFromEnd: Boolean): LinearLayoutManager =
        LinearLayoutManager(
            context,
            if (orientation == Orientation.VERTICAL) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
            reverse,
        )

    /** Puts the adapter and layout manager on the list; cacheSize rows are kept off screen. */
    @JvmStatic
    fun setup(layoutManager: LinearLayoutManager, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, cacheSize: Int) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        if (cacheSize > 0) recyclerView.setItemViewCacheSize(cacheSize)
    }
}

// ----- the player and its downloads

fun AnalyticsTracker.logEvent(name: String) = log(name)

/** An event of the category with its action and label. */
fun AnalyticsHelper2.trackEvent(category: String, action: String, label: String?) =
    logEvent(android.os.Bundle().apply { putString("action", action); putString("label", label) }, category)

/** Ends a subscription. */
fun cancelJob(job: Job) = EventFlowBus.cancelJob(job)

fun <T> EventFlowBus.listen(eventClass: Class<T>): EventFlowBuilderImpel<T> = builderFor(eventClass)

val AudioPlayerFragmentViewModel.eventBus: EventFlowBus get() = eventFlowBus
val AudioPlayerFragmentViewModel.downloadManager: BaseBookDownloader get() = downloadHandler
val AudioPlayerFragmentViewModel.appContext: Context get() = app

/** Stops the book's running part downloads. */
fun AudioPlayerFragmentViewModel.stopDownload(book: BookWrapper) = downloadHandler.stopDownload(book)

fun BaseBookDownloader.isDownloading(book: BookWrapper): Boolean = isBookFileDownloading(book)
fun BaseBookDownloader.isDownloaded(book: BookWrapper): Boolean = allAudioFilesDownloaded(book)
fun BaseBookDownloader.removeDownloads(bookId: Int) = removeAudioBook(bookId)
fun BaseBookDownloader.stopDownload(book: BookWrapper) {
    for (file in getBookFiles(book)) {
        val info = findAudioRecord(book.id, file.id) as? DownloadInfo ?: continue
        if (info.state == DownloadInfo.STATE_WAITING || info.state == DownloadInfo.STATE_RUNNING) cancelDownload(info.id)
    }
}

fun AudioPlayerActivity.showWarningToast(message: String) = showMessage(message)

/** The index screen tells the activity once its layout is drawn. */
@JvmField
val indexFragmentAttachLiveData = MutableLiveData<Boolean>()
val BaseDaggerFragment.indexFragmentAttachLD: MutableLiveData<Boolean> get() = indexFragmentAttachLiveData

fun BaseDaggerFragment.startAudioBookDownload() = parentActivity.startAudioBookDownload()

/** Plays the active book again from its stored part (after the part was switched). */
fun BaseDaggerFragment.startOverPlaying() = parentActivity.startPlaying()

/**
 * The part cannot play (not downloaded and no connection, or downloads not allowed): the message
 * is shown once, until the ErrorDialogDisplay flag is cleared.
 */
fun BaseDaggerFragment.showErrorDialog(finish: Boolean, listener: Any?) {
    val prefs = parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
    if (prefs.getBoolean("ErrorDialogDisplay", false)) return
    parentActivity.showMessage(getString(R.string.no_internet))
    prefs.edit().putBoolean("ErrorDialogDisplay", true).apply()
}

val PlayerStateController.activeState: PlayerState? get() = currentState
fun PlayerState.cancel() = release()
fun PlayerStateController.onActiveFileDownloaded() = onDownloadChanged()

/** The selected row's state: buffering or not. */
val PlayerStateController.state: LiveData<ItemState>
    get() = stateLiveData.map { if (it is PlayerStateLoading || it is PlayerStateStopped) ItemState.BUFFERING else ItemState.READY }

/** A row's play state as the sample list shows it. */
enum class ItemState { BUFFERING, READY }

/** The screen a back press leaves (analytics). */
enum class AnalyticsState { PLAYER_CONTROL }

/** The player screen a back press leaves, as the sample screens name it. */
enum class PlayerSource { PLAYER_CONTROL_SAMPLE }

object PlayerSourceHolder {
    @JvmField
    var currentSource: PlayerSource? = null
}

/** Shown when a part that is not downloaded is tapped without a connection. */
object NoConnectionError

// ----- the sample's index

fun BaseAudioPlayerBinder.initThemeView(binding: androidx.viewbinding.ViewBinding, activity: AudioPlayerActivity) = init(binding, activity)

fun AudioPlayerService.getActiveBook(): BookWrapper? = activeBook

fun AudioPlayerService.setActiveBook(book: BookWrapper?) {
    activeBook = book
}

/** A back tap on the index leaves the player's screen (analytics). */
fun prepareBackNavigation() = AnalyticsHolder.logBackPressed()

/** The collapsed panel opens and closes by dragging its mini player again. */
fun BaseDaggerFragment.enablePanelCollapseAndExpandingActions() {
    if (!isAdded) return
    updateSlidingUpLayout(bottomPanelView, true)
}

/** The mini player shows the running book before the panel takes drags again. */
fun BaseDaggerFragment.setupEnablePanelCollapseAndExpandingActions() {
    if (!isAdded) return
    bottomPanelView?.bindActiveBook()
    enablePanelCollapseAndExpandingActions()
}

/** The sample's buy button opens the book's page (price and buy button) and closes the player. */
fun BaseDaggerFragment.initBuyFullVersionButton(book: BookWrapper, button: TextView?, color: Int) {
    button ?: return
    button.setTextColor(color)
    button.setOnClickListener {
        if (!isAdded) return@setOnClickListener
        expandPanel(false)
        parentActivity.startBookDetailsFragment(book, null)
    }
}
