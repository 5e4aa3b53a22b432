package ir.zennetro.mybook.readingtime.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import io.realm.Realm
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.ReadingEvent
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment
import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel
import java.util.Calendar
import unnamed.FeatureFlags
import unnamed.NumberFormatter
import unnamed.RateBookCallback
import unnamed.ReadingDeskActions
import unnamed.ThemeManager

/**
 * The reading-time card of the home page (and the body of the reading-time screen): this week's
 * reading minutes (from the reading events kept in the app's database), the reading desk's books
 * (a tap opens the book's page, a long press its desk actions) and the reading reminder. Built on
 * attach; the host sets the activity and the three view models first. The desk sheet and its rate
 * dialog act on this card's desk and hand the rated book back to it.
 */
class ReadingTimeLayout : LinearLayout, RateBookCallback, ReadingDeskActions {
    lateinit var parentActivity: AudioPlayerActivity

    @JvmField
    var readingTimeViewModel: ReadingTimeViewModel? = null

    @JvmField
    var readingDeskViewModel: ReadingDeskViewModel? = null

    @JvmField
    var readingReportViewModel: ReadingReportViewModel? = null

    private var inflated = false
    private var weekText: TextView? = null
    private var deskRow: LinearLayout? = null
    private var emptyText: TextView? = null
    private var offlineText: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        orientation = VERTICAL
    }

    fun isLayoutInflated(): Boolean = inflated

    private fun dp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics).toInt()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!inflated) build()
        refresh()
    }

    private fun build() {
        inflated = true
        val pad = dp(12)
        setPadding(pad, pad, pad, pad)
        val header = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        header.addView(TextView(context).apply {
            setText(R.string.reading_desk)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTypeface(typeface, Typeface.BOLD)
            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        })
        header.addView(TextView(context).apply {
            setText(R.string.reading_reminder)
            setPadding(pad, pad / 2, 0, pad / 2)
            setOnClickListener { showReminder() }
        })
        addView(header)
        weekText = TextView(context).apply { setPadding(0, pad / 2, 0, pad / 2) }
        addView(weekText)
        offlineText = TextView(context).apply {
            setText(R.string.player_index_no_network)
            visibility = View.GONE
        }
        addView(offlineText)
        emptyText = TextView(context).apply { setText(R.string.reading_desk_empty) }
        addView(emptyText)
        val scroller = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
        deskRow = LinearLayout(context).apply { orientation = HORIZONTAL }
        scroller.addView(deskRow)
        addView(scroller)
        applyTheme()
    }

    private fun applyTheme() {
        val theme = ThemeManager.getCurrentTheme() ?: return
        setBackgroundColor(theme.getBackgroundColor(context))
        val color = theme.getTextColor(context)
        fun tint(view: View) {
            if (view is TextView) view.setTextColor(color)
            if (view is ViewGroup) for (i in 0 until view.childCount) tint(view.getChildAt(i))
        }
        tint(this)
    }

    /** Reloads the week's minutes and the desk; the desk is fetched from the server too. */
    fun refresh() {
        if (!inflated) return
        weekText?.text = context.getString(R.string.reading_week_minutes, NumberFormatter.format(weekMinutes().toString()))
        val desk = readingDeskViewModel ?: return
        showDesk(desk.loadDeskBooks())
        desk.syncDeskBooks()
    }

    /** Minutes read since the start of this week (the reading events' read time). */
    private fun weekMinutes(): Long {
        val start = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.time
        return try {
            Realm.getDefaultInstance().use { realm ->
                realm.where(ReadingEvent::class.java).greaterThanOrEqualTo("openedTime", start).findAll()
                    .sumOf { it.readTimeSec?.toLongOrNull() ?: 0L } / 60
            }
        } catch (e: RuntimeException) {
            0L
        }
    }

    private fun showDesk(books: List<BookWrapper>) {
        val row = deskRow ?: return
        row.removeAllViews()
        emptyText?.visibility = if (books.isEmpty()) View.VISIBLE else View.GONE
        val width = dp(90)
        books.forEach { book ->
            val cell = LinearLayout(context).apply {
                orientation = VERTICAL
                setPadding(0, 0, dp(8), 0)
                layoutParams = LayoutParams(width + dp(8), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            cell.addView(cover, LayoutParams(width, dp(if (book.isAudioBook) 90 else 130)))
            cell.addView(TextView(context).apply {
                text = (if (book.isPinnedToDesk) "📌 " else "") + book.title
                maxLines = 2
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            })
            readingDeskViewModel?.bookCoverRepository?.getCoverUri(book.id, book.coverUri, book.isAudioBook)?.let {
                Glide.with(this).load(it).into(cover)
            }
            cell.setOnClickListener { openBook(book, cover) }
            cell.setOnLongClickListener {
                showDeskActions(book)
                true
            }
            row.addView(cell)
        }
        applyTheme()
    }

    private fun openBook(book: BookWrapper, cover: View) {
        if (::parentActivity.isInitialized) parentActivity.startBookDetailsFragment(book, cover)
    }

    private fun fragmentActivity(): FragmentActivity? =
        if (::parentActivity.isInitialized) parentActivity else context as? FragmentActivity

    private fun showDeskActions(book: BookWrapper) {
        val activity = fragmentActivity() ?: return
        DeskMoreBottomSheetFragment(book, this, this).apply { setBundleArguments(book, false, 0) }
            .show(activity.supportFragmentManager, DeskMoreBottomSheetFragment.TAG)
    }

    private fun showReminder() {
        val activity = fragmentActivity() ?: return
        ReminderBottomSheetFragment.newInstance().show(activity.supportFragmentManager, ReminderBottomSheetFragment.TAG)
    }

    /**
     * Called by the rate dialog when it closes: the book was rated (and marked read), so the card
     * shows the week and the desk again. Offline, the reader is told the change waits for a connection.
     */
    fun updateBookLibrary(book: BookWrapper, shouldAddToLibrary: Boolean) {
        if (!FeatureFlags.isNetworkAvailable()) {
            if (::parentActivity.isInitialized) parentActivity.showNoConnectionWarningToast()
        } else if (shouldAddToLibrary) {
            refresh()
        }
    }

    /** Shows or hides the offline note (the desk cannot be fetched then). */
    fun refreshConnectionState() {
        offlineText?.visibility = if (FeatureFlags.isOnline()) View.GONE else View.VISIBLE
        if (FeatureFlags.isOnline()) refresh()
    }

    /** The desk follows its view model while the card is shown. */
    fun observeEvents() {
        val activity = fragmentActivity() ?: return
        readingDeskViewModel?.deskBooks?.observe(activity) { books -> if (inflated && books != null) showDesk(books) }
    }

    fun disposeSubscriptions() {
        val activity = fragmentActivity() ?: return
        readingDeskViewModel?.deskBooks?.removeObservers(activity)
    }
}
