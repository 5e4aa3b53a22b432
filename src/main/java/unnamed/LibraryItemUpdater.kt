package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import carbon.widget.ImageView
import java.io.EOFException as EndOfFileException
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.mybook.fragments.AccountFragment
import ir.zennetro.mybook.fragments.FirstPageFragment
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment
import ir.zennetro.presentation.views.TextView
import ir.privazo.generalwebview.article.ArticleFragment
import ir.privazo.generics.base.MservicesFragment as BaseFragment
import ir.privazo.generics.base.MservicesActivity
import ir.privazo.library.fragment.library.LibraryFragment
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment
import unnamed.MainActivityInterface as IMainActivity
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment
import ir.privazo.player.ui.fragments.control.PlayerControlFragment
// cut: the imports of the cut pieces below (carbon's radio group internals, the install-referrer and OkHttp HPACK internals, the older EPUB page flip, the gift/category/intro callbacks)
import java.io.IOException
import java.io.InputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shared callback holder: [kind] selects which behaviour applies and [target] holds the object it works on.
 */
// cut from the supertypes: CollapsedSize, EntryMapper, InstallReferrerStateListener, CarouselTransformer, ResultCallback, ByteReader, ThemeApplier, SpeedDialogListener (its two members are kept as plain members), InstanceProvider, PositionListener (their pieces are cut below or the types exist nowhere)
class LibraryItemUpdater : ViewBinding, ReadWriteProperty<Any?, Any>, Displayable {
    /**
     * Selects the branch in onError, onSuccess and toString; other methods ignore it and cast
     * target to the type they need.
     */
    val kind: Int
    /**
     * Cleared or replaced through setValue; getValue throws while it is null.
     */
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    // cut: getStartPadding(): a library internal of Material's ExtendedFloatingActionButton (its collapsed size and padding are package-private there)

    // cut: apply(): maps a SourceEntry to a MappedEntry, classes that exist nowhere

    // cut: transformItem(): hands on to an ItemTransformer, which exists nowhere

    // cut: onResult(): the gift callback of the older MainActivity (GiftContext exists nowhere; BookWrapper.serialize does, and a gift's answer is GiftPurchaseCallback's); nothing creates this holder for a gift

