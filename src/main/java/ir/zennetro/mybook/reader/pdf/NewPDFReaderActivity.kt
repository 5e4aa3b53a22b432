package ir.zennetro.mybook.reader.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.util.LruCache
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.radaee.pdf.Document
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.Bookmark
import ir.privazo.dataprovider.data.PdfHighlight
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.repository.model.InkReaderStorage
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs
import ir.privazo.repository.model.shareprefs.RestrictedUtiles
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment
import ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment
import ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment
import java.util.concurrent.Executors
import javax.inject.Inject
import unnamed.BookClosedEvent
import unnamed.BookOpenedEvent
import unnamed.BookType2
import unnamed.DocumentStream
import unnamed.NoteDialogListener
import unnamed.ThemeColorProvider2
import unnamed.ReaderCallbacks

/**
 * The PDF reader: the book file (intent extra "id", a BookFile id) is opened with the PDF SDK
 * (com.radaee.pdf.Document; a protected file is read through DocumentStream with the file's key)
 * and its pages are shown one under the other. The bars (a tap shows them) offer the page list,
 * going to a page, a bookmark on the page, notes on pages (kept as PdfHighlight in the app's
 * database) and search. The page on screen is kept per book file.
 */
@AndroidEntryPoint
class NewPDFReaderActivity : Hilt_NewPDFReaderActivity(), ReaderCallbacks {
    @Inject
    lateinit var restrictedUtiles: RestrictedUtiles

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy

    @Inject
    lateinit var inkReaderStorage: InkReaderStorage

    @Inject
    lateinit var eventFlowBus: EventFlowBus

    @Inject
    lateinit var repository: PrivazoAppRepository

    private val document = Document()
    private var opened = false
    lateinit var bookFile: BookFile
        private set
    var bookId: Int = 0
        private set
    private var title: String = ""
    private lateinit var list: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var topBar: LinearLayout
    private lateinit var pageText: TextView
    private val renderer = Executors.newSingleThreadExecutor()
    private val cache = object : LruCache<Int, Bitmap>(24 * 1024 * 1024) {
        override fun sizeOf(key: Int, value: Bitmap): Int = value.byteCount
    }
    private val readerPrefs by lazy { getSharedPreferences(PREFS, Context.MODE_PRIVATE) }
    private val dbRepository: DbRepository get() = repository.dbRepository as DbRepository

    val pageCount: Int get() = document.GetPageCount()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fileId = intent?.getIntExtra("id", -1) ?: -1
        val file = if (fileId > 0) dbRepository.getBookFile(fileId) else null
        val path = file?.storagePath
        if (file == null || path == null || !openDocument(file, path)) {
            Toast.makeText(this, R.string.pdf_not_opened, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        bookFile = file
        bookId = file.book?.id ?: 0
        title = file.book?.title ?: ""
        buildViews()
        eventFlowBus.postEvent(BookOpenedEvent(bookId, BookType2.TYPE_PDF, file.book?.isSample ?: false, file.book?.isBorrowed ?: false))
        val saved = savedInstanceState?.getInt(STATE_PAGE) ?: readerPrefs.getInt(positionKey(), 0)
        goToPage(saved.coerceIn(0, maxOf(0, pageCount - 1)))
    }

    /** A plain file opens directly; a file with a key goes through DocumentStream (which decrypts with it). */
    private fun openDocument(file: BookFile, path: String): Boolean {
        val wrappedKey = file.wrappedKeyBase64
        document.SetCache(java.io.File(cacheDir, "pdf_${file.id}.tmp").absolutePath)
        val result = if (!wrappedKey.isNullOrEmpty()) {
            try {
                document.OpenStream(DocumentStream(path, wrappedKey), null)
            } catch (e: java.io.IOException) {
                -1
            }
        } else {
            document.Open(path, null)
        }
        opened = result == 0 && document.GetPageCount() > 0
        return opened
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (opened) outState.putInt(STATE_PAGE, currentPage())
    }

    override fun onPause() {
        super.onPause()
        if (opened) readerPrefs.edit().putInt(positionKey(), currentPage()).apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        renderer.shutdownNow()
        if (opened) {
            eventFlowBus.postEvent(BookClosedEvent(bookId, BookType2.TYPE_PDF))
            document.Close()
        }
        cache.evictAll()
    }

    private fun positionKey() = "position_${bookFile.id}"

    private fun dp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics).toInt()

