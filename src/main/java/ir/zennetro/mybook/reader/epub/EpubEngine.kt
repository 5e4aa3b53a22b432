package ir.zennetro.mybook.reader.epub

import android.util.Base64
import ir.privazo.native_libs.StringUIntPair
import ir.privazo.native_libs.StringUIntPairVector
import ir.privazo.native_libs.epub_engine.Epub
import ir.privazo.native_libs.native_libsJNI
import java.nio.charset.Charset

/**
 * The EPUB reader's access to the book through the EPUB engine (ir.privazo.native_libs): opening
 * (with the book file's key), the spine, a chapter's XHTML and its resources, and the book-wide
 * text search. One book is open at a time (Epub.instance). A book the engine does not open
 * (missing, not an EPUB, or protected and without its key) gives null from [open].
 */
class EpubEngine private constructor(private val epub: Epub) {
    /** The chapters' paths inside the book, in reading order. */
    val chapters: List<String>

    private val titleCache = HashMap<Int, String>()

    init {
        val spine = epub.listEntries()
        val count = native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(spine.nativeHandle, spine).toInt()
        chapters = (0 until count).map { native_libsJNI.F1343dc074d3256965e09c62a562c53fc(spine.nativeHandle, spine, it) }
    }

    /** A hit of the book-wide search: the chapter and the text around the match. */
    data class SearchHit(val chapterIndex: Int, val snippet: String)

    /** The bytes of a file of the book (a path inside the zip), or null. */
    fun resource(path: String): ByteArray? {
        val handle = native_libsJNI.F951ece55bbb3c6ac8e9c01615990ac68(epub.nativeHandle, epub, "", path)
        if (handle == 0L) return null
        return try {
            native_libsJNI.Ffd0a2e5d7ff852ca2a39bc053573e08c(epub.nativeHandle, epub, handle)
        } finally {
            native_libsJNI.F03298c326601b622cb1dcb3c8285f7bf(epub.nativeHandle, epub, handle)
        }
    }

    /** A chapter's XHTML as text (UTF-8 unless its XML declaration names another encoding). */
    fun chapterHtml(index: Int): String? {
        val bytes = chapters.getOrNull(index)?.let { resource(it) } ?: return null
        val head = String(bytes, 0, minOf(bytes.size, 200), Charsets.ISO_8859_1)
        val charset = Regex("encoding=[\"']([\\w-]+)[\"']").find(head)?.groupValues?.get(1)
        return try {
            String(bytes, if (charset != null) Charset.forName(charset) else Charsets.UTF_8)
        } catch (e: Exception) {
            String(bytes, Charsets.UTF_8)
        }
    }

    /** A chapter's title: its first heading, else its <title>, else "Chapter n". */
    fun chapterTitle(index: Int): String = titleCache.getOrPut(index) {
        val html = chapterHtml(index) ?: ""
        val heading = Regex("<h[1-3][^>]*>(.*?)</h[1-3]>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)).find(html)?.groupValues?.get(1)
            ?: Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)).find(html)?.groupValues?.get(1)
        val clean = heading?.replace(Regex("<[^>]+>"), "")?.replace(Regex("\\s+"), " ")?.trim()
        if (clean.isNullOrEmpty()) "${index + 1}" else clean
    }

    /** Every chapter text node that contains the query (case-insensitive), with its text as snippet. */
    fun search(query: String): List<SearchHit> {
        val result = ArrayList<SearchHit>()
        val vector = native_libsJNI.Faac6a5d2b519b0b587a43831a503e7e0(epub.nativeHandle, epub, query)
        if (vector == 0L) return result
        val owner = StringUIntPairVector()
        try {
            val size = native_libsJNI.F164c29498c5153d48b9ebb4b551be2ed(vector, owner).toInt()
            for (i in 0 until size) {
                val pair = native_libsJNI.F0425c472acb7b4798c38fe6822d98836(vector, owner, i)
                val pairOwner = StringUIntPair(pair, false)
                val path = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(pair, pairOwner)
                val node = native_libsJNI.Fcac36d3c88f8930f04aa3a00f913b336(pair, pairOwner)
                native_libsJNI.F524935675d1d9bbe689b963859614f9e(pair)
                val text = native_libsJNI.F71ab5bfeb951f157d71bbd9df65a1e07(epub.nativeHandle, epub, path, node) ?: continue
                val chapter = chapters.indexOf(path)
                if (chapter >= 0) result.add(SearchHit(chapter, snippet(text, query)))
            }
        } finally {
            native_libsJNI.Fe141769cd4ea2c31bc00ac13c612833a(vector)
        }
        return result
    }

    private fun snippet(text: String, query: String): String {
        val at = text.lowercase().indexOf(query.lowercase())
        if (at < 0 || text.length <= 120) return text.trim()
        val start = maxOf(0, at - 50)
        val end = minOf(text.length, at + query.length + 50)
        return (if (start > 0) "…" else "") + text.substring(start, end).trim() + (if (end < text.length) "…" else "")
    }

    fun close() {
        epub.close()
    }

    companion object {
        /**
         * Opens the book at [path] with the book file's key ([key], unwrapped by
         * BookFile.getKey; empty for a plain book).
         */
        fun open(path: String, key: ByteArray?): EpubEngine? {
            val pass = if (key != null && key.isNotEmpty()) Base64.encodeToString(key, Base64.NO_WRAP) else ""
            Epub.openBook(path, pass, pass)
            val epub = Epub.instance ?: return null
            if (epub.isReleased) {
                epub.close()
                return null
            }
            val engine = EpubEngine(epub)
            if (engine.chapters.isEmpty()) {
                engine.close()
                return null
            }
            return engine
        }
    }
}
