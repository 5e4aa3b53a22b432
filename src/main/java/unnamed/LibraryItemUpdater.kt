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
import carbon.widget.RadioButton
import carbon.widget.h
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.squareup.okhttp.internal.spdy.Header
import ir.zennetro.mybook.MainActivity
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet
import ir.zennetro.mybook.fragments.AccountFragment
import ir.zennetro.mybook.fragments.FirstPageFragment
import ir.zennetro.mybook.fragments.SendGiftFragment
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment
import ir.zennetro.mybook.reader.epub.PageDecorator
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment
import ir.zennetro.mybook.slider.IntroSliderViewModel
import ir.zennetro.presentation.views.TextView
import ir.zennetro.presentation.components.carousel.manager.CarouselLayoutManager
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generalwebview.article.ArticleFragment
import ir.privazo.generics.base.BaseFragment
import ir.privazo.generics.base.MservicesActivity
import ir.privazo.library.fragment.library.LibraryFragment
import ir.privazo.library.selection.LibrarySelectionViewModel
import ir.privazo.native_libs.UIntPair
import ir.privazo.native_libs.ePUB
import ir.privazo.native_libs.epub_engine.Epub
import ir.privazo.native_libs.native_libsJNI
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment
import ir.privazo.player.ui.fragments.control.PlayerControlFragment
import java.io.IOException
import java.io.InputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shared callback holder: [kind] selects which behaviour applies and [target] holds the object it works on.
 */