    fun currentPage(): Int = if (::layoutManager.isInitialized) maxOf(0, layoutManager.findFirstVisibleItemPosition()) else 0

    // ----- views

    private fun barButton(label: String, action: () -> Unit): TextView = TextView(this).apply {
        text = label
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setPadding(dp(10), dp(12), dp(10), dp(12))
        setOnClickListener { action() }
    }

    private fun buildViews() {
        val root = FrameLayout(this)
        layoutManager = LinearLayoutManager(this)
        list = RecyclerView(this).apply {
            layoutManager = this@NewPDFReaderActivity.layoutManager
            adapter = PageAdapter()
            setBackgroundColor(Color.rgb(0x60, 0x60, 0x60))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updatePageText()
            })
        }
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        topBar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.argb(235, 250, 250, 250))
            visibility = View.GONE
        }
        topBar.addView(barButton("✕") { finish() })
        topBar.addView(TextView(this).apply {
            text = title
            setTypeface(typeface, Typeface.BOLD)
            setSingleLine()
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        })
        topBar.addView(barButton(getString(R.string.pdf_contents)) { showPages() })
        topBar.addView(barButton(getString(R.string.pdf_go_to_page)) { askPage() })
        topBar.addView(barButton(getString(R.string.epub_bookmark)) { toggleBookmark() })
        topBar.addView(barButton(getString(R.string.pdf_notes)) { showNotes() })
        topBar.addView(barButton(getString(R.string.epub_search)) { showSearch() })
        root.addView(topBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        pageText = TextView(this).apply {
            setBackgroundColor(Color.argb(160, 0, 0, 0))
            setTextColor(Color.WHITE)
            setPadding(dp(10), dp(4), dp(10), dp(4))
        }
        root.addView(pageText, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = dp(16) })
        root.addView(FrameLayout(this).apply { id = NOTES_CONTAINER_ID }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)
    }

    private fun updatePageText() {
        pageText.text = getString(R.string.pdf_page_of, currentPage() + 1, pageCount)
    }

    private fun toggleBars() {
        topBar.visibility = if (topBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** One page: rendered off the main thread at the list's width, kept in a small cache. */
    private inner class PageAdapter : RecyclerView.Adapter<PageAdapter.Holder>() {
        inner class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun getItemCount(): Int = pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setBackgroundColor(Color.WHITE)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = dp(6)
                }
            }
            return Holder(image)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val width = maxOf(list.width, resources.displayMetrics.widthPixels)
            val pageWidth = document.GetPageWidth(position).coerceAtLeast(1f)
            val height = (width * document.GetPageHeight(position) / pageWidth).toInt().coerceAtLeast(1)
            holder.image.layoutParams.height = height
            holder.image.tag = position
            holder.image.setOnClickListener { toggleBars() }
            holder.image.setOnLongClickListener {
                addNote(position)
                true
            }
            val cached = cache.get(position)
            if (cached != null) {
                holder.image.setImageBitmap(cached)
                return
            }
            holder.image.setImageDrawable(null)
            renderer.execute {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                val page = document.GetPage(position) ?: return@execute
                val scale = width / pageWidth
                if (!page.RenderToBmp(bitmap, com.radaee.pdf.Matrix(scale, -scale, 0f, height.toFloat()))) return@execute
                cache.put(position, bitmap)
                holder.image.post { if (holder.image.tag == position) holder.image.setImageBitmap(bitmap) }
            }
        }
    }

    // ----- pages

    fun goToPage(index: Int) {
        if (index !in 0 until pageCount) return
        layoutManager.scrollToPositionWithOffset(index, 0)
        list.post { updatePageText() }
    }

    private fun showPages() {
        val labels = (0 until pageCount).map { getString(R.string.pdf_page, it + 1) }.toTypedArray()
        AlertDialog.Builder(this).setTitle(R.string.pdf_contents).setItems(labels) { _, which -> goToPage(which) }.show()
    }

    private fun askPage() {
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = "1 – $pageCount"
        }
        AlertDialog.Builder(this).setTitle(R.string.pdf_go_to_page).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> input.text.toString().toIntOrNull()?.let { goToPage(it - 1) } }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    // ----- bookmarks (a page number each)

    fun bookmarks(): List<Bookmark> = dbRepository.getBookFile(bookFile.id)?.bookmarks?.sortedBy { it.pageNo } ?: emptyList()

    private fun toggleBookmark() {
        val page = currentPage()
        val existing = bookmarks().firstOrNull { it.pageNo == page }
        if (existing != null) {
            val realm: Realm = (dbRepository.realmDbSource as DefaultRealmDB).getDefaultRealm()
            try {
                realm.executeTransaction { r -> r.where(Bookmark::class.java).equalTo(Bookmark.COL_ID, existing.id).findFirst()?.deleteFromRealm() }
            } finally {
                realm.close()
            }
            Toast.makeText(this, R.string.epub_bookmark_removed, Toast.LENGTH_SHORT).show()
        } else {
            dbRepository.addFileBookmark(bookFile.id, page)
            Toast.makeText(this, R.string.epub_bookmark_added, Toast.LENGTH_SHORT).show()
        }
    }

    // ----- notes on pages

    /** A note on the page: the note dialog (its colour and text) saves it as the book's PdfHighlight on that page. */
    private fun addNote(page: Int) {
        val dialog = PdfNoteDialogFragment()
        dialog.setTheme(ThemeColorProvider2.DEFAULT)
        dialog.setDelegate(object : NoteDialogListener {
            // Nothing is held while the dialog is open: the note and its colour are saved together on save.
            override fun noteDialogDismissEnd() = Unit
            override fun noteDialogColorIndexChanged(colorIndex: Int) = Unit
            override fun noteDialogSaveNoteClicked(colorIndex: Int, note: String) {
                val highlight = PdfHighlight(bookFile.storagePath)
                highlight.bookId = bookId
                highlight.pageIndex = page
                highlight.colorIndex = colorIndex
                highlight.note = note
                dbRepository.savePdfHighlight(highlight)
            }
        })
        dialog.setBundleArguments("NazanintarEpub", 0, resources.displayMetrics.heightPixels / 5, resources.displayMetrics.widthPixels / 2, 18f * 8 / 10, "")
        dialog.show(supportFragmentManager, "PdfNoteDialogFragment")
    }

    /** The book's highlights and notes; a tap opens the page. */
    private fun showNotes() {
        val fragment = PdfHighlightFragment()
        fragment.arguments = bookFile.serialize(Bundle())
        fragment.setParams(currentPage(), ThemeColorProvider2.DEFAULT, null)
        fragment.setItemSelector { item ->
            closeNotes()
            goToPage((item as PdfHighlight).pageIndex)
        }
        supportFragmentManager.beginTransaction()
            .replace(NOTES_CONTAINER_ID, fragment, "PdfHighlightFragment")
            .addToBackStack("PdfHighlightFragment")
            .commitAllowingStateLoss()
        topBar.visibility = View.GONE
    }

    fun closeNotes() {
        supportFragmentManager.popBackStack()
    }

    // ----- search: the SDK's text of the pages

    private fun showSearch() {
        val dialog = SearchViewDialogFragment()
        dialog.setDelegate(this)
        dialog.arguments = SearchViewDialogFragment.prepareInputBundle(getString(R.string.epub_search_hint), null, getString(R.string.pages_search_dialog), false)
        dialog.show(supportFragmentManager, "PdfSearchViewDialogFragment")
    }

    /** The submitted query opens the next page (after the one on screen, else the first) holding it. */
    override fun searchDialogOnQuerySubmit(value: String) {
        val hits = search(value)
        if (hits.isEmpty()) Toast.makeText(this, R.string.epub_no_results, Toast.LENGTH_SHORT).show()
        else goToPage(hits.firstOrNull { it > currentPage() } ?: hits[0])
    }

    override fun searchDialogOnDismissEnd() {
        topBar.visibility = View.GONE
    }

    /** The pages whose text contains the query (none when the file has no text objects). */
    fun search(query: String): List<Int> {
        val hits = ArrayList<Int>()
        val needle = query.trim().lowercase()
        if (needle.isEmpty()) return hits
        for (i in 0 until pageCount) {
            val page = document.GetPage(i) ?: continue
            page.ObjsStart()
            val count = page.ObjsGetCharCount()
            if (count > 0 && page.ObjsGetString(0, count)?.lowercase()?.contains(needle) == true) hits.add(i)
        }
        return hits
    }

    companion object {
        private const val PREFS = "pdf_reader"
        private const val STATE_PAGE = "page"
        private val NOTES_CONTAINER_ID = View.generateViewId()
    }
}
