package ir.zennetro.mybook.reader.epub

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookHighlight
import ir.privazo.dataprovider.data.Bookmark
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.repository.model.InkReaderStorage
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs
import ir.privazo.repository.model.shareprefs.RestrictedUtiles
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment
import java.io.ByteArrayInputStream
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BookClosedEvent
import unnamed.BookOpenedEvent
import unnamed.AppUtils3
import unnamed.BookType2
import unnamed.ChapterHeader
import unnamed.ComparatorPair
import unnamed.ContentDialogDelegate
import unnamed.FeatureFlags
import unnamed.ReaderCallback

/**
 * The EPUB reader. The book file (intent extra "id", a BookFile id) is opened through the EPUB
 * engine (EpubEngine); each chapter's XHTML shows in a WebView whose requests for the book's
 * images and styles are answered from the book. A tap on the page's side turns the page (at a
 * chapter's end the next chapter follows), a tap in the middle shows the bars. Contents,
 * bookmarks and highlights with notes (kept in the app's database, BookHighlight and Bookmark),
 * search in the book, settings (text size, line spacing, theme), sharing a selected quote as text
 * or image; the reading position is kept per book file.
 */
@AndroidEntryPoint
class EpubReaderActivity : Hilt_EpubReaderActivity(), ReaderCallback {
    @Inject
    lateinit var eventFlowBus: EventFlowBus

    @Inject
    lateinit var bookCoverRepository: BookCoverRepository

    @Inject
    lateinit var repository: PrivazoAppRepository

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var inkReaderStorage: InkReaderStorage

    @Inject
    lateinit var restrictedUtiles: RestrictedUtiles

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy

    private var engine: EpubEngine? = null
    lateinit var bookFile: BookFile
        private set
    var bookId: Int = 0
        private set
    var bookTitle: String = ""
        private set
    var isRtl = true

    private lateinit var webView: ReaderWebView
    private lateinit var topBar: LinearLayout
    private lateinit var bottomBar: LinearLayout
    private lateinit var titleText: TextView
    private lateinit var progressText: TextView
    private lateinit var chapterSeek: SeekBar

    /** The chapter on screen and where in it (0..1) the page is. */
    var chapterIndex: Int = 0
        private set
    private var fraction: Float = 0f
    private var pendingFraction: Float = 0f
    private var pendingFind: String? = null