class LibraryItemUpdater : CollapsedSize, EntryMapper, InstallReferrerStateListener, ViewBinding,
    CarouselTransformer, ResultCallback, ByteReader, ThemeApplier, SpeedDialogListener, InstanceProvider,
    RequestCallback, PositionListener, ReadWriteProperty<Any?, Any> {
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

    override fun getStartPadding(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun apply(input: Any?): Any {
        val entry = input as SourceEntry
        return MappedEntry(this, entry)
    }

    override fun transformItem(view: View, position: Float) {
        (target as ItemTransformer).transformItem(view, position)
    }

    override fun onResult(result: Any?) {
        val bundle = result as Bundle?
        if (bundle != null) {
            val holder = target as GiftContext
            SendGiftFragment.newInstance((holder.book as BookWrapper).serialize(bundle))
                .show((holder.activity as MainActivity).supportFragmentManager, null)
        }
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Kotlin evaluates left to right, so the first byte read is the high byte: 0x01 then 0x02
        // gives 258.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun applyTheme(context: Context) {
        val binding = target as HeaderBinding
        // The icon is hidden but still tinted, so it shows in the theme colour if made visible
        // again.
        binding.iconView.visibility = View.GONE
        val iconColor = ThemeProvider.current().getIconColor(context)
        binding.iconView.setColorFilter(iconColor)
        val layoutParams = binding.titleView.layoutParams
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        // Only margin-based params carry rightMargin; other layouts keep their spacing.
        if (params != null) {
            params.rightMargin = context.resources.getDimension(R.dimen._11sdp).toInt()
            // Reassigning the params makes the view request a new layout with the changed margin.
            binding.titleView.layoutParams = params
        }
    }

    override fun onDismissed(fragment: PlaybackSpeedDialogFragment, v: View) {
        // The timer text is refreshed only while an end-of-section alarm is set.
        fragment.dismissAllowingStateLoss()
        val controlFragment = target as PlayerControlFragment
        if (controlFragment.isEndSectionAlarmSet()) {
            controlFragment.updateCDTimerText()
        }
    }

    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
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

    override fun get(): Any? {
        // Null when the service is unavailable.
        return (target as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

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

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun onAttached(manager: CarouselLayoutManager) {
        // The cast is the only effect: it throws ClassCastException at attach time if target is
        // not an ItemTransformer.
        target as ItemTransformer
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        // Square params, both sides at the collapsed size, matching getWidth and getHeight.
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }

    override fun onSpeedChanged(fragment: PlaybackSpeedDialogFragment, v: View) {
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
    override fun readUInt8(): Short {
        val read = (target as InputStream).read()
        // InputStream.read returns -1 at end of stream, never a byte value, so the result fits
        // 0..255.
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    override fun onError(message: String) {
        // Kind 2 and kind 9 have their own handling; every other kind expects a SendQuoteFragment.
        when (kind) {
            2 -> {
                val sheet = target as EditUserCategoryBottomSheet
                sheet.activity.stopProgress()
                EditUserCategoryBottomSheet.displayError(sheet, message)
            }
            9 -> {
                val events = (target as IntroSliderViewModel).uiEvents
                (events.value as MutableLiveData<Any>).value = ShowErrorEvent(message, -1)
                (events.value as MutableLiveData<Any>).value = LoadingEvent(false)
            }
            else -> {
                val fragment = target as SendQuoteFragment
                // A detached fragment gets no snackbar and its progress is left as is.
                if (fragment.isAdded) {
                    if (!TextUtil.isBlank(message)) {
                        val activity: FragmentActivity? = fragment.activity
                        val rootView: FrameLayout = SendQuoteFragment.getSendQuoteFrag(fragment).rootLayout
                        val snackbar = SnackbarConfig(activity!!, rootView)
                        val style = SnackbarStyle.ERROR
                        snackbar.message = message
                        snackbar.style = style
                        // The snackbar stays for 3000 ms.
                        SnackbarHelper.show(snackbar, 3000, null, null, true, null)
                    }
                    fragment.finishProgress()
                }
            }
        }
    }

    override fun getEndPadding(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun onPositionSelected(position: Int) {
        (target as LibrarySelectionViewModel).selectionTracker.onItemChanged(position)
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Install referrer response codes: 0 is OK and 2 is feature not supported; any other code
        // writes nothing.
        if (responseCode != 0) {
            if (responseCode == 2) {
                SdkValidator.ensureInitialized()
                // The SDK must be initialized before its application context is read.
                SdkConfig.applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
        } else {
            val details: ReferrerDetails
            try {
                details = (target as InstallReferrerClient).installReferrer
            } catch (e: Exception) {
                // When the referrer can't be read, the updated flag stays unset.
                return
            }
            val installReferrer = details.installReferrer
            // Only referrers containing either marker string are stored; the updated flag is
            // written for any successful read.
            if (installReferrer != null && (installReferrer.contains("fb") || installReferrer.contains("facebook"))) {
                SdkValidator.ensureInitialized()
                SdkConfig.applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putString("install_referrer", installReferrer).apply()
            }
            SdkValidator.ensureInitialized()
            SdkConfig.applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                .putBoolean("is_referrer_updated", true).apply()
        }
    }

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
                    activity.commonServiceProxy.getAppConfig().articleWebViewBase, true,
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

    fun showNextPage(): Boolean {
        val controller = target as PageFlipController
        // On the last page nothing is prepared and false is returned.
        if ((controller.pageProvider as EpubPageProvider).isLastPage(controller.currentPage)) {
            return false
        }
        var page = controller.currentPage
        val contentView = controller.hiddenView.getEpubReaderView()
        val provider = controller.pageProvider as EpubPageProvider
        // While the provider is busy, the current page is prepared unchanged and true is still
        // returned.
        if (!provider.isBusy()) {
            val builder = provider.pageBuilder
            val chunk = page.lastChunk()
            // The next page starts where the current one ends, continuing from its last chunk.
            page = builder.buildPage(page.end, chunk, false)
            val decorator = provider.decorator as PageDecorator
            decorator.prepare(contentView)
            contentView.setContent(page.content)
            decorator.decorate(contentView, page)
        }
        controller.preparedPage = page
        return true
    }

    fun showPreviousPage(): Boolean {
        val controller = target as PageFlipController
        if ((controller.pageProvider as EpubPageProvider).isFirstPage(controller.currentPage)) {
            return false
        }
        val returnPage = controller.returnPage
        // A page kept by swapViews is restored directly instead of being laid out backwards again.
        if (returnPage != null) {
            val contentView = controller.hiddenView.getEpubReaderView()
            controller.preparedPage = (controller.pageProvider as EpubPageProvider).restorePage(contentView, returnPage)
        } else {
            var page = controller.currentPage
            val contentView = controller.hiddenView.getEpubReaderView()
            val provider = controller.pageProvider as EpubPageProvider
            if (!provider.isBusy()) {
                val builder = provider.pageBuilder
                var chunk = page.firstChunk()
                var position = page.start
                val loader = builder.chunkLoader
                // A page starting at offset 0 means the previous page ends at the end of an
                // earlier chunk.
                if (position.offset == 0) {
                    if (chunk.info.previousChunkId() == -1L) {
                        // no earlier chunk in this chapter: step into the previous chapter
                        val chapter = position.chapterIndex - 1
                        val document = loader.document as EpubDocument
                        val path = loader.chapterPath(chapter)
                        val engine: ePUB = document.engine as Epub
                        val handle = native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(engine.swigCPtr, engine, path)
                        val pair = UIntPair(handle)
                        chunk = loader.layoutChunk(
                            document.openChapter(
                                native_libsJNI.Fe08f088290ed9fa474c7d4b9c475d62b(pair.swigCPtr, pair),
                                chapter,
                                path
                            ),
                            loader.layoutConfig as LayoutConfig
                        )
                        // The previous page ends at the end of that chunk, so the offset is its
                        // text length.
                        position = TextPosition(chapter, chunk.id, chunk.text.length)
                    } else {
                        chunk = loader.previousChunk(chunk)!!
                        position = TextPosition(chunk.info.chapterIndex, chunk.id, chunk.text.length)
                    }
                }
                val chapterIndex = position.chapterIndex
                page = Page(chapterIndex)
                val layout = chunk.layout
                val line = layout.getLineForOffset(position.offset)
                var endOffset = position.offset
                val isImage = chunk.info.isImage()
                val metrics = builder.metrics
                var lineBottom: Int
                val topPadding: Int
                // An image chunk is taken whole, with half the paragraph spacing above it.
                if (isImage) {
                    topPadding = metrics.paragraphSpacing / 2
                    lineBottom = layout.getLineBottom(0)
                } else if (layout.getLineForOffset(endOffset - 1) != line && endOffset != chunk.text.length) {
                    lineBottom = layout.getLineTop(line)
                    topPadding = metrics.paragraphSpacing
                } else {
                    // endOffset is mid-line, so the whole line goes on this page and endOffset
                    // moves to its end.
                    lineBottom = layout.getLineBottom(line)
                    endOffset = layout.getLineEnd(line)
                    topPadding = 0
                }
                val text = SpannableStringBuilder()
                val pageHeight = metrics.pageHeight
                var end = endOffset
                var addSpacing = false
                var usedHeight = 0
                var needsNewline = false
                var chunks: ArrayList<TextChunk>
                var start: Int
                // fill the page backwards, chunk by chunk, until it is full or the book starts
                do {
                    if (addSpacing) {
                        usedHeight += metrics.paragraphSpacing
                    }
                    var available = pageHeight - usedHeight
                    val info = chunk.info
                    val chunkLayout = chunk.layout
                    // Overflow: only the lines below the cut at lineBottom - available are kept,
                    // and available stays the remaining height, so adding it fills the page and
                    // ends the loop.
                    if (lineBottom > available) {
                        if (!info.isImage()) {
                            val lastLine = chunkLayout.getLineForOffset(end)
                            var firstLine = lastLine
                            while (firstLine >= 0) {
                                // The first line whose top, with padding, lies above the cut is
                                // dropped; the next one is the first kept.
                                if (chunkLayout.getLineTop(firstLine) + topPadding < lineBottom - available) {
                                    firstLine++
                                    break
                                }
                                firstLine--
                            }
                            if (firstLine < 0) {
                                firstLine = 0
                            }
                            // If even the last line doesn't fit, start equals end and nothing is
                            // taken from this chunk.
                            start = if (firstLine > lastLine) {
                                end
                            } else {
                                chunkLayout.getLineStart(firstLine)
                            }
                        } else if (chunkLayout.getLineBottom(0) > available + topPadding) {
                            // An image that doesn't fit is skipped entirely; start equals its end,
                            // so no text is added.
                            start = chunk.text.length
                        } else {
                            start = 0
                        }
                    } else {
                        // The chunk fits, so available becomes the height it actually uses.
                        available = if (info.isImage()) {
                            lineBottom
                        } else {
                            chunkLayout.getLineBottom(chunkLayout.getLineForOffset(end - 1))
                        }
                        start = 0
                    }
                    val offsets = page.chunkOffsets
                    val extraLength: Int
                    if (start != end) {
                        // A newline separates this text chunk from the one after it, and that
                        // chunk's extra length grows by one.
                        if (needsNewline) {
                            text.insert(0, "\n")
                            offsets[0] = offsets[0] + 1
                        }
                        val part = builder.textBetween(chunk, start, end)
                        // The number of characters textBetween adds beyond the raw range, tracked
                        // per chunk.
                        extraLength = part.length - (end - start)
                        text.insert(0, part)
                        addSpacing = !info.isImage()
                    } else {
                        addSpacing = false
                        extraLength = 0
                    }
                    usedHeight += available
                    chunks = page.chunks
                    // chunks and offsets stay parallel, with index 0 being the earliest chunk.
                    chunks.add(0, chunk)
                    offsets.add(0, extraLength)
                    val previous = loader.previousChunk(chunk)
                    if (previous != null) {
                        chunk = previous
                        val previousInfo = previous.info
                        val previousLayout = previous.layout
                        lineBottom = if (previousInfo.isImage()) previousLayout.getLineBottom(0) else previousLayout.height
                        end = previous.text.length
                        needsNewline = !previousInfo.isImage()
                    }
                } while (usedHeight < pageHeight && previous != null)
                // The book's start was reached before the page filled, so the page is rebuilt
                // forwards from offset 0 of the first chunk.
                if (usedHeight < pageHeight) {
                    val firstChunkId = page.firstChunk().id
                    page = builder.buildPage(TextPosition(chapterIndex, firstChunkId, 0), page.firstChunk(), true)
                } else {
                    // A single chunk that contributed no text gets content taken directly from it:
                    // a whole image, or text up to the end of its first line.
                    if (chunks.size == 1 && text.length == 0) {
                        if (page.firstChunk().info.isImage()) {
                            text.append(page.firstChunk().text)
                            start = 0
                        } else {
                            val lineEnd = page.firstChunk().layout.getLineEnd(0)
                            text.append(page.firstChunk().text.subSequence(start, lineEnd))
                        }
                    }
                    page.content = text
                    val firstChunkId = page.firstChunk().id
                    val pageStart = page.start
                    // The page runs from start in the first chunk to endOffset in the chunk the
                    // backward search began from.
                    pageStart.chunkId = firstChunkId
                    pageStart.offset = start
                    val endChunkId = position.chunkId
                    val pageEnd = page.end
                    pageEnd.chunkId = endChunkId
                    pageEnd.offset = endOffset
                    page.height = usedHeight
                }
                val decorator = provider.decorator as PageDecorator
                // The decorator is prepared before the content is set and decorates afterwards,
                // the same order as in showNextPage.
                decorator.prepare(contentView)
                contentView.setContent(page.content)
                decorator.decorate(contentView, page)
            }
            controller.preparedPage = page
        }
        return true
    }

    fun onRadioChecked(radioButton: RadioButton) {
        val group = target as h
        // Unchecking a button below can call back here; while S is true those nested calls return
        // at once.
        if (group.S) {
            return
        }
        group.S = true
        val checkedId = group.Q
        if (checkedId != -1) {
            // The button whose id is in Q is unchecked before h.n receives the new id.
            val view = group.findViewById<View>(checkedId)
            if (view != null && view is RadioButton) {
                view.isChecked = false
            }
        }
        group.S = false
        h.n(group, radioButton.id)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.target = value
    }

    @Throws(IOException::class)
    override fun skip(total: Long): Long {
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

    override fun toString(): String {
        return when (kind) {
            18 -> "NotNullProperty(" + (if (target != null) "value=$target" else "value not initialized yet") + ')'
            else -> super.toString()
        }
    }

    override fun onSuccess(id: String) {
        when (kind) {
            2 -> {
                val sheet = target as EditUserCategoryBottomSheet
                sheet.activity.stopProgress()
                EditUserCategoryBottomSheet.confirmRemoveCategory(sheet)
            }
            9 -> {
                val events = (target as IntroSliderViewModel).uiEvents
                (events.value as MutableLiveData<Any>).value = ShowMessageEvent(id)
                (events.value as MutableLiveData<Any>).value = LoadingEvent(false)
            }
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

    fun removeDownload(downloadItem: DownloadItem, aborted: Boolean) {
        val tasks = target as SparseArray<DownloadTask>
        // An id that isn't registered throws and leaves the container unchanged.
        val task = tasks.get(downloadItem.id)
            ?: throw IllegalArgumentException("downloadItem does not exist in container, $downloadItem")
        tasks.remove(downloadItem.id)
        if (aborted) {
            // The task is removed from the container before its aborted status is published.
            task.status = 300
            task.update()
        }
    }

    fun swapViews(keepReturnPage: Boolean) {
        val controller = target as PageFlipController
        val shownView = controller.visibleView
        controller.visibleView = controller.hiddenView
        val view = controller.visibleView
        controller.hiddenView = shownView
        view.bringToFront()
        if (keepReturnPage) {
            // The page being left is kept so the next showPreviousPage can restore it without a
            // backward layout.
            controller.returnPage = controller.currentPage
        } else {
            controller.returnPage = null
        }
        // The page prepared on the former hidden view becomes current; returnPage must be set
        // before this overwrites currentPage.
        controller.currentPage = controller.preparedPage
    }

    /** Writes the header block: indexed names where the table knows them, literal names otherwise. */
    fun writeHeaders(headers: List<*>) {
        val size = headers.size
        for (i in 0 until size) {
            // Names are lowercased before the table lookup.
            val name = (headers[i] as Header).name.lowercase()
            val index = HeaderTable.NAME_TO_INDEX.get(name) as Int?
            val sink = target as ByteSink
            if (index != null) {
                // Table indexes are written one-based under a 4-bit prefix; a literal name is
                // marked by a leading 0 byte.
                writeInt(index + 1, 15)
                val value = (headers[i] as Header).value
                writeInt(value.size(), 127)
                sink.write(value)
            } else {
                sink.writeByte(0)
                writeInt(name.size(), 127)
                sink.write(name)
                val value = (headers[i] as Header).value
                writeInt(value.size(), 127)
                sink.write(value)
            }
        }
    }

    /** Writes [value] as a prefix-coded integer with the given prefix mask. */
    fun writeInt(value: Int, prefixMask: Int) {
        val sink = target as ByteSink
        // Values below the mask fit in one byte: with mask 127, 126 is written as 0x7E.
        if (value < prefixMask) {
            sink.writeByte(value)
            return
        }
        sink.writeByte(prefixMask)
        var remaining = value - prefixMask
        // The rest goes out as 7-bit groups, low group first, with the high bit set while more
        // follow: with mask 127, 300 becomes 0x7F, 0xAD, 0x01.
        while (remaining >= 128) {
            sink.writeByte(0x80 or (remaining and 0x7f))
            remaining = remaining ushr 7
        }
        sink.writeByte(remaining)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(binding: HeaderBinding, style: StyleConfig) {
        kind = 26
        this.target = binding
    }

    constructor(client: InstallReferrerClient, callback: ReferrerCallback) {
        kind = 8
        this.target = client
    }

    constructor(root: LinearLayout, titleView: TextView, subtitleView: TextView, iconView: ImageView) {
        kind = 10
        this.target = root
    }

    constructor() {
        kind = 23
        SdkValidator.ensureInitialized()
        // The SDK must be initialized before its application context is read.
        this.target = SdkConfig.applicationContext.getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences",
            0
        )
    }

    constructor(options: BufferOptions) {
        kind = 27
        // target starts null, so getValue throws until setValue is called.
        this.target = null
    }
}
