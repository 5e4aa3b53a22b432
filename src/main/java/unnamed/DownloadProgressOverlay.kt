package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.views.TextView
import ir.privazo.dataprovider.data.BookWrapper

/**
 * Fullscreen download-progress overlay shown on top of the activity's content
 * while a book is being downloaded.
 *
 * Only one overlay is shown at a time. It is added to the root
 * [android.R.id.content] ViewGroup, listens to the [BaseBookDownloader] and
 * updates its progress bar until it is dismissed.
 */
object DownloadProgressOverlay : PlaybackListener {

    /**
     * State is kept in this singleton between show and dismiss. A non-null book means an overlay
     * is up, and dismiss clears all of it.
     */
    /** The object under the name the Java callers use. */
    @JvmField
    val instance: DownloadProgressOverlay = this
    @JvmField
    var activity: MainActivityInterface? = null
    private var downloadHandler: BaseBookDownloader? = null
    private var overlayLayout: FrameLayout? = null
    private var progressBar: ProgressBar? = null
    @JvmField
    var book: BookWrapper? = null
    private var backCallback: OnBackPressedCallback? = null
    @JvmField
    var downloadController: DownloadProgressController? = null

    /** Main-thread handler for posting UI updates back from listener callbacks */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var lastShowTime: Long = 0