    private val dbRepository: DbRepository get() = repository.dbRepository as DbRepository
    private val readerPrefs by lazy { getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    val chapterCount: Int get() = engine?.chapters?.size ?: 0

    fun chapterTitle(index: Int): String = engine?.chapterTitle(index) ?: "${index + 1}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fileId = intent?.getIntExtra("id", -1) ?: -1
        val file = if (fileId > 0) dbRepository.getBookFile(fileId) else null
        val path = file?.storagePath
        if (file == null || path == null) {
            Toast.makeText(this, R.string.epub_not_opened, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        bookFile = file
        val book = file.book
        bookId = book?.id ?: 0
        bookTitle = book?.title ?: ""
        isRtl = book?.isRtl ?: true
        val key = try {
            file.key
        } catch (e: Exception) {
            null
        }
        val opened = EpubEngine.open(path, key)
        if (opened == null) {
            // Missing, not an EPUB, or protected without a usable key.
            Toast.makeText(this, R.string.epub_not_opened, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        engine = opened
        buildViews()
        eventFlowBus.postEvent(BookOpenedEvent(bookId, BookType2.TYPE_EPUB, book?.isSample ?: false, book?.isBorrowed ?: false))
        val saved = savedInstanceState?.getString(STATE_POSITION) ?: readerPrefs.getString(positionKey(), null)
        val (chapter, at) = parsePosition(saved)
        loadChapter(chapter.coerceIn(0, chapterCount - 1), at)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_POSITION, "$chapterIndex:$fraction")
    }

    override fun onPause() {
        super.onPause()
        savePosition()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (engine != null) {
            eventFlowBus.postEvent(BookClosedEvent(bookId, BookType2.TYPE_EPUB))
            engine?.close()
            engine = null
        }
    }

    private fun positionKey() = "position_${bookFile.id}"

    private fun parsePosition(value: String?): Pair<Int, Float> {
        val parts = value?.split(":") ?: return 0 to 0f
        return (parts.getOrNull(0)?.toIntOrNull() ?: 0) to (parts.getOrNull(1)?.toFloatOrNull() ?: 0f)
    }

    private fun savePosition() {
        if (engine == null) return
        readerPrefs.edit().putString(positionKey(), "$chapterIndex:$fraction").apply()
        try {
            dbRepository.setBookReadingTimes(bookId, System.currentTimeMillis())
        } catch (e: Exception) {
            // The reading time is a nicety; the position above is what matters.
        }
    }

    // ----- views

    private fun dp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics).toInt()

    private fun barButton(label: String, action: () -> Unit): TextView = TextView(this).apply {
        text = label
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setPadding(dp(10), dp(12), dp(10), dp(12))
        isClickable = true
        isFocusable = true
        setOnClickListener { action() }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun buildViews() {
        val root = FrameLayout(this)
        webView = ReaderWebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.builtInZoomControls = false
        webView.isVerticalScrollBarEnabled = false
        webView.addJavascriptInterface(Bridge(), "Reader")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
                bookResource(request.url.host, request.url.path)

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                if (url.host == HOST) {
                    // A link inside the book: its chapter (and anchor).
                    val path = url.path?.trimStart('/') ?: return true
                    val target = engine?.chapters?.indexOf(path) ?: -1
                    if (target >= 0) loadChapter(target, 0f)
                    return true
                }
                startActivity(Intent(Intent.ACTION_VIEW, url))
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                applySettings()
                showHighlights()
                view.evaluateJavascript("R.scrollToFraction($pendingFraction)", null)
                pendingFind?.let {
                    view.findAllAsync(it)
                    pendingFind = null
                }
                updateProgress()
            }
        }
        webView.selectionActions = listOf(
            ACTION_HIGHLIGHT to getString(R.string.epub_highlight),
            ACTION_NOTE to getString(R.string.epub_note),
            ACTION_SHARE to getString(R.string.epub_share_quote),
        )
        webView.onSelectionAction = { onSelectionAction(it) }
        val gestures = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val third = webView.width / 3f
                when {
                    e.x < third -> if (isRtl) nextPage() else previousPage()
                    e.x > 2 * third -> if (isRtl) previousPage() else nextPage()
                    else -> toggleBars()
                }
                return true
            }
        })
        webView.setOnTouchListener { _, event ->
            gestures.onTouchEvent(event)
            false
        }
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        topBar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.argb(235, 250, 250, 250))
        }
        titleText = TextView(this).apply {
            text = bookTitle
            setTypeface(typeface, Typeface.BOLD)
            setSingleLine()
            setPadding(dp(8), 0, dp(8), 0)
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        topBar.addView(barButton("✕") { finish() })
        topBar.addView(titleText)
        topBar.addView(barButton(getString(R.string.epub_contents)) { showContents() })
        topBar.addView(barButton(getString(R.string.epub_search)) { showSearch() })
        topBar.addView(barButton(getString(R.string.epub_bookmark)) { toggleBookmark() })
        topBar.addView(barButton(getString(R.string.epub_bookmarks)) { showBookmarks() })
        topBar.addView(barButton(getString(R.string.epub_settings)) { showSettings() })
        root.addView(topBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))

        bottomBar = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(12), dp(4), dp(12), dp(8))
            setBackgroundColor(Color.argb(235, 250, 250, 250))
        }
        progressText = TextView(this).apply { gravity = Gravity.CENTER }
        chapterSeek = SeekBar(this).apply {
            max = maxOf(0, chapterCount - 1)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) progressText.text = chapterTitle(progress)
                }

                override fun onStartTrackingTouch(bar: SeekBar) {}

                override fun onStopTrackingTouch(bar: SeekBar) {
                    loadChapter(bar.progress, 0f)
                }
            })
        }
        bottomBar.addView(progressText)
        bottomBar.addView(chapterSeek)
        root.addView(bottomBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setContentView(root)
        setBarsVisible(false)
    }

    private fun toggleBars() = setBarsVisible(topBar.visibility != View.VISIBLE)

    private fun setBarsVisible(visible: Boolean) {
        val v = if (visible) View.VISIBLE else View.GONE
        topBar.visibility = v
        bottomBar.visibility = v
    }

    /** Answers the page's requests for the book's own files (images, styles, fonts). */
    private fun bookResource(host: String?, path: String?): WebResourceResponse? {
        if (host != HOST || path == null) return null
        val bytes = engine?.resource(path.trimStart('/')) ?: return WebResourceResponse("text/plain", "utf-8", 404, "Not found", null, null)
        return WebResourceResponse(mimeOf(path), null, ByteArrayInputStream(bytes))
    }

    private fun mimeOf(path: String): String = when (path.substringAfterLast('.').lowercase()) {
        "css" -> "text/css"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "gif" -> "image/gif"
        "svg" -> "image/svg+xml"
        "ttf" -> "font/ttf"
        "otf" -> "font/otf"
        "woff" -> "font/woff"
        "xhtml", "html", "htm" -> "application/xhtml+xml"
        else -> "application/octet-stream"
    }

    // ----- chapters and pages

    /** Shows chapter [index] at [at] (0 = its start, 1 = its end). */
    fun loadChapter(index: Int, at: Float) {
        val e = engine ?: return
        if (index !in e.chapters.indices) return
        chapterIndex = index
        fraction = at
        pendingFraction = at
        val html = e.chapterHtml(index) ?: return
        // The chapter's own path is its base, so relative links and images resolve inside the book.
        val base = "https://$HOST/${e.chapters[index]}"
        webView.loadDataWithBaseURL(base, injectScript(html), "application/xhtml+xml", "utf-8", null)
        chapterSeek.progress = index
    }

    /** The reader's script and style go at the end of the chapter's head (or start of its body). */
    private fun injectScript(html: String): String {
        val addition = "<style id=\"reader-style\"></style><script type=\"text/javascript\">//<![CDATA[\n$READER_JS\n//]]></script>"
        val headEnd = html.indexOf("</head>", ignoreCase = true)
        if (headEnd >= 0) return html.substring(0, headEnd) + addition + html.substring(headEnd)
        val bodyStart = Regex("<body[^>]*>", RegexOption.IGNORE_CASE).find(html)
        if (bodyStart != null) return html.substring(0, bodyStart.range.last + 1) + addition + html.substring(bodyStart.range.last + 1)
        return addition + html
    }

    fun nextPage() {
        webView.evaluateJavascript("R.pageDown()") { result ->
            if (result == "true" && chapterIndex < chapterCount - 1) loadChapter(chapterIndex + 1, 0f)
            else updateProgress()
        }
    }

    fun previousPage() {
        webView.evaluateJavascript("R.pageUp()") { result ->
            if (result == "true" && chapterIndex > 0) loadChapter(chapterIndex - 1, 1f)
            else updateProgress()
        }
    }

    private fun updateProgress() {
        webView.evaluateJavascript("R.fraction()") { value ->
            fraction = value?.toFloatOrNull() ?: fraction
            val total = ((chapterIndex + fraction) / maxOf(1, chapterCount) * 100).toInt()
            progressText.text = getString(R.string.epub_progress, chapterTitle(chapterIndex), total)
        }
    }

    /** Opens a chapter at a place: from the contents, a bookmark, a highlight or a search hit. */
    fun goTo(chapter: Int, at: Float, find: String? = null) {
        pendingFind = find
        loadChapter(chapter, at)
        setBarsVisible(false)
    }

    // ----- settings

    private fun textSize() = readerPrefs.getInt(KEY_TEXT_SIZE, 100)
    private fun lineSpacing() = readerPrefs.getInt(KEY_LINE_SPACING, 160)
    private fun themeIndex() = if (inkReaderStorage.isInkReaderEnabled()) 0 else readerPrefs.getInt(KEY_THEME, 0)

    private fun applySettings() {
        val (background, foreground) = THEMES[themeIndex().coerceIn(0, THEMES.size - 1)]
        val css = "html,body{background:$background !important;color:$foreground !important;}" +
            "body{font-size:${textSize()}% !important;line-height:${lineSpacing() / 100f} !important;" +
            "padding:56px 16px 72px 16px;direction:${if (isRtl) "rtl" else "ltr"};}" +
            "img{max-width:100%;height:auto;}"
        webView.evaluateJavascript("R.style(${JSONObject.quote(css)})", null)
        webView.setBackgroundColor(Color.parseColor(background))
    }

    private fun showSettings() {
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(20), dp(12), dp(20), dp(12))
        }
        fun row(label: String, minus: () -> Unit, plus: () -> Unit): LinearLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(TextView(context).apply { text = label; layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) })
            addView(barButton("−", minus))
            addView(barButton("+", plus))
        }
        column.addView(row(getString(R.string.epub_text_size), { changeSetting(KEY_TEXT_SIZE, textSize() - 10, 60, 250) }, { changeSetting(KEY_TEXT_SIZE, textSize() + 10, 60, 250) }))
        column.addView(row(getString(R.string.epub_line_spacing), { changeSetting(KEY_LINE_SPACING, lineSpacing() - 20, 100, 300) }, { changeSetting(KEY_LINE_SPACING, lineSpacing() + 20, 100, 300) }))
        val themes = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        listOf(R.string.epub_theme_light, R.string.epub_theme_sepia, R.string.epub_theme_night).forEachIndexed { index, label ->
            themes.addView(barButton(getString(label)) { changeSetting(KEY_THEME, index, 0, THEMES.size - 1) })
        }
        column.addView(themes)
        AlertDialog.Builder(this).setTitle(R.string.epub_settings).setView(column).setPositiveButton(android.R.string.ok, null).show()
    }

    private fun changeSetting(key: String, value: Int, min: Int, max: Int) {
        readerPrefs.edit().putInt(key, value.coerceIn(min, max)).apply()
        applySettings()
    }

    // ----- contents, bookmarks, search

    private fun showContents() {
        FeatureFlags.rootHeader = ChapterHeader(null, -1).also { root -> (0 until chapterCount).forEach { root.children.add(ChapterHeader(chapterTitle(it), it)) } }
        EpubContentDialogFragment().apply {
            setBundleArguments(bookId, bookTitle, null, isRtl)
            setParams(ComparatorPair(0L, 0L, chapterIndex, 0, 0), null, null)
            setDelegate(object : ContentDialogDelegate {
                override fun contentDialogItemSelected(item: Any?) {
                    if (item is ChapterHeader) goTo(item.index, 0f) else if (item is BookHighlight) openHighlight(item)
                }
                override fun contentDialogDismissEnded() = Unit // nothing of the page changes while the dialog is open
            })
        }.show(supportFragmentManager, "EpubContentDialogFragment")
    }

    private fun showSearch() {
        EpubSearchViewDialogFragment.newInstance().show(supportFragmentManager, EpubSearchViewDialogFragment.TAG)
    }

    /** The book-wide search (for the search dialog). */
    fun search(query: String): List<EpubEngine.SearchHit> = engine?.search(query) ?: emptyList()

    /** A bookmark's place: the chapter (thousands) and the permille within it. */
    private fun bookmarkLocation(chapter: Int, at: Float) = chapter * 1000 + (at.coerceIn(0f, 0.999f) * 1000).toInt()

    fun bookmarks(): List<Bookmark> =
        dbRepository.getBookFile(bookFile.id)?.bookmarks?.sortedBy { it.pageNo } ?: emptyList()

    private fun toggleBookmark() {
        val here = bookmarkLocation(chapterIndex, fraction)
        val existing = bookmarks().firstOrNull { Math.abs(it.pageNo - here) <= 10 }
        if (existing != null) {
            removeBookmark(existing.id)
            Toast.makeText(this, R.string.epub_bookmark_removed, Toast.LENGTH_SHORT).show()
        } else {
            dbRepository.addFileBookmark(bookFile.id, here)
            Toast.makeText(this, R.string.epub_bookmark_added, Toast.LENGTH_SHORT).show()
        }
    }

    /** The bookmarks, each by its chapter and place; a tap opens it. */
    private fun showBookmarks() {
        val marks = bookmarks()
        val list = AlertDialog.Builder(this).setTitle(R.string.epub_bookmarks)
        if (marks.isEmpty()) list.setMessage(R.string.epub_no_bookmarks)
        else list.setItems(marks.map { "${chapterTitle(it.pageNo / 1000)} · ${(it.pageNo % 1000) / 10}%" }.toTypedArray()) { _, which -> openBookmark(marks[which]) }
        list.show()
    }

    fun openBookmark(bookmark: Bookmark) = goTo(bookmark.pageNo / 1000, (bookmark.pageNo % 1000) / 1000f)

    fun removeBookmark(bookmarkId: Int) {
        val realm: Realm = (dbRepository.realmDbSource as DefaultRealmDB).getDefaultRealm()
        try {
            realm.executeTransaction { r -> r.where(Bookmark::class.java).equalTo(Bookmark.COL_ID, bookmarkId).findFirst()?.deleteFromRealm() }
        } finally {
            realm.close()
        }
    }

    // ----- highlights and notes

    fun highlights(): List<BookHighlight> =
        dbRepository.getBookHighlights(bookId)?.filter { it.state == BookHighlight.STATE_ACTIVE && it.filePath == bookFile.storagePath }
            ?.sortedWith(compareBy({ it.chapterIndex }, { it.startOffset })) ?: emptyList()

    private fun showHighlights() {
        val list = JSONArray()
        highlights().filter { it.chapterIndex == chapterIndex }.forEach {
            list.put(JSONObject().put("id", it.id).put("start", it.startOffset).put("end", it.endOffset)
                .put("color", HIGHLIGHT_COLORS[it.colorIndex.coerceIn(0, HIGHLIGHT_COLORS.size - 1)]))
        }
        webView.evaluateJavascript("R.mark($list)", null)
    }

    fun openHighlight(highlight: BookHighlight) = goTo(highlight.chapterIndex, 0f).also {
        webView.postDelayed({ webView.evaluateJavascript("R.scrollToOffset(${highlight.startOffset})", null) }, 400)
    }

    private fun onSelectionAction(action: Int) {
        webView.evaluateJavascript("R.selection()") { raw ->
            val json = try {
                // evaluateJavascript gives the returned string JSON-quoted.
                JSONObject(JSONArray("[$raw]").getString(0))
            } catch (e: Exception) {
                null
            } ?: return@evaluateJavascript
            val text = json.optString("text")
            val start = json.optInt("start", -1)
            val end = json.optInt("end", -1)
            when (action) {
                ACTION_SHARE -> shareQuote(text)
                ACTION_HIGHLIGHT, ACTION_NOTE -> {
                    if (start < 0 || end <= start) return@evaluateJavascript
                    val highlight = BookHighlight(chapterIndex, 0L, start, 0L, end, bookFile.storagePath)
                    highlight.note = ""
                    highlight.colorIndex = 0
                    dbRepository.addHighlight(highlight, bookId)
                    showHighlights()
                    if (action == ACTION_NOTE) {
                        highlights().lastOrNull { it.chapterIndex == chapterIndex && it.startOffset == start && it.endOffset == end }
                            ?.let { editNote(it.id, text) }
                    }
                }
            }
        }
    }

    /** The highlight whose note the note panel (EpubNoteDialogFragment) edits. */
    private var noteHighlightId = 0

    /** The note of a highlight, in the note panel under the top bar; its answers come to the ReaderCallback below. */
    fun editNote(highlightId: Int, quote: String?) {
        val highlight = dbRepository.getBookHighlight(highlightId) ?: return
        noteHighlightId = highlightId
        val dialog = EpubNoteDialogFragment()
        dialog.setDelegate(this)
        dialog.setBundleArguments(THEME_NAMES[themeIndex().coerceIn(0, THEME_NAMES.size - 1)], "", highlight.colorIndex,
            AppUtils3.getStatusBarHeight(this), webView.width / 2, textSize() * 0.18f, highlight.note)
        dialog.show(supportFragmentManager, "EpubNoteDialogFragment")
    }

    override fun noteDialogColorIndexChanged(colorIndex: Int) {
        val highlight = dbRepository.getBookHighlight(noteHighlightId) ?: return
        highlight.colorIndex = colorIndex
        dbRepository.updateHighlight(highlight)
    }

    override fun noteDialogSaveNoteClicked(colorIndex: Int, note: String) {
        noteDialogColorIndexChanged(colorIndex)
        saveNote(noteHighlightId, note)
    }

    /** The panel is gone: the chapter is drawn again with the highlight's chosen colour. */
    override fun noteDialogDismissEnd() = loadChapter(chapterIndex, fraction)

    fun saveNote(highlightId: Int, note: String) {
        val highlight = dbRepository.getBookHighlight(highlightId) ?: return
        highlight.note = note
        dbRepository.updateHighlight(highlight)
    }

    fun removeHighlight(highlightId: Int) {
        val highlight = dbRepository.getBookHighlight(highlightId) ?: return
        highlight.state = BookHighlight.STATE_REMOVED
        dbRepository.updateHighlight(highlight)
        loadChapter(chapterIndex, fraction)
    }

    private fun onHighlightClicked(highlightId: Int) {
        val highlight = dbRepository.getBookHighlight(highlightId) ?: return
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.epub_note), getString(R.string.epub_remove_highlight))) { _, which ->
                if (which == 0) editNote(highlightId, null) else removeHighlight(highlightId)
            }
            .show()
        if (!highlight.note.isNullOrEmpty()) Toast.makeText(this, highlight.note, Toast.LENGTH_LONG).show()
    }

    fun shareQuote(text: String) {
        if (text.isBlank()) return
        SendQuoteFragment.newInstance(text, bookTitle).show(supportFragmentManager, SendQuoteFragment.TAG)
    }

    /** The page's calls into the app. */
    inner class Bridge {
        @JavascriptInterface
        fun onHighlightClicked(id: Int) {
            runOnUiThread { this@EpubReaderActivity.onHighlightClicked(id) }
        }

        @JavascriptInterface
        fun onScrolled(at: Float) {
            fraction = at
        }
    }

    companion object {
        const val HOST = "book.local"
        private const val PREFS = "epub_reader"
        private const val STATE_POSITION = "position"
        private const val KEY_TEXT_SIZE = "text_size"
        private const val KEY_LINE_SPACING = "line_spacing"
        private const val KEY_THEME = "theme"
        const val ACTION_HIGHLIGHT = 0x7e01
        const val ACTION_NOTE = 0x7e02
        const val ACTION_SHARE = 0x7e03

        /** Background and text colours: light, sepia, night. */
        private val THEMES = listOf("#FFFFFF" to "#1A1A1A", "#F4ECD8" to "#3B2F1E", "#121212" to "#DDDDDD")
        private val THEME_NAMES = listOf("White", "Sepia", "Night")
        private val HIGHLIGHT_COLORS = listOf("rgba(255,213,79,0.55)", "rgba(129,199,132,0.55)", "rgba(100,181,246,0.55)", "rgba(240,98,146,0.45)", "rgba(186,104,200,0.45)")

        /**
         * The page's helper: text offsets of the selection (characters of the body's text before
         * it), marking highlights by offsets, paging by screens, and the scroll fraction.
         */
        private const val READER_JS = """
var R = {
  texts: function() {
    var w = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
    var a = []; var n;
    while ((n = w.nextNode())) a.push(n);
    return a;
  },
  textAt: function(node, off) {
    if (node.nodeType === 3) return [node, off];
    var child = node.childNodes[off] || node;
    var w = document.createTreeWalker(child, NodeFilter.SHOW_TEXT, null, false);
    var t = w.nextNode();
    return t ? [t, 0] : [node, 0];
  },
  offsetOf: function(node, off) {
    var p = R.textAt(node, off); var a = R.texts(); var total = 0;
    for (var i = 0; i < a.length; i++) {
      if (a[i] === p[0]) return total + p[1];
      total += a[i].nodeValue.length;
    }
    return -1;
  },
  selection: function() {
    var s = window.getSelection();
    if (!s || s.rangeCount === 0) return JSON.stringify({text: '', start: -1, end: -1});
    var r = s.getRangeAt(0);
    return JSON.stringify({text: s.toString(), start: R.offsetOf(r.startContainer, r.startOffset), end: R.offsetOf(r.endContainer, r.endOffset)});
  },
  wrap: function(start, end, color, id) {
    var a = R.texts(); var total = 0;
    for (var i = 0; i < a.length; i++) {
      var n = a[i]; var len = n.nodeValue.length;
      var s = Math.max(start, total); var e = Math.min(end, total + len);
      if (s < e && n.parentNode) {
        var r = document.createRange();
        r.setStart(n, s - total); r.setEnd(n, e - total);
        var span = document.createElement('span');
        span.style.backgroundColor = color;
        span.setAttribute('data-hl', id);
        span.onclick = function(ev) { Reader.onHighlightClicked(parseInt(this.getAttribute('data-hl'))); ev.stopPropagation(); };
        r.surroundContents(span);
      }
      total += len;
    }
  },
  mark: function(list) { for (var i = 0; i < list.length; i++) R.wrap(list[i].start, list[i].end, list[i].color, list[i].id); },
  style: function(css) { var s = document.getElementById('reader-style'); if (s) s.textContent = css; },
  max: function() { return Math.max(0, document.documentElement.scrollHeight - window.innerHeight); },
  fraction: function() { var m = R.max(); return m > 0 ? window.scrollY / m : 0; },
  scrollToFraction: function(f) { window.scrollTo(0, R.max() * f); },
  scrollToOffset: function(off) {
    var a = R.texts(); var total = 0;
    for (var i = 0; i < a.length; i++) {
      if (total + a[i].nodeValue.length > off) { var el = a[i].parentElement; if (el) el.scrollIntoView(); return; }
      total += a[i].nodeValue.length;
    }
  },
  pageDown: function() { if (window.scrollY >= R.max() - 2) return true; window.scrollBy(0, window.innerHeight * 0.9); return false; },
  pageUp: function() { if (window.scrollY <= 2) return true; window.scrollBy(0, -window.innerHeight * 0.9); return false; }
};
window.addEventListener('scroll', function() { Reader.onScrolled(R.fraction()); });
"""
    }
}