    @Throws(IOException::class)
    fun readUInt16(): Int {
        // Kotlin evaluates left to right, so the first byte read is the high byte: 0x01 then 0x02
        // gives 258.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    // cut: applyTheme(): themes a HeaderBinding with iconView/titleView (the built LibraryAdapter.HeaderBinding is the library's sort header, another class); nothing in the tree creates kind 26

    fun onDismissed(fragment: PlaybackSpeedDialogFragment, v: View) {
        // The timer text is refreshed only while an end-of-section alarm is set.
        fragment.dismissAllowingStateLoss()
        val controlFragment = target as PlayerControlFragment
        if (controlFragment.isEndSectionAlarmSet()) {
            controlFragment.updateCDTimerText()
        }
    }

    @Throws(IOException::class)
    fun read(byteCount: Int, buffer: ByteArray): Int {
        var totalRead = 0
        var lastRead = 0
        // A stream may return fewer bytes than asked, so reading repeats until byteCount is
        // reached or the stream ends.
        while (totalRead < byteCount) {
            lastRead = (target as InputStream).read(buffer, totalRead, byteCount - totalRead)
            if (lastRead == -1) {
                break
            }
            totalRead += lastRead
        }
        // EndOfFileException is thrown only when the stream ended before any byte arrived; a
        // partial read returns the shorter count, and byteCount 0 returns 0.
        if (totalRead == 0 && lastRead == -1) {
            throw EndOfFileException()
        }
        return totalRead
    }

    fun get(): Any? {
        // Null when the service is unavailable.
        return (target as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    // cut: getHeight(): a library internal of Material's ExtendedFloatingActionButton (its collapsed size and padding are package-private there)

    override fun getRoot(): View {
        return target as LinearLayout
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        val value = target
        if (value == null) {
            throw IllegalStateException("Property " + property.name + " should be initialized before get.")
        }
        return value
    }

    // cut: getWidth(): a library internal of Material's ExtendedFloatingActionButton (its collapsed size and padding are package-private there)

    // cut: onAttached(): casts to an ItemTransformer, which exists nowhere

    // cut: createLayoutParams(): a library internal of Material's ExtendedFloatingActionButton (its collapsed size and padding are package-private there)

    fun onSpeedChanged(fragment: PlaybackSpeedDialogFragment, v: View) {
        val controlFragment = target as PlayerControlFragment
        // The speed text is updated before the dialog closes, and the remaining time after,
        // because it depends on the new speed.
        controlFragment.updatePlaybackSpeedText()
        fragment.dismissAllowingStateLoss()
        controlFragment.updateRemainingTimeText()
        if (controlFragment.isEndSectionAlarmSet()) {
            controlFragment.updateCDTimerText()
        }
    }

    @Throws(IOException::class)
    fun readUInt8(): Short {
        val read = (target as InputStream).read()
        // InputStream.read returns -1 at end of stream, never a byte value, so the result fits
        // 0..255.
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    override fun onError(message: String?) {
        // Kind 2 and kind 9 have their own handling; every other kind expects a SendQuoteFragment.
        when (kind) {
            // cut: kinds 2 and 9, the category sheet's and intro slider's callbacks (the built EditUserCategoryBottomSheet has no displayError, the built IntroSliderViewModel no uiEvents; nothing in the tree creates kind 2 or 9)
            else -> {
                val fragment = target as SendQuoteFragment
                // A detached fragment gets no snackbar and its progress is left as is.
                if (fragment.isAdded) {
                    if (!message.isNullOrBlank()) {
                        val activity: FragmentActivity? = fragment.activity
                        // The snackbar helpers of the decompiled code (SnackbarConfig, SnackbarHelper) are the app's MessageDialogs/ToastHelper.
                        MessageDialogs.INSTANCE.showError(activity!!, message)
                        MessageDialogs.show()
                    }
                    fragment.finishProgress()
                }
            }
        }
    }

    // cut: getEndPadding(): a library internal of Material's ExtendedFloatingActionButton (its collapsed size and padding are package-private there)

    // cut: onPositionSelected(): the built LibrarySelectionViewModel has no selectionTracker, and PositionListener exists nowhere

    fun onInstallReferrerServiceDisconnected() {
    }

    // cut: onInstallReferrerSetupFinished(): an install-referrer callback of the Facebook SDK (SdkValidator, SdkConfig exist nowhere)

    fun createTabFragment(index: Int): BaseFragment? {
        // Index 0 returns before the cast, so it works whatever target holds.
        if (index == 0) {
            return AccountFragment()
        }
        val activity = target as MainActivity
        return when (index) {
            1 -> {
                val fragment = ArticleFragment()
                fragment.arguments = ArticleFragment.prepareBundle(
                    activity.commonServiceProxy.getCoreUrl().articleWebViewBase, true,
                    activity.getString(2131951706)
                )
                fragment
            }
            2 -> LibraryFragment()
            3 -> SubscriptionFirstPageFragment()
            4 -> {
                // The new first-page fragment is stored on the activity and then read back from
                // it.
                MainActivity.setFirstPageFragment(activity, FirstPageFragment())
                MainActivity.getFirstPageFragment(activity)
            }
            else -> null
        }
    }

    // cut: showNextPage(): the older EPUB page flip; its EpubPageProvider and PageDecorator are the left-out EpubController and EpubReaderActions, and the left-out EpubPageLoader does the same flip, but its pager (PageFlipController there ReaderPagerState) exists nowhere; nothing creates this holder with a pager

    // cut: showPreviousPage(): the older EPUB page flip, laid out backwards (see showNextPage: EpubPageLoader does it)

    // cut: onRadioChecked(): Carbon's radio group internals (carbon.widget.h), which the Carbon stand-in has not

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.target = value
    }

    @Throws(IOException::class)
    fun skip(total: Long): Long {
        // A negative count skips nothing.
        if (total < 0L) {
            return 0L
        }
        var remaining: Long = total
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // skip may return 0 without the stream having ended; a single read tells end of stream
            // from a stream that won't skip.
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // The number of bytes actually skipped, smaller than total only at end of stream.
        return total - remaining
    }

    fun showWarning() {
        val fragment = target as LibraryFragment
        val activity: MservicesActivity? = fragment.mActivity
        val mainActivity = activity as IMainActivity
        val message = fragment.resources.getString(R.string.strCancelDownloadImage)
        mainActivity.showWarningToast(message)
    }

    /** The library's reading-stats card (ReadingStatsViewHolder): each card opens its screen from the library (target). */
    fun openFavorites() = (target as LibraryFragment).openFavorites()

    fun showFinishedBooks() = (target as LibraryFragment).showFinishedBooks()

    fun showBuyBook() = (target as LibraryFragment).showBuyBook()

    fun showReminder() = (target as LibraryFragment).showReminder()

    /** A filter chip's close icon in the library header: clear that filter group. */
    fun onFilterGroupCleared(group: SubtitleType) = (target as LibraryFragment).onFilterGroupCleared(group)

    override fun toString(): String {
        return when (kind) {
            18 -> "NotNullProperty(" + (if (target != null) "value=$target" else "value not initialized yet") + ')'
            else -> super.toString()
        }
    }

    override fun onSuccess(id: String?) {
        when (kind) {
            // cut: kinds 2 and 9, as in onError above
            else -> {
                val sendQuoteFragment = target as SendQuoteFragment
                if (sendQuoteFragment.isAdded) {
                    SendQuoteFragment.getQuoteWrapper(sendQuoteFragment).id = id
                    sendQuoteFragment.finishProgress()
                    SendQuoteFragment.notifyQuoteSent(sendQuoteFragment)
                }
            }
        }
    }

    // cut: removeDownload(): a download container of DownloadTask, which exists nowhere

    // cut: swapViews(): the older EPUB page flip (see showNextPage)

    // cut: writeHeaders(): OkHttp 2's HPACK writer internals (HeaderTable, ByteSink exist nowhere)

    // cut: writeInt(): as writeHeaders

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // cut: constructor(HeaderBinding, StyleConfig): kind 26, for applyTheme (cut above)

    // cut: constructor(InstallReferrerClient, ReferrerCallback): kind 8, for the install-referrer callback (cut above)

    constructor(root: LinearLayout, titleView: TextView, subtitleView: TextView, iconView: ImageView) {
        kind = 10
        this.target = root
    }

    // cut: constructor(): kind 23, reads the Facebook SDK (SdkValidator, SdkConfig exist nowhere)

    // cut: constructor(BufferOptions): kind 27, BufferOptions exists nowhere

}