    /**
     * Shows the overlay for [book] on top of [activity]'s content.
     *
     * If the book is already downloaded (state == 140), the overlay is not shown.
     */
    fun show(activity: MainActivityInterface, book: BookWrapper, isSubscriptionRequest: Boolean) {
        // Already showing an overlay for a book — ignore
        if (this.book != null) {
            // Only one overlay at a time: a second show is dropped, not queued.
            return
        }

        lastShowTime = 0L

        // Already downloaded — nothing to show
        val downloadHandler: BaseBookDownloader = activity.getDownloadHandler()
        val downloadInfo: DownloadInfo? = downloadHandler.getDownloadRecord(book.getDownloadId(false))
        // Returning here stores no state and registers no listener or back callback.
        if (downloadInfo != null && downloadInfo.state == 140) {
            return
        }

        val context = activity as Context
        // Without the content root, show returns before any state is stored.
        val contentView = (activity as AppCompatActivity).findViewById<ViewGroup>(android.R.id.content)
            ?: return

        // Root overlay — full screen backdrop
        val rootOverlay = FrameLayout(context)
        rootOverlay.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The elevation keeps the overlay drawn above sibling views in the content root that have
        // lower elevation.
        rootOverlay.elevation = ViewUtils2.dpToPx(16f, context).toFloat()
        rootOverlay.isClickable = true
        rootOverlay.isFocusable = true
        // An empty listener plus isClickable stops touches from reaching the views under the
        // overlay.
        rootOverlay.setOnClickListener { /* consume all touches and on-click */ }

        // Cover container — 68% of screen width, height 1.48 times the width
        val displayMetrics: DisplayMetrics = ViewUtils2.getDisplayMetrics2(context)
        val screenWidth: Int = displayMetrics.widthPixels
        // Example: a 1080 px wide screen gives a cover of 734 × 1086 px.
        val coverWidth: Int = (screenWidth * 0.68f).toInt()
        val coverHeight: Int = (coverWidth * 1.48f).toInt()

        // Keep the portrait ratio and cap the height at 70% of the screen height.
        val screenHeight: Int = displayMetrics.heightPixels
        var finalCoverWidth: Int = coverWidth
        var finalCoverHeight: Int = coverHeight
        val maxVisibleHeight: Int = (screenHeight * 0.7f).toInt()
        // Example: on a 1080 × 1400 screen the cap is 980, so the cover becomes 980 high and 662
        // wide, keeping the 1.48 ratio.
        if (finalCoverHeight > maxVisibleHeight) {
            finalCoverHeight = maxVisibleHeight
            finalCoverWidth = (finalCoverHeight / 1.48f).toInt()
        }

        val coverContainer = FrameLayout(context)
        val coverParams = FrameLayout.LayoutParams(finalCoverWidth, finalCoverHeight, 17)
        coverContainer.layoutParams = coverParams
        coverContainer.setOnClickListener { /* consume clicks on the container itself */ }

        // Book cover image
        val coverView = BookCoverImageView(context)
        coverView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val coverUri = activity.bookCoverRepository.resolveCoverUri(
            book.id, book.coverUri, false
        )
        coverView.setCoverUri(coverUri, book.isShowOverlay, book.isRtl)
        coverContainer.addView(coverView)

        rootOverlay.addView(coverContainer)

        // Color overlay on top of the picture
        val colorOverlay = View(context)
        // This view is added after the cover, so it draws on top of it and tints the image.
        colorOverlay.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        colorOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_50))
        rootOverlay.addView(colorOverlay)

        // Center content: progress circle + message
        val centerContainer = LinearLayout(context)
        centerContainer.orientation = LinearLayout.VERTICAL
        centerContainer.gravity = Gravity.CENTER_HORIZONTAL
        val centerParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        centerContainer.layoutParams = centerParams

        // Circular progress indicator
        val circleSize: Int = ViewUtils2.dpToPx(72f, context)
        // The view is inflated with no parent, so its layout params are set explicitly on the next
        // line.
        val progressBar: ProgressBar = LayoutInflater.from(context)
            .inflate(R.layout.circular_progress_bar, null) as ProgressBar
        progressBar.setLayoutParams(LinearLayout.LayoutParams(circleSize, circleSize))
        progressBar.setBackground(ContextCompat.getDrawable(context, R.drawable.circular_progress_background))
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.circular_progress_foreground))
        // Progress is a percentage from 0 to 100, matching the downloaded * 100 / total
        // computation below.
        progressBar.setMax(100)
        progressBar.setProgress(0)
        centerContainer.addView(progressBar)

        // Message below the progress circle
        val infoText: TextView = TextView(context)
        infoText.setText(R.string.software_will_boot_on_frame)
        infoText.setTextColor(-1)
        // getDimension already returns pixels, so the size is set in pixels to avoid
        // scaling it again.
        infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.message_text_size))
        val infoParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        infoParams.topMargin = ViewUtils2.dpToPx(12f, context)
        infoText.setLayoutParams(infoParams)
        centerContainer.addView(infoText)

        rootOverlay.addView(centerContainer)

        // Add to the activity's root content view on the main thread.
        mainHandler.post {
            // The add is posted, so it runs after show returns. The main handler runs posts in
            // order, so a removal posted by a later dismiss always runs after this add.
            contentView.addView(rootOverlay)
        }

        // Register back handler
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                DownloadProgressOverlay.dismiss()
            }
        }
        (activity as ComponentActivity).onBackPressedDispatcher.addCallback(callback)

        // Store state
        this.activity = activity
        this.downloadHandler = downloadHandler
        this.overlayLayout = rootOverlay
        this.progressBar = progressBar
        // Setting book is what makes the guard at the top of show reject further calls.
        this.book = book
        this.backCallback = callback

        // Create the download controller
        val controller = DownloadProgressController(
            activity as FragmentActivity,
            activity.getPrivazoAppRepository(),
            downloadHandler,
            activity.getPref(),
            OverlayDownloadView(progressBar),
            5
        )
        controller.isSubscriptionRequest = isSubscriptionRequest
        downloadController = controller

        // Subscribe to download events
        downloadHandler.addDownloadListener(this)

        // Show current progress if already downloading
        val currentRecord: DownloadInfo? = downloadHandler.getDownloadRecord(book.getDownloadId(false))
        // The totalSize > 0 check avoids dividing by zero while the size is unknown. Multiplying
        // before dividing keeps integer division from truncating to 0. Example: 30 of 120 bytes
        // gives 25.
        if (currentRecord != null && currentRecord.totalSize > 0) {
            val progress: Int = (currentRecord.downloadedSize * 100 / currentRecord.totalSize).toInt()
            progressBar.setProgress(progress)
        }
    }

    /**
     * Removes the overlay and unsubscribes from download events.
     */
    fun dismiss() {
        // Removing the callback first lets later back presses reach the activity again.
        backCallback?.remove()
        backCallback = null
        downloadController = null

        // Fields are cleared before the removal is posted, so listener callbacks arriving
        // meanwhile see a null book and return. A second dismiss only clears fields that are
        // already null.
        val overlay: FrameLayout? = overlayLayout
        overlayLayout = null
        progressBar = null
        book = null
        downloadHandler?.removeDownloadListener(this)
        downloadHandler = null
        activity = null
        if (overlay != null) {
            // If the overlay has no parent when this runs, nothing is removed.
            mainHandler.post { (overlay.parent as? ViewGroup)?.removeView(overlay) }
        }
    }

    /**
     * Download states that end the overlay.
     */
    private val MANUAL_DISMISS_STATES: Set<Int> = setOf(120, 130, 150)

    /**
     * Called when a download's state changes; only the shown book's download is handled.
     */
    override fun onInfoChange(downloadInfo: DownloadInfoBase, changeType: Int) {
        // Events for other books, or events arriving after dismiss, return here. UI changes are
        // always posted to mainHandler rather than done on the calling thread.
        val currentBook: BookWrapper = book ?: return
        val targetBookId: Int = currentBook.id

        val info = downloadInfo as DownloadInfo
        try {
            if (downloadHandler == null) return
            val infoBookId: Int? = BaseBookDownloader.getBookId(info)
            if (infoBookId == null || infoBookId != targetBookId) return
        } catch (e: Exception) {
            return
        }

        val state: Int = info.state

        // Both branches dismiss, and posting keeps the view removal on the main thread.
        if (state == 140) {
            // Download finished
            mainHandler.post { dismiss() }
        } else if (state in MANUAL_DISMISS_STATES) {
            mainHandler.post { dismiss() }
        }
    }

    override fun onProgressChange(downloadInfo: DownloadInfoBase) {
        val currentBook: BookWrapper = book ?: return
        val targetBookId: Int = currentBook.id

        val info = downloadInfo as DownloadInfo
        try {
            if (downloadHandler == null) return
            val infoBookId: Int? = BaseBookDownloader.getBookId(info)
            if (infoBookId == null || infoBookId != targetBookId) return
        } catch (e: Exception) {
            return
        }

        if (info.totalSize > 0) {
            // This uses the same percentage computation as in show; unknown sizes leave the bar
            // unchanged.
            val progress: Int = (info.downloadedSize * 100 / info.totalSize).toInt()
            mainHandler.post { progressBar?.setProgress(progress) }
        }
    }
}

/**
 * The overlay's side of the download controller: it shows the progress on the overlay's bar
 * (0..100) and keeps the state the controller asks for (0 not downloaded, 1 pending/starting,
 * 2 downloading, 3 downloaded, 4 failed).
 */
private class OverlayDownloadView(private val bar: ProgressBar) : DownloadView {
    private var state = 0

    override fun getResources(): android.content.res.Resources = bar.resources

    override fun getState(): Int = state

    override fun setProgress(progress: Int) {
        state = 2
        bar.progress = progress
    }

    override fun showDownloaded() {
        state = 3
        bar.progress = 100
    }

    override fun showFailed() {
        state = 4
    }

    override fun showLoading() {
        state = 2
    }

    override fun showNotDownloaded() {
        state = 0
        bar.progress = 0
    }

    override fun showPending() {
        state = 1
    }

    override fun showStarting() {
        state = 1
    }
}
