/*
 * Builds one library grid cell: a text-book or audiobook cover (only one visible), a row beneath
 * it with reading progress, download status and a menu button, and a selection overlay. updateBook
 * takes a book and sets every visible part from it and from the download manager, the database,
 * prefs and the audio player. It stores its flags so that rebind can repeat the same bind. The
 * active-book LiveData, the event-bus subscriptions made on attach and the download-manager
 * callbacks all end in rebind. Clicks go through small listener classes, picked by a kind code,
 * into onDownloadClick or onToggleClick, which open sheets, call the presenters or show toasts.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import android.graphics.Outline
import android.view.ViewOutlineProvider
import kotlinx.coroutines.Job

import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.components.progress.CircularProgressBar
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.library.dialogfragments.subscription.InactiveSubscribeBottomSheet
import ir.privazo.library.dialogfragments.subscription.OutsideSubscriptionBottomSheet
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs

import java.text.DecimalFormat
import kotlin.math.ceil
import kotlin.math.max

/**
 * The cell builds its own views and presenters from the activity's repositories. displayMode picks
 * the analytics event (5) and the borrowed status-icon placement (6). sourceId and isFromList are
 * passed on to the book's menu sheet, and isFromList also goes to the details screen and the
 * presenters' subscription flag.
 */
class CoverView(
    val activity: MainActivityInterface,
    lifecycleOwner: LifecycleOwner,
    private val displayMode: Int,
    private val sourceId: Int,
    private val isFromList: Boolean
) : FrameLayout(activity as Context), PlaybackListener {

    /**
     * The bound book. It is null until the first updateBook, and most callbacks return early while
     * it is null; updateBorrowOverlay and onDownloadClick read it with !!.
     */
    private var book: BookWrapper? = null
    /**
     * Set from book.matchWithFilter(2) on each bind. When true, the read progress is hidden and
     * the download row gives way to the action button, which reads the book.
     */
    private var matchesFilter = false
    /**
     * Holds updateBook's inErrorMode argument. When true, refreshProgressUi leaves the row height
     * and cover margins as they are, and rebind passes the value back as inErrorMode.
     */
    private var skipLayoutAdjust = false
    /**
     * The selection (locked) mode from the last bind. While it is set, child pressed states are
     * suppressed, every touch is intercepted by the cell, and both click handlers return at once.
     */
    private var locked = false
    /**
     * Together with lastReportedVisibility, this lets onProgressVisibilityChanged fire only when
     * the same book's progress-bar visibility changes, and not when a different book is bound.
     */
    private var lastVisibilityBookId: Int? = null
    private var lastReportedVisibility: Int? = null
    /**
     * When true, an audiobook counts as actively downloading and gets the spinner. It is cleared
     * when a different book id is bound, or when the audio files are local or all downloaded.
     */
    private var pendingAudioReset: Boolean = false
    /**
     * Kept so that startRotation can reuse a running spinner animation and resetProgressAnimations
     * can cancel it.
     */
    private var textProgressAnimator: ObjectAnimator? = null
    private var audioProgressAnimator: ObjectAnimator? = null
    /**
     * True while the text-book presenter binds a book; [refreshIfCurrent]
     * does nothing meanwhile.
     */
    private var updatingBook = false
    /** Whether the last bind showed the selection check (rebind repeats it). */
    private var checkboxOverlay = false

    /**
     * Receives false while the book is disallowed, blocked as a borrowed book, or being
     * downloaded; otherwise it receives true only when the book is not yet playable.
     */
    var onDownloadStateChanged: ((Boolean) -> Unit)? = null
    var onProgressVisibilityChanged: (() -> Unit)? = null
    /**
     * Used by LongClickHandler; when it is null, long presses are not consumed.
     */
    var onLongPressSelect: ((BookWrapper) -> Unit)? = null
    var onToggleSelect: ((BookWrapper) -> Unit)? = null

    /**
     * Each cover is built on first access by CoverViewAction (kind 0 audio, kind 1 text). Both are
     * first read in the init block, when the presenters and layout params are set up.
     */
    private val audioCoverLazy = lazy(CoverViewAction(this, 0))
    private val bookCoverLazy = lazy(CoverViewAction(this, 1))

    private val appRepository: PrivazoAppRepository = activity.privazoAppRepository
    private val coverRepository: BookCoverRepository = activity.bookCoverRepository
    private val serviceProxy: CommonServiceProxy = activity.commonServiceProxy
    private val downloadManager: BaseBookDownloader = activity.downloadHandler
    private val prefs: Prefs = activity.pref
    private var showProgressText: Boolean = true
    private val eventBus: EventFlowBus = activity.eventFlowBus

    /**
     * Filled in onAttachedToWindow and cancelled and cleared in onDetachedFromWindow, so each
     * attach starts from an empty list.
     */
    private val busSubscriptions = ArrayList<Job>()
    private val stickySubscriptions = ArrayList<Job>()

    private val progressSizePx = resources.getDimensionPixelSize(2131166384)
    private val overlayMarginPx = resources.getDimensionPixelSize(2131166382)
    /**
     * The gap left below the dim overlay, measured up from the cell's bottom edge in onLayout.
     */
    private val dimOverlayBottomPx = resources.getDimensionPixelSize(R.dimen.start_list_margin)

    /**
     * This runs before the views declared below exist. The observer only calls rebind when book is
     * non-null, and book stays null until the first updateBook.
     */
    init {
        prefs.bookIdLiveData.observe(lifecycleOwner, CoverViewCallback(this, 0))
    }

    /**
     * Inflated with no parent, so the root gets no layout params from the layout; the init block
     * assigns them.
     */
    private val binding: DownloadViewBinding =
        DownloadViewBinding.inflate(LayoutInflater.from(context))
    private lateinit var textBookDownloadProgress: View
    private lateinit var textBookDownloadProgressBar: CircularProgressBar
    private lateinit var audioBookDownloadProgress: View
    private lateinit var audioBookDownloadProgressBar: CircularProgressBar
    /**
     * The fixed part of the row height (32 dp); textLineHeightPx is added to it when the
     * read-percent line takes space.
     */
    private val baseHeightPx: Int
    private val textLineHeightPx: Int

    private val textContainer: LinearLayout
    private val bookController: BookDownloadPresenter
    private val audioController: AudioPlayerStatusItem

    private val overlayIcon: ImageView
    private val dimOverlay: View

    private val bookCover: BookCoverView
        get() = bookCoverLazy.value as BookCoverView
    private val audioCover: AudioViewInterface2
        get() = audioCoverLazy.value as AudioViewInterface2

    /**
     * The audiobook cover is checked first; the result is null only if neither cover is visible.
     */
    val visibleCover: View?
        get() = if (audioCover.visibility == VISIBLE) audioCover
        else if (bookCover.visibility == VISIBLE) bookCover else null

    /**
     * Both spinner holders are inserted at the download icon's index, which pushes the icon right
     * each time. Starting from [icon] at index i, the text holder gives [text, icon], then the
     * audio holder is inserted at i+1, giving [text, audio, icon].
     */
    init {
        val textHolder = createProgressViewHolder()
        textBookDownloadProgress = textHolder.first as View
        textBookDownloadProgressBar = textHolder.second as CircularProgressBar
        binding.downloadContainer.addView(
            textBookDownloadProgress,
            binding.downloadContainer.indexOfChild(binding.downloadIcon)
        )
        val audioHolder = createProgressViewHolder()
        audioBookDownloadProgress = audioHolder.first as View
        audioBookDownloadProgressBar = audioHolder.second as CircularProgressBar
        binding.downloadContainer.addView(
            audioBookDownloadProgress,
            binding.downloadContainer.indexOfChild(binding.downloadIcon)
        )
        baseHeightPx = AppUtils3.dpToPx(32F, context)
        val minTextHeightPx = AppUtils3.dpToPx(3F, context)
        // One text line, rounded up and at least 3 dp. For example, a font spacing of 16.3 px
        // gives 17; at density 2 the minimum is 6 px, so 17 is kept.
        textLineHeightPx =
            max(ceil(binding.readPercentText.paint.fontSpacing.toDouble()).toInt(), minTextHeightPx)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        clipToPadding = false
        // The space the row needs under the cover. At density 2 with a 17 px line, this is 64 + 17
        // = 81 px.
        val coverBottomMarginPx = baseHeightPx + textLineHeightPx

        // Reading bookCover here creates the text cover through its lazy, and the presenter draws
        // its download state into it.
        bookController = BookDownloadPresenter(
            activity as FragmentActivity,
            activity.privazoAppRepository,
            activity.downloadHandler,
            activity.pref,
            bookCover,
            displayMode
        )
        bookController.isSubscriptionRequest = isFromList
        val appCompatActivity = activity as AppCompatActivity
        // The grid cell's cover: 100 x 148 dp (the list's cover size; applyCoverSizes makes it smaller).
        val bookCoverSize = android.util.Size(AppUtils3.dpToPx(100F, context), AppUtils3.dpToPx(148F, context))
        // The covers and the row all sit at the bottom. The cover's bottom margin is the row's
        // margin plus the row's height, so the cover's lower edge meets the row's top edge.
        bookCover.layoutParams = FrameLayout.LayoutParams(
            bookCoverSize?.width ?: 0,
            bookCoverSize?.height ?: 0
        ).apply {
            setMargins(
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin),
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin),
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin),
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin) + coverBottomMarginPx
            )
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        // Each child added at index 0 goes beneath the ones before it. The final order is row,
        // audio cover, text cover, and then the dim overlay and icon added on top. Their 10 dp
        // elevation also lifts them above the covers.
        addView(bookCover, 0)

        audioController = AudioPlayerStatusItem(
            activity as AudioControllerCallback,
            appRepository,
            prefs,
            audioCover,
            displayMode
        )
        audioController.isSubscriptionRequest = isFromList
        val audioCoverSize = bookCoverSize
        // Width is used for both sides, so the audiobook cover starts out square.
        val audioLayoutParams = FrameLayout.LayoutParams(
            audioCoverSize?.width ?: 0,
            audioCoverSize?.width ?: 0
        ).apply {
            setMargins(
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin),
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin),
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin),
                appCompatActivity.resources.getDimensionPixelSize(R.dimen.start_list_margin) + coverBottomMarginPx
            )
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        audioCover.layoutParams = audioLayoutParams
        addView(audioCover, 0)

        textContainer = binding.root as LinearLayout
        // The row is as wide as the cover and exactly coverBottomMarginPx high, with the same
        // bottom margin the covers add to that height.
        textContainer.layoutParams =
            FrameLayout.LayoutParams(audioLayoutParams.width, coverBottomMarginPx).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                setMargins(
                    appCompatActivity.resources.getDimension(R.dimen.start_list_margin).toInt(),
                    0,
                    appCompatActivity.resources.getDimension(R.dimen.start_list_margin).toInt(),
                    appCompatActivity.resources.getDimension(R.dimen.start_list_margin).toInt()
                )
            }
        addView(textContainer, 0)

        // The overlay only shows in selection mode. It is not clickable, so touches reach the cell
        // itself; onLayout resizes it to span the cover and row.
        dimOverlay = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            visibility = GONE
            isClickable = false
            isFocusable = false
            elevation = AppUtils3.dpToPx(10F, context).toFloat()
            outlineProvider = CoverOutlineProvider(1)
        }
        addView(dimOverlay)

        // Sized progressSizePx square; onLayout places it at the cover's top-end corner.
        overlayIcon = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(progressSizePx, progressSizePx)
            visibility = GONE
            scaleType = ImageView.ScaleType.FIT_CENTER
            elevation = AppUtils3.dpToPx(10F, context).toFloat()
            outlineProvider = CoverOutlineProvider(1)
        }
        addView(overlayIcon)

        val ctx = context
        // Colours come from the current theme when the cell is built; a later theme change is not
        // applied by the code here.
        val theme = ThemeManager.getCurrentTheme()
        binding.root.setBackgroundColor(theme.getBackgroundColor(ctx))
        binding.menuButton.setColorFilter(theme.getIconColor(ctx))
        binding.readPercentText.setTextColor(ContextCompat.getColor(ctx, 2131100362))
        binding.actionButton.setTextColor(theme.getAccentTextColor(ctx))
        binding.actionButton.background = theme.getButtonBackground(ctx)
        binding.readProgressBar.progressTintList =
            ColorStateList.valueOf(ContextCompat.getColor(ctx, 2131100362))
        // Theme id 2 gets a different progress track colour from all other themes.
        binding.readProgressBar.progressBackgroundTintList = ColorStateList.valueOf(
            if (theme.id() == 2) ContextCompat.getColor(ctx, 2131100383)
            else ContextCompat.getColor(ctx, 2131100384)
        )
        binding.downloadStatusText.setTextColor(theme.getSecondaryTextColor(ctx))
        binding.downloadContainer.background = theme.getCardBackground(ctx)
    }

    /**
     * While locked, child views do not show a pressed state when the cell is pressed.
     */
    override fun dispatchSetPressed(pressed: Boolean) {
        if (locked) return
        super.dispatchSetPressed(pressed)
    }

    /**
     * Shrinks both covers to 72 × 107 dp, so the audio cover is no longer square, and puts one
     * dimension on all four margins. That replaces the row-sized bottom margin until
     * refreshProgressUi sets it again, which it skips when skipLayoutAdjust is true.
     */
    fun applyCoverSizes() {
        audioCover.layoutParams.width = AppUtils3.dpToPx(72F, context)
        audioCover.layoutParams.height = AppUtils3.dpToPx(107F, context)
        bookCover.layoutParams.width = AppUtils3.dpToPx(72F, context)
        bookCover.layoutParams.height = AppUtils3.dpToPx(107F, context)
        val appCompatActivity = activity as AppCompatActivity
        val audioLp = audioCover.layoutParams as ViewGroup.MarginLayoutParams
        audioLp.setMargins(
            appCompatActivity.resources.getDimensionPixelSize(2131166661),
            appCompatActivity.resources.getDimensionPixelSize(2131166661),
            appCompatActivity.resources.getDimensionPixelSize(2131166661),
            appCompatActivity.resources.getDimensionPixelSize(2131166661)
        )
        val bookLp = bookCover.layoutParams as ViewGroup.MarginLayoutParams
        bookLp.setMargins(
            appCompatActivity.resources.getDimensionPixelSize(2131166661),
            appCompatActivity.resources.getDimensionPixelSize(2131166661),
            appCompatActivity.resources.getDimensionPixelSize(2131166661),
            appCompatActivity.resources.getDimensionPixelSize(2131166661)
        )
    }

    /**
     * Returns a hidden 17 dp holder with a 4 dp start margin, ready to sit in the download row's
     * LinearLayout. The !! throws if the inflated layout has no such bar.
     */
    fun createProgressViewHolder(): Pair<View, CircularProgressBar> {
        val sizePx = AppUtils3.dpToPx(17F, context)
        val marginPx = AppUtils3.dpToPx(4F, context)
        val container = LayoutInflater.from(context).inflate(2131558911, null)
        val params = LinearLayout.LayoutParams(sizePx, sizePx)
        params.marginStart = marginPx
        container.layoutParams = params
        container.visibility = GONE
        val bar = container.findViewById<CircularProgressBar>(2131363816)!!
        return Pair(container, bar)
    }

    /**
     * Uses binary units, dividing by 1024 at each step; zero or negative sizes return a string
     * resource. For example, 1536 bytes gives 1536 / 1024 = 1.5, so "1.5 KB", and 5,000,000 bytes
     * gives 4.77 MB, shown as "4.8 MB".
     */
    fun formatSize(bytes: Long): String {
        if (bytes <= 0L) return context.getString(2131952476)
        val size = when {
            bytes < 1024L -> String.format("%d", bytes) + " B"
            bytes < 1048576L -> DecimalFormat("#.0").format(bytes / 1024.0) + " KB"
            bytes < 1073741824L -> DecimalFormat("#.0").format(bytes / 1.048576E06) + " MB"
            bytes < 1099511627776L -> DecimalFormat("#.0").format(bytes / 1.073741824E09) + " GB"
            bytes < 1125899906842624L -> DecimalFormat("#.0").format(bytes / 1.099511627776E12) + " TB"
            else -> DecimalFormat("#.0").format(bytes / 1.125899906842624E15) + " PB"
        }
        // After the digits are localized, the text is wrapped as left-to-right inside
        // right-to-left text, so the unit stays after the number.
        val localized = NumberFormatter.localizeDigits(if (size.startsWith("-1")) "0 B" else size)
        return BidiFormatter.getInstance(true)
            .unicodeWrap(localized, TextDirectionHeuristicsCompat.LTR, true)
    }

    /**
     * Binds everything from one book. Cover, presenters, download row, read progress, borrow
     * overlay, click listeners and selection overlay are all reset on each call, so rebind can
     * repeat it freely. The last three flags are stored for rebind.
     */
    fun updateBook(
        book: BookWrapper,
        inErrorMode: Boolean = false,
        showProgressText: Boolean = true,
        isLockedMode: Boolean = false,
        showCheckboxOverlay: Boolean = false
    ) {
        // pendingAudioReset is cleared only when the bound book changes; rebinding the same book
        // keeps it.
        if (this.book?.id != book.id) {
            pendingAudioReset = false
        }
        matchesFilter = book.matchWithFilter(2)
        this.book = book
        // The passed book object itself is changed: an empty refId becomes "Library".
        if (android.text.TextUtils.isEmpty(book.refId)) {
            book.refId = "Library"
        }
        // True only for a logged-in user with subscription time left. This value, not the
        // inErrorMode argument, is what updateDownloadUi, updateBorrowOverlay and the click
        // listeners receive as inErrorMode or hasFileOnLocal.
        val isCarrier = FeatureFlags.isLoggedIn() &&
                serviceProxy.getUserInfo().subscriptionRemainingTime > 0L
        val audioState = if (book.isAudioBook) downloadManager.getAudioDownloadState(book) else null
        // For audiobooks this is whether all files are downloaded; for text books it is
        // isBookFileDownloading. The !! depends on audioState having been fetched whenever
        // isAudioBook is true.
        val isRead = if (book.isAudioBook) audioState!!.allDownloaded
        else downloadManager.isBookFileDownloading(book)
        if (book.isAudioBook) {
            bookCover.visibility = GONE
            audioCover.apply {
                visibility = VISIBLE
                contentDescription = "کتاب صوتی ${book.title}"
                setCoverUri(coverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook),
                book.isShowOverlay, book.isRtl)

                applyAudioStyle()
            }
        } else {
            bookCover.visibility = VISIBLE
            audioCover.visibility = GONE
            bookCover.apply {
                contentDescription = "کتاب متنی ${book.title}"
                coverImage.setCoverUri(
                    coverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook),
                    book.isShowOverlay, book.isRtl
                )
            }
        }
        // The audiobook cover is itself a BookCoverImageView, while the text cover wraps one.
        val coverImageView: BookCoverImageView =
            if (book.isAudioBook) audioCover else bookCover.coverImage
        // For a read book, needsRelayout is set and a layout pass is posted for after attachment;
        // otherwise the placeholder icon is hidden.
        if (book.isRead) {
            coverImageView.needsRelayout = true
            coverImageView.post(CoverImageRunnable(coverImageView, 1))
        } else {
            coverImageView.needsRelayout = false
            coverImageView.placeholderIcon.visibility = GONE
        }
        audioCover.hideOffLabel()
        bookCover.coverImage.hideOffLabel()
        // The audio presenter is bound for every book, text books included, with the library
        // placeholder mode.
        audioController.bindBook(
            book,
            AudioBindMode.LIBRARY,
            null
        )
        updatingBook = true
        bookController.loadBook(book, matchesFilter, book.isBorrowed)
        updatingBook = false
        if (inErrorMode) {
            textContainer.visibility = GONE
        } else {
            textContainer.visibility = VISIBLE
        }
        // For text books audioState is null, so hasPartialFiles and hasFileOnLocal are false and
        // only the download record decides the row.
        updateDownloadUi(
            book = book,
            isPlayable = isRead,
            inErrorMode = isCarrier,
            hasPartialFiles = audioState?.hasCompleted == true,
            hasFileOnLocal = audioState?.hasCompletedOrDownloading == true,
            isLockedMode = isLockedMode
        )
        // These are stored only after the row has been set, because refreshProgressUi, called
        // next, reads them.
        this.skipLayoutAdjust = inErrorMode
        this.showProgressText = showProgressText
        refreshProgressUi()
        // hasFileOnLocal here means the book is the active book stored in prefs.
        updateBorrowOverlay(
            inErrorMode = isCarrier,
            hasFileOnLocal = prefs.getActiveBookId() == book.id
        )
        // A tap on either cover goes to onDownloadClick, with the subscription state captured at
        // bind time.
        if (book.isAudioBook) {
            audioCover.setOnClickListener(DownloadClickListener(this, isCarrier, 0))
        } else {
            bookCover.setOnClickListener(DownloadClickListener(this, isCarrier, 2))
        }
        // The same handler is set on both covers, though only the visible one receives presses.
        val listener = LongClickHandler(this, book, 7)
        audioCover.setOnLongClickListener(listener)
        bookCover.setOnLongClickListener(listener)
        binding.menuButton.contentDescription = resources.getString(2131951743)
        binding.menuButton.setOnClickListener(MenuClickListener(this, 0))
        // These stored flags feed dispatchSetPressed, onInterceptTouchEvent and rebind.
        locked = isLockedMode
        checkboxOverlay = showCheckboxOverlay
        bookCover.isClickable = !isLockedMode
        bookCover.isLongClickable = !isLockedMode
        audioCover.isClickable = !isLockedMode
        audioCover.isLongClickable = !isLockedMode
        binding.menuButton.isClickable = !isLockedMode
        overlayIcon.visibility = if (isLockedMode) VISIBLE else GONE
        dimOverlay.visibility = if (isLockedMode) VISIBLE else GONE
        // Only a selected cell in selection mode gets a tint (alpha 48 of 255) with a 1 dp stroke;
        // otherwise the overlay is visible but draws nothing.
        dimOverlay.background = if (isLockedMode && showCheckboxOverlay) {
            val ctx = context
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = AppUtils3.dpToPx(4F, ctx).toFloat()
                setColor(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(
                            ctx,
                            2131100362
                        ), 48
                    )
                )
                setStroke(AppUtils3.dpToPx(1F, ctx), ContextCompat.getColor(ctx, 2131100362))
            }
        } else null
        // Outside selection mode the cell itself takes no clicks. In selection mode,
        // onInterceptTouchEvent sends every touch to the cell, whose click toggles the selection.
        if (!isLockedMode) {
            setOnClickListener(null)
            isClickable = false
            isLongClickable = false
        } else {
            val theme = ThemeManager.getCurrentTheme()
            val ctx = overlayIcon.context
            val selectedColor = ContextCompat.getColor(ctx, 2131100362)
            val cornerRadiusPx = ctx.resources.getDimension(2131166383)
            val borderWidthPx = ctx.resources.getDimensionPixelSize(2131166385)
            overlayIcon.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerRadiusPx
                // A selected cell shows a filled box with a white check icon. An unselected one
                // shows an empty bordered box, white in the dark theme.
                if (showCheckboxOverlay) {
                    setColor(selectedColor)
                } else {
                    setColor(if (theme is DarkTheme) Color.WHITE else theme.getBackgroundColor(ctx))
                    setStroke(borderWidthPx, selectedColor)
                }
            }
            if (showCheckboxOverlay) {
                overlayIcon.setImageDrawable(
                    ContextCompat.getDrawable(ctx, 2131231560)
                )
                overlayIcon.setColorFilter(Color.WHITE)
            } else {
                overlayIcon.setImageDrawable(null)
                overlayIcon.clearColorFilter()
            }
            val paddingPx = AppUtils3.dpToPx(3F, ctx)
            overlayIcon.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            setOnClickListener(BookClickListener(this, book, 1))
            isLongClickable = false
        }
        // When the book matches the filter, the action button replaces the download row.
        if (matchesFilter) {
            binding.downloadContainer.visibility = GONE
            binding.actionButton.apply {
                visibility = VISIBLE
                setOnClickListener(BookClickListener(this@CoverView, book, 0))
            }
        } else {
            binding.actionButton.visibility = GONE
        }
    }

    /**
     * Chooses one of four row states (hidden, spinner, idle, resume) and reports through
     * onDownloadStateChanged whether the book can still be downloaded.
     */
    fun updateDownloadUi(
        book: BookWrapper,
        isPlayable: Boolean,
        inErrorMode: Boolean,
        hasPartialFiles: Boolean,
        hasFileOnLocal: Boolean,
        isLockedMode: Boolean
    ) {
        // A local or complete audiobook ends any pending reset state.
        if (book.isAudioBook && (hasFileOnLocal || isPlayable)) {
            pendingAudioReset = false
        }
        // Read from the audiobook link validation row for every book id; a missing row counts as
        // allowed.
        val isDisallow = (appRepository.dbRepository as DbRepository)
            .getAudioBookLinkValidation(book.id)?.isDisallowDownloadFile == true
        val info = if (!book.isAudioBook) {
            downloadManager.getDownloadRecord(book.getDownloadId(false))
        } else {
            null
        }
        // For text books, record states 100 and 110 both count as active. Only 100 gets the
        // spinner below.
        val isActiveDownload = if (book.isAudioBook) {
            hasFileOnLocal || pendingAudioReset
        } else {
            info != null && (info.state == 100 || info.state == 110)
        }
        // Worked case: a borrowed book with inErrorMode true and a subscription available fails
        // the borrowed clause. If nothing is active and it is not playable, the callback receives
        // true.
        onDownloadStateChanged?.invoke(
            if (isDisallow ||
                book.isBorrowed && (!inErrorMode || !book.isSubscriptionAvailable) ||
                isActiveDownload
            ) false else !isPlayable
        )
        // Returns before any icon or listener is touched, so the hidden row keeps whatever state
        // it had.
        if (isDisallow) {
            binding.downloadContainer.visibility = GONE
            return
        }
        binding.downloadContainer.visibility = VISIBLE
        val icon = binding.downloadIcon
        if (book.isAudioBook) {
            // Any completed audio file, or a pending reset, shows the spinner with the total audio
            // size. Otherwise the row is idle when playable, or offers a resume.
            if (!hasPartialFiles && !pendingAudioReset) {
                if (isPlayable) {
                    showIdleState()
                } else {
                    showResumeState(inErrorMode, isLockedMode)
                }
            } else {
                icon.visibility = GONE
                audioBookDownloadProgress.visibility = VISIBLE
                textBookDownloadProgress.visibility = GONE
                audioProgressAnimator = startRotation(audioBookDownloadProgressBar, audioProgressAnimator)
                binding.downloadStatusText.text = formatSize(totalAudioSize(book))
                binding.downloadStatusText.visibility = VISIBLE
                // Kind 3 goes to onToggleClick, which pauses the audio download.
                binding.downloadContainer.setOnClickListener(DownloadClickListener(this, inErrorMode, 3))
                binding.downloadContainer.isClickable = !isLockedMode
            }
        } else if (info != null && info.state == 100) {
            icon.visibility = GONE
            textBookDownloadProgress.visibility = VISIBLE
            audioBookDownloadProgress.visibility = GONE
            textProgressAnimator = startRotation(textBookDownloadProgressBar, textProgressAnimator)
            binding.downloadStatusText.text = formatSize(info.totalSize)
            binding.downloadStatusText.visibility = VISIBLE
            // Kind 4 goes to onToggleClick, which pauses the text download.
            binding.downloadContainer.setOnClickListener(DownloadClickListener(this, inErrorMode, 4))
            binding.downloadContainer.isClickable = !isLockedMode
        } else if (isPlayable) {
            showIdleState()
        } else {
            showResumeState(inErrorMode, isLockedMode)
        }
    }

    /**
     * Logs the analytics event first (display mode 5 only). Any exception from building or showing
     * the sheet is printed and not thrown.
     */
    fun showInactiveSubscribeSheet() {
        trackBookMoreClick()
        try {
            InactiveSubscribeBottomSheet().apply {
                // Kind 2 renews the subscription and kind 3 opens the book's page.
                setOnExtendSubscriptionClick(CoverViewAction(this@CoverView, 2))
                setOnBuyBookClick(CoverViewAction(this@CoverView, 3))
            }.show(
                (activity as AppCompatActivity).supportFragmentManager,
                "inactive_subscribe_bottom_sheet"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown when a borrowed book has subscription coverage but no subscription available; errors
     * are handled as in showInactiveSubscribeSheet.
     */
    fun showOutsideSubscriptionSheet() {
        trackBookMoreClick()
        try {
            OutsideSubscriptionBottomSheet().apply {
                setOnSeeBookPageClick(CoverViewAction(this@CoverView, 4))
                setOnBuyBookClick(CoverViewAction(this@CoverView, 5))
            }.show(
                (activity as AppCompatActivity).supportFragmentManager,
                "outside_subscription_bottom_sheet"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackBookMoreClick() {
        if (displayMode == 5) {
            Analytics.tracker?.logEvent(null, "lb_click_bookmore")
        }
    }

    /**
     * Registers for download-manager callbacks and for five bus events, all of which rebind the
     * current book. The download status event uses the sticky builder and is tracked apart so that
     * detach cancels it as well.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        downloadManager.addDownloadListener(this)
        val callback = CoverViewCallback(this, 2)
        val subscription = eventBus.builderFor<AudioDownloadEnqueuedEvent>(AudioDownloadEnqueuedEvent::class.java)
            .build(EventForwarder(callback, 0))
        busSubscriptions.add(
            subscription
        )
        busSubscriptions.add(
            eventBus.builderFor<AudioBookRemovedEvent>(AudioBookRemovedEvent::class.java)
            .build(EventForwarder(callback, 1))
        )
        busSubscriptions.add(
            eventBus.builderFor<AudioBookDeletedEvent>(AudioBookDeletedEvent::class.java)
            .build(EventForwarder(callback, 2))
        )
        busSubscriptions.add(
            eventBus.builderFor<DownloadFileEvent>(DownloadFileEvent::class.java)
            .build(EventForwarder(callback, 3))
        )
        busSubscriptions.add(
            eventBus.builderFor<BookEvent>(BookEvent::class.java)
            .build(CoverViewCallback(this, 1))
        )
        val stickySub = eventBus.stickyBuilderFor<DownloadStatusEvent>(DownloadStatusEvent::class.java)
            .build(CoverViewCallback(this, 3))
        stickySubscriptions.add(stickySub)
    }

    /**
     * Undoes everything onAttachedToWindow set up and stops the spinners, so no callbacks or
     * animations outlive the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        downloadManager.removeDownloadListener(this)
        for (sub in busSubscriptions) EventFlowBus.cancelJob(sub)
        busSubscriptions.clear()
        for (sub in stickySubscriptions) EventFlowBus.cancelJob(sub)
        stickySubscriptions.clear()
        resetProgressAnimations()
    }

    /**
     * Returning true while locked sends the gesture to the cell's own touch handling, so the
     * covers and buttons get nothing.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (locked) return true
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Runs after FrameLayout's layout so these positions replace it. For example, a cover with
     * right edge 300, top 20, margin 8 and icon size 24 puts the icon at (268, 28) to (292, 52).
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (book != null) {
            if ((if (book!!.isAudioBook) audioCover else bookCover).width != 0) {
                val coverView = if (book!!.isAudioBook) audioCover else bookCover
                val left = coverView.right - overlayMarginPx
                val top = coverView.top + overlayMarginPx
                overlayIcon.layout(
                    left - progressSizePx, top,
                    left, top + progressSizePx
                )
            }
        }
        if (book != null) {
            val coverView = if (book!!.isAudioBook) audioCover else bookCover
            // The dim overlay spans from the cover's top down to dimOverlayBottomPx above the
            // cell's bottom, covering the cover and the row. Before the cover is measured (width
            // 0), FrameLayout's layout stands.
            if (coverView.width != 0 && height != 0)
                dimOverlay.layout(
                    coverView.left,
                    coverView.top,
                    coverView.right,
                    height - dimOverlayBottomPx
                )
        }
    }

    /**
     * Ignores callbacks for other books, or whose book id can't be read, and posts a rebind from
     * the stored book to the view's thread.
     */
    override fun onInfoChange(downloadInfo: DownloadInfoBase, downloadState: Int) {
        val book = book ?: return
        val id = book.id
        val item = downloadInfo as DownloadInfo
        try {
            val itemBookId = BaseBookDownloader.getBookId(item) ?: return
            if (itemBookId != id) return
        } catch (_: Exception) {
            return
        }
        post(PlayerRunnable(this, 0))
    }

    override fun onProgressChange(downloadInfo: DownloadInfoBase) {
        val downloadManager = downloadManager
        val book = book ?: return
        val id = book.id
        val item = downloadInfo as DownloadInfo
        try {
            val itemBookId = BaseBookDownloader.getBookId(item) ?: return
            if (itemBookId != id) return
        } catch (_: Exception) {
            return
        }
        // The audio percent is the sum of downloaded bytes over all type 8 downloads of this book,
        // divided by the total file size. For example, 50 MB + 30 MB of 200 MB gives 80 × 100 /
        // 200 = 40. A total of zero yields −1, and nothing is posted.
        if (book.isAudioBook) {
            val totalBytes = totalAudioSize(book)
            val percent = if (totalBytes <= 0L) -1 else {
                val bookId = book.id
                var downloaded = 0L
                for (entry in downloadManager.downloader.getDownloads()) {
                    try {
                        if (BaseBookDownloader.getDownloadType(entry)!!.toInt() == 8 &&
                            BaseBookDownloader.getBookId(entry)!!.toInt() == bookId
                        ) {
                            downloaded += (entry as DownloadInfo).downloadedSize
                        }
                    } catch (_: Exception) {
                    }
                }
                (downloaded * 100 / totalBytes).toInt()
            }
            if (percent >= 0) post(ProgressRunnable(this, percent, 0))
        } else {
            if (item.totalSize > 0L) {
                val progress = (item.downloadedSize * 100 / item.totalSize).toInt()
                post(ProgressRunnable(this, progress, 1))
            }
        }
        // While the record is in state 100, the status text is refreshed too: audio with the total
        // file size, text with the bytes downloaded so far.
        if (item.state == 100) {
            if (book.isAudioBook) post(DispatchRunnable3(28, this, book))
            else if (item.totalSize > 0L) post(DispatchRunnable3(29, this, item))
        }
    }

    /**
     * The downloaded state: the icon and status text are shown, the spinners are hidden and
     * stopped, and the row takes no clicks.
     */
    fun showIdleState() {
        binding.downloadIcon.setImageResource(2131231207)
        binding.downloadIcon.visibility = VISIBLE
        audioBookDownloadProgress.visibility = GONE
        textBookDownloadProgress.visibility = GONE
        resetProgressAnimations()
        binding.downloadStatusText.setText(2131952475)
        binding.downloadStatusText.visibility = VISIBLE
        binding.downloadContainer.setOnClickListener(null)
        binding.downloadContainer.isClickable = false
    }

    /**
     * The first parameter is stored in the listener and reaches onToggleClick as hasFileOnLocal;
     * callers pass their inErrorMode value.
     */
    fun showResumeState(hasFileOnLocal: Boolean, isLockedMode: Boolean) {
        binding.downloadIcon.setImageResource(2131231856)
        binding.downloadIcon.visibility = VISIBLE
        audioBookDownloadProgress.visibility = GONE
        textBookDownloadProgress.visibility = GONE
        resetProgressAnimations()
        binding.downloadStatusText.setText(2131952474)
        binding.downloadStatusText.visibility = VISIBLE
        binding.downloadContainer.setOnClickListener(DownloadClickListener(this, hasFileOnLocal, 1))
        binding.downloadContainer.isClickable = !isLockedMode
    }

    /**
     * Rotation is reset to 0 so that a later startRotation begins from an upright bar.
     */
    fun resetProgressAnimations() {
        textProgressAnimator?.cancel()
        textBookDownloadProgressBar.rotation = 0F
        audioProgressAnimator?.cancel()
        audioBookDownloadProgressBar.rotation = 0F
        textProgressAnimator = null
        audioProgressAnimator = null
    }

    /**
     * Dismisses the progress overlay only when it is showing this cell's book, and never during
     * the text presenter's loadBook.
     */
    fun refreshIfCurrent() {
        if (updatingBook) return
        val currentBook = book ?: return
        val shownBook = DownloadProgressOverlay.book
        if (shownBook != null && shownBook.id == currentBook.id) {
            DownloadProgressOverlay.dismiss()
        }
    }

    /**
     * Only borrowed books get a status. The checks run in order: blocked (no subscription
     * available), then not covered, then a status bar or, in display mode 6, a right-hand icon.
     * For example, a borrowed book covered with a subscription available in mode 3 gets
     * updateStatusBar. Audiobooks also need local audio files for the local flag.
     */
    fun updateBorrowOverlay(inErrorMode: Boolean, hasFileOnLocal: Boolean) {
        val hideOverlay = book!!.isBorrowed && inErrorMode && !book!!.isSubscriptionAvailable
        if (book!!.isAudioBook) {
            if (book!!.isBorrowed) {
                when {
                    hideOverlay -> {
                        audioCover.hideDimOverlay()
                        audioCover.bottomLeftBadge.visibility = GONE
                        audioCover.showActiveState()
                    }
                    !inErrorMode -> {
                        audioCover.hideDimOverlay()
                        audioCover.bottomLeftBadge.visibility = GONE
                        audioCover.showInactiveState()
                    }
                    displayMode != 6 ->
                        audioCover.updateStatusBar(
                            inErrorMode,
                            hasFileOnLocal && book!!.hasAudioFileOnLocal(),
                            18F
                        )
                    else ->
                        audioCover.placeStatusIconRight(
                            inErrorMode,
                            hasFileOnLocal && book!!.hasAudioFileOnLocal()
                        )
                }
            } else {
                audioCover.hideStatusBar()
            }
        } else {
            if (book!!.isBorrowed) {
                val coverImage = bookCover.coverImage
                when {
                    hideOverlay -> coverImage.showActiveState()
                    !inErrorMode -> coverImage.showInactiveState()
                    displayMode != 6 ->
                        coverImage.updateStatusBar(inErrorMode, hasFileOnLocal, 18F)
                    else ->
                        coverImage.placeStatusIconRight(inErrorMode, hasFileOnLocal)
                }
            } else {
                bookCover.coverImage.hideStatusBar()
            }
        }
    }

    /**
     * Updates the read-percent line, resizes the row and cover margins unless skipLayoutAdjust is
     * set, and reports visibility changes of the same book.
     */
    fun refreshProgressUi() {
        val book = book ?: return
        var activeBook: BookWrapper? = null
        // For a playing audiobook, the player's copy of the book is preferred; runtime exceptions
        // from reaching the service are ignored and the bound book is used.
        if (book.isAudioBook) {
            try {
                if (activity.isPlayerServiceRunning) {
                    val playing = activity.audioPlayerService.activeBook
                    if (playing != null && playing.id == book.id) {
                        activeBook = playing
                    }
                }
            } catch (_: RuntimeException) {
            }
        }
        val runtimeBook = activeBook ?: book
        val readPercent = BaseBookDownloader.getReadPercent(book, runtimeBook)

        // Only 1 to 100 is shown. A zero or out-of-range percent hides the line: INVISIBLE when
        // showProgressText keeps its space, otherwise GONE.
        val shouldShow = !matchesFilter && readPercent in 1..100
        if (shouldShow) {
            binding.readPercentText.visibility = VISIBLE
            binding.readPercentText.text =
                "${NumberFormatter.formatNumber(readPercent)}٪"
            binding.readProgressBar.visibility = VISIBLE
            binding.readProgressBar.progress = readPercent
        } else if (showProgressText) {
            binding.readPercentText.visibility = INVISIBLE
            binding.readProgressBar.visibility = INVISIBLE
        } else {
            binding.readPercentText.visibility = GONE
            binding.readProgressBar.visibility = GONE
        }

        if (!skipLayoutAdjust) {
            // Worked case at density 2 with a 17 px line and a 16 px list margin: a shown line
            // gives a row of 81 px and a cover bottom margin of 97 px; a GONE line gives 64 and
            // 80.
            val targetTextH = if (shouldShow || showProgressText) textLineHeightPx else 0
            val targetHeight = baseHeightPx + targetTextH
            val bookBottomMargin =
                (activity as AppCompatActivity).resources.getDimensionPixelSize(R.dimen.start_list_margin) + targetHeight

            val textLp = textContainer.layoutParams as FrameLayout.LayoutParams
            // Layout params are reassigned only when a value changes, so rebinding with nothing
            // new requests no layout.
            if (textLp.height != targetHeight) {
                textLp.height = targetHeight
                textContainer.layoutParams = textLp
            }

            val bookLp = bookCover.layoutParams as FrameLayout.LayoutParams
            if (bookLp.bottomMargin != bookBottomMargin) {
                bookLp.bottomMargin = bookBottomMargin
                bookCover.layoutParams = bookLp
            }

            val audioLp = audioCover.layoutParams as FrameLayout.LayoutParams
            if (audioLp.bottomMargin != bookBottomMargin) {
                audioLp.bottomMargin = bookBottomMargin
                audioCover.layoutParams = audioLp
            }
        }

        // The first bind of a book only records its visibility; a later bind of the same id that
        // changes it fires the callback.
        val visibility = binding.readProgressBar.visibility
        val lastId = lastVisibilityBookId
        if (lastId != null && lastId == book.id && lastReportedVisibility != visibility) {
            onProgressVisibilityChanged?.invoke()
        }
        lastVisibilityBookId = book.id
        lastReportedVisibility = visibility
    }

    /**
     * Bottom alignment is kept and only the horizontal part changes for both covers and the row.
     */
    fun setContentHorizontalGravity(gravity: Int) {
        (audioCover.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.BOTTOM or gravity
        (bookCover.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.BOTTOM or gravity
        (textContainer.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.BOTTOM or gravity
    }

    /**
     * Handles a tap on the cover: audiobooks play or explain why they can't, and text books open,
     * show their download progress, or explain why they can't. For text books, a cover state of 1
     * or 2 afterwards stops other downloads and opens the progress overlay.
     */
    fun onDownloadClick(hasFileOnLocal: Boolean) {
        if (locked) return
        if (book!!.isAudioBook) {
            // The sheet comes first, so a blocked borrowed book never reaches the network check.
            if (book!!.isBorrowed && hasFileOnLocal && !book!!.isSubscriptionAvailable) {
                showOutsideSubscriptionSheet()
            } else if (FeatureFlags.isNetworkAvailable()) {
                if (book!!.isBorrowed)
                    if (hasFileOnLocal) audioController.onPlayClicked()
                    else showInactiveSubscribeSheet()
                else
                    audioController.onPlayClicked()
            } else {
                // Offline: the toast text depends on whether downloading is disallowed.
                val isDisallow =
                    (appRepository.dbRepository as DbRepository).getAudioBookLinkValidation(
                        book!!.id
                    )?.isDisallowDownloadFile == true
                val warningMsgId =
                    if (isDisallow) 2131952478
                    else 2131952473
                val inErrorMode =
                    FeatureFlags.isLoggedIn() && book!!.isMine
                val isFree = book!!.getCurrentPrice(activity.restrictedUtiles.isRestricted()) == 0F
                val hasOnLocal =
                    prefs.getActiveBookId() == book!!.id
                // Offline play needs every audio file downloaded, and either a borrowed covered
                // active book, the logged-in user's own book, or a free one.
                if ((book!!.isBorrowed && hasFileOnLocal && hasOnLocal) ||
                    inErrorMode || isFree) {
                    if (downloadManager.allAudioFilesDownloaded(book))
                        (activity as AudioControllerCallback).startAudioPlayer(book!!)
                    else
                        activity.showWarningToast(context.getString(warningMsgId))
                } else if (book!!.isBorrowed && hasFileOnLocal) {
                    if (!downloadManager.allAudioFilesDownloaded(book))
                        activity.showWarningToast(context.getString(warningMsgId))
                    else
                        activity.showWarningToast(context.getString(2131952477))
                } else if (isDisallow) {
                    activity.showWarningToast(context.getString(2131952478))
                } else {
                    activity.showNoConnectionWarningToast()
                }
            }
            // Audiobooks return here, so the cover-state check at the end applies only to text
            // books.
            return
        }
        val info =
            downloadManager.getDownloadRecord(book!!.getDownloadId(false))
        val showDownloadingMessage = isFromList
        // A text download already in state 100 or 110 just opens the progress overlay for this
        // book.
        if (info != null && (info.state == 100 || info.state == 110)) {
            DownloadProgressOverlay.show(activity, book!!, showDownloadingMessage)
            return
        }
        run {
            when {
                book!!.isBorrowed && hasFileOnLocal &&
                        !book!!.isSubscriptionAvailable -> {
                    showOutsideSubscriptionSheet()
                }
                FeatureFlags.isNetworkAvailable() -> {
                    if (book!!.isBorrowed)
                        if (hasFileOnLocal)
                            bookController.onReadClicked()
                        else
                            showInactiveSubscribeSheet()
                    else
                        bookController.onReadClicked()
                }
                else -> {
                    // Worked case offline: a logged-in user's own book not being downloaded,
                    // neither free nor borrowed, fails the first branch and gets the warning in
                    // the third.
                    val isBookBeingDownloaded =
                        FeatureFlags.isLoggedIn() &&
                                book!!.isMine
                    val sameSource = prefs.getActiveBookId() == book!!.id
                    val isOpened = downloadManager.isBookFileDownloading(book!!)
                    val isFree =
                        book!!.getCurrentPrice(activity.restrictedUtiles.isRestricted()) == 0F
                    when {
                        (book!!.isBorrowed && hasFileOnLocal && sameSource) ||
                                isFree ||
                                (isBookBeingDownloaded && isOpened) -> {
                            if (isOpened) bookController.onReadClicked()
                            else
                                activity.showWarningToast(
                                    context.getString(2131952473))
                        }
                        // A matching sample book still opens offline.
                        matchesFilter && book!!.isSample -> bookController.onReadClicked()
                        isBookBeingDownloaded && !isOpened ->
                            activity.showWarningToast(
                                context.getString(2131952473))
                        book!!.isBorrowed && hasFileOnLocal ->
                            if (!isOpened)
                                activity.showWarningToast(
                                    context.getString(2131952473))
                            else
                                activity.showWarningToast(
                                    context.getString(2131952477))
                        else ->
                            activity.showNoConnectionWarningToast()
                    }
                }
            }
        }
        // Whichever branch ran, a cover state of 1 or 2 stops the other books' downloads and opens
        // the progress overlay.
        val currentState = bookCover.state
        if (currentState == 1 || currentState == 2) {
            downloadManager.cleanupOtherBooks(book!!.id)
            DownloadProgressOverlay.show(
                activity, book!!, showDownloadingMessage)
        }
    }

    /**
     * Handles a tap on the download row: blocked or uncovered borrowed books get a sheet,
     * otherwise the download is paused, resumed or started. Every pause or start is logged with
     * the user id.
     */
    fun onToggleClick(hasFileOnLocal: Boolean) {
        if (locked) return
        val book = book ?: return
        // The borrowed-book checks come before cleanupOtherBooks, so showing a sheet leaves the
        // download state untouched.
        if (book.isBorrowed && hasFileOnLocal && !book.isSubscriptionAvailable) {
            showOutsideSubscriptionSheet()
            return
        }
        if (book.isBorrowed && !hasFileOnLocal) {
            showInactiveSubscribeSheet()
            return
        }
        downloadManager.cleanupOtherBooks(book.id)
        if (book.isAudioBook) {
            // Any completed or downloading audio file counts as running, so the tap pauses every
            // download of this book.
            if (downloadManager.getAudioDownloadState(book).hasCompletedOrDownloading) {
                val userId = serviceProxy.getUserId()
                Analytics.tracker?.logEvent(
                    Bundle().apply { putInt("user_id", userId) },
                    "lb_download_badge_pause"
                )
                downloadManager.pauseAudioDownload(book)
            } else if (FeatureFlags.isNetworkAvailable()) {
                val userId = serviceProxy.getUserId()
                Analytics.tracker?.logEvent(Bundle().apply { putInt("user_id", userId) }, "lb_download_badge_start")
                // Starting goes through the purchase flow, then the download-started helper is
                // told.
                audioController.startPurchaseFlow(false, false, true)
                DownloadEventHelper.onAudioDownloadStarted(book, downloadManager, eventBus, audioController)
            } else {
                activity.showNoConnectionWarningToast()
            }
        } else {
            val downloadId = book.getDownloadId(false)
            val info = downloadManager.getDownloadRecord(downloadId)
            // States 100 and 110 pause, 120 resumes, and any other state, or no record, starts
            // through the presenter.
            if (info != null && (info.state == 100 || info.state == 110)) {
                val userId = serviceProxy.getUserId()
                Analytics.tracker?.logEvent(
                    Bundle().apply { putInt("user_id", userId) },
                    "lb_download_badge_pause"
                )
                downloadManager.downloader.pause(downloadId)
            } else if (info != null && info.state == 120) {
                if (FeatureFlags.isNetworkAvailable()) {
                    val userId = serviceProxy.getUserId()
                    Analytics.tracker?.logEvent(Bundle().apply { putInt("user_id", userId) }, "lb_download_badge_start")
                    downloadManager.resumeDownload(downloadId)
                } else {
                    activity.showNoConnectionWarningToast()
                }
            } else {
                if (FeatureFlags.isNetworkAvailable()) {
                    val userId = serviceProxy.getUserId()
                    Analytics.tracker?.logEvent(Bundle().apply { putInt("user_id", userId) }, "lb_download_badge_start")
                    bookController.startPurchase()
                } else {
                    activity.showNoConnectionWarningToast()
                }
            }
        }
    }

    /**
     * The audiobook cover of the cell (square), also the audio presenter's view: its play state
     * is shown by the cell's download row, so the presenter's calls need nothing drawn here.
     */
    open class AudioViewInterface2(context: Context) : BookCoverImageView(context), AudioViewInterface {
        /**
         * Called on every audiobook bind, before the presenter binds the book.
         */
        fun applyAudioStyle() {
            setSquareCover(true, false)
        }

        override fun resetPlayButton(placeholder: Boolean, loaned: Boolean) {}

        override fun showPlayButton() {}

        override fun showPauseButton() {}

        override fun replaceText(text: CharSequence?, extra: Any?, flags: Int) {}

        override fun setFocusState(focused: Boolean, animate: Boolean) {}

        override fun onTextCleared() {}

        override fun onEditingFinished() {}
    }

    /**
     * The text book's cover of the cell with its download state (the DownloadView the book's
     * presenter drives): state is 0 idle (also after a failure), 1 loading/starting/pending, 2 downloading,
     * 3 downloaded; the cell reads it after a click.
     */
    class BookCoverView(context: Context) : FrameLayout(context), DownloadView {
        /**
         * Fills the whole frame; the cell reads it for the borrowed status and cover image.
         */
        val coverImage: BookCoverImageView = BookCoverImageView(context)
        private var downloadState = INITIAL_STATE
        private var progress = 0

        init {
            addView(coverImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        override fun getState(): Int = downloadState

        /**
         * Any progress call, whatever the percent, moves the state to 2.
         */
        override fun setProgress(percent: Int) {
            progress = percent
            downloadState = 2
        }

        override fun showDownloaded() {
            downloadState = 3
        }

        override fun showFailed() {
            // As the presenter's buttons do: a failed download is idle again, so a tap starts it anew.
            downloadState = INITIAL_STATE
        }

        override fun showLoading() {
            downloadState = 1
        }

        override fun showNotDownloaded() {
            downloadState = INITIAL_STATE
        }

        override fun showPending() {
            downloadState = 1
        }

        override fun showStarting() {
            downloadState = 1
        }
    }

    /** The audio presenter's binding of a library cell: the local placeholder mode. */
    object AudioBindMode {
        @JvmField
        val LIBRARY: AppUtils = DefaultPlaceholder.INSTANCE
    }

    /** The row under the cover (layout library_cover_info). */
    class DownloadViewBinding(val root: LinearLayout) {
        val readPercentText: android.widget.TextView = root.findViewById(R.id.library_cover_read_percent)!!
        val readProgressBar: android.widget.ProgressBar = root.findViewById(R.id.library_cover_read_progress)!!
        val downloadContainer: LinearLayout = root.findViewById(R.id.library_cover_download_container)!!
        val downloadIcon: ImageView = root.findViewById(R.id.library_cover_download_icon)!!
        val downloadStatusText: android.widget.TextView = root.findViewById(R.id.library_cover_download_status)!!
        val actionButton: android.widget.TextView = root.findViewById(R.id.library_cover_action_button)!!
        val menuButton: ImageView = root.findViewById(R.id.library_cover_menu)!!

        companion object {
            fun inflate(inflater: LayoutInflater): DownloadViewBinding =
                DownloadViewBinding(inflater.inflate(R.layout.library_cover_info, null) as LinearLayout)
        }
    }

    /**
     * The cell's deferred pieces: kinds 0 and 1 make the audio and the text-book cover (the lazy
     * covers); 2 to 5 are the subscription sheets' actions: 2 renews the subscription, 3 and 5
     * open the book's page to buy it, 4 opens the book's page.
     */
    class CoverViewAction(val view: CoverView, val kind: Int) : Function0<Any> {
        /**
         * Kinds 0 and 1 return the new cover; the action kinds return Unit.
         */
        override fun invoke(): Any {
            when (kind) {
                0 -> return AudioViewInterface2(view.context)
                1 -> return BookCoverView(view.context)
                // Does nothing when the activity is not the app's main activity class.
                2 -> (view.activity as? ir.zennetro.mybook.core.MainActivity)?.startSubscription(false, null)
                else -> view.book?.let { openBookDetails(view, it) }
            }
            return Unit
        }
    }

    /**
     * The cell's observers: kind 0 the active book (Prefs.bookIdLiveData: the borrowed-book overlay
     * follows it), 1 a book event, 2 the audio download events (through EventForwarder), 3 the
     * sticky download status; each rebinds the cell's book.
     */
    class CoverViewCallback(val view: CoverView, val kind: Int) : Observer<Int?>, (Any?) -> Unit {
        /**
         * The LiveData value is not read; any change rebinds the current book.
         */
        override fun onChanged(value: Int?) {
            view.book?.let { view.rebind(it) }
        }

        /**
         * The event itself is not read; every bus event rebinds the current book.
         */
        override fun invoke(event: Any?) {
            view.book?.let { view.rebind(it) }
        }
    }

    /** Hands one kind of bus event (kind: which one) to the cell's callback. */
    class EventForwarder(val callback: CoverViewCallback, val kind: Int) : (Any?) -> Unit {
        override fun invoke(event: Any?) {
            callback.invoke(event)
        }
    }

    /**
     * The cell's clicks: kinds 0 (audio cover) and 2 (text cover) read or play the book, 1 starts
     * or resumes the download, 3 and 4 pause the audio / text download; hasFileOnLocal is whether
     * the subscription covers the book.
     */
    class DownloadClickListener(val view: CoverView, val hasFileOnLocal: Boolean, val kind: Int) : OnClickListener {
        override fun onClick(v: View?) {
            // Kinds 1, 3 and 4 all go to onToggleClick, which decides pause, resume or start from
            // the current download state.
            if (kind == 0 || kind == 2) {
                view.onDownloadClick(hasFileOnLocal)
            } else {
                view.onToggleClick(hasFileOnLocal)
            }
        }
    }

    /** The cell's "more" button: the book's action sheet. */
    class MenuClickListener(val view: CoverView, val kind: Int) : OnClickListener {
        override fun onClick(v: View?) {
            // Does nothing before a book is bound, or when the activity is not an
            // AppCompatActivity.
            val book = view.book ?: return
            view.trackBookMoreClick()
            val activity = view.activity as? AppCompatActivity ?: return
            val sheet = ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment()
            sheet.setBundleArguments(book, false, view.sourceId, view.isFromList)
            sheet.show(activity.supportFragmentManager, "LibraryBookBottomSheetDialogFragment")
        }
    }

    /** A long press selects the book (bulk selection) where the list allows it. */
    class LongClickHandler(val view: CoverView, val book: BookWrapper, val kind: Int) : OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            // Returning false when no listener is set leaves the long press unconsumed.
            val listener = view.onLongPressSelect ?: return false
            listener.invoke(book)
            return true
        }
    }

    /** Clicks on the cell itself: kind 0 the sample's action button (read it), 1 toggles the book's selection. */
    class BookClickListener(val view: CoverView, val book: BookWrapper, val kind: Int) : OnClickListener {
        override fun onClick(v: View?) {
            // Kind 0 reads through the text presenter, whatever the book type; kind 1 passes the
            // book to onToggleSelect.
            if (kind == 0) {
                view.bookController.onReadClicked()
            } else {
                view.onToggleSelect?.invoke(book)
            }
        }
    }

    /** A download progress of the cell's book, on the UI thread: kind 0 audio, 1 text. */
    class ProgressRunnable(val view: CoverView, val percent: Int, val kind: Int) : Runnable {
        override fun run() {
            val bar = if (kind == 0) view.audioBookDownloadProgressBar else view.textBookDownloadProgressBar
            // The bar takes a float, so the whole-number percent is converted.
            bar.progress = percent.toFloat()
        }
    }

    /** Lays the cover out again once it is attached (a finished book's cover shows its mark). */
    class CoverImageRunnable(val cover: BookCoverImageView, val kind: Int) : Runnable {
        override fun run() {
            cover.requestLayout()
        }
    }

    /** The overlays' outline: a rectangle of the view's bounds with rounded corners (4 dp). */
    class CoverOutlineProvider(val kind: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is worked out from the view's own context on each call; the kind is not
            // read.
            outline.setRoundRect(0, 0, view.width, view.height, AppUtils3.dpToPx(4F, view.context).toFloat())
        }
    }

    /** The download row's size after a progress: kind 28 the audio files' total, else the text download's bytes. */
    class DispatchRunnable3(val kind: Int, val view: CoverView, val argument: Any) : Runnable {
        override fun run() {
            // Kind 28 expects a BookWrapper and any other kind a DownloadInfo; the cast throws if
            // the argument does not match.
            val size = if (kind == 28) totalAudioSize(argument as BookWrapper) else (argument as DownloadInfo).downloadedSize
            view.binding.downloadStatusText.text = view.formatSize(size)
        }
    }

    /**
     * A download callback of the cell's book, on the UI thread: the download row follows it, read
     * from the stored book (which holds the download's file row; the bound copy predates it).
     */
    class PlayerRunnable(val view: CoverView, val kind: Int) : Runnable {
        override fun run() {
            // Falls back to the bound copy when the database has no row for the id.
            view.book?.let { view.rebind((view.appRepository.dbRepository as DbRepository).getBookCopy(it.id) ?: it) }
        }
    }

    /** Binds the current book again with the arguments of the last bind. */
    fun rebind(book: BookWrapper) {
        // skipLayoutAdjust holds the last inErrorMode argument, so this repeats the previous
        // call's flags exactly.
        updateBook(book, skipLayoutAdjust, showProgressText, locked, checkboxOverlay)
    }

    companion object {
        /**
         * The idle download state of BookCoverView, used both at start and after a failure.
         */
        const val INITIAL_STATE = 0

        @JvmStatic
        fun openBookDetails(view: CoverView, book: BookWrapper) {
            // The visible cover image is passed along with the book.
            view.activity.startBookDetailsFragment(book, if (book.isAudioBook) view.audioCover else view.bookCover.coverImage, view.isFromList)
        }

        @JvmStatic
        fun totalAudioSize(book: BookWrapper): Long {
            val files = if (book.audioFilesOnLocal.isNotEmpty())
                book.audioFilesOnLocal else book.audioFileOnServer
            return files?.sumOf { it.size.toLong() } ?: 0L
        }

        /** Starts an endless rotation on [bar], reusing [animator] while it is still running. */
        @JvmStatic
        fun startRotation(bar: CircularProgressBar, animator: ObjectAnimator?): ObjectAnimator {
            // A running spinner is returned unchanged; a stopped one is cancelled and replaced.
            if (animator != null && animator.isRunning) return animator
            animator?.cancel()
            val rotation = ObjectAnimator.ofFloat(bar, View.ROTATION, 0F, 360F)
            // One full turn every 1.6 s, repeated without end at a constant speed until cancelled.
            rotation.duration = 1600L
            rotation.repeatCount = -1
            rotation.interpolator = LinearInterpolator()
            rotation.start()
            return rotation
        }
    }
}

/**
 * Pauses every running download of the audiobook's files (download type 8 of this book id), as
 * the cell's pause badge asks.
 */
private fun BaseBookDownloader.pauseAudioDownload(book: BookWrapper) {
    // Entries whose type or book id can't be read are skipped.
    for (entry in downloader.getDownloads()) {
        try {
            if (BaseBookDownloader.getDownloadType(entry) == 8 && BaseBookDownloader.getBookId(entry) == book.id) {
                downloader.pause((entry as DownloadInfo).id)
            }
        } catch (_: Exception) {
        }
    }
}
