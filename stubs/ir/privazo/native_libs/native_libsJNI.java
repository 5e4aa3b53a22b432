/*
 * STAND-IN for the JNI bridge of the app's native EPUB engine (libnative_libs.so). The engine
 * cannot be loaded on this JVM; these methods keep the bridge's names and signatures and do the
 * work in Java (EpubStandIn: plain EPUB files, chapters parsed into nodes, search, resources,
 * plain cache files). Meanings were worked out from the callers.
 *
 * Licence rule kept: nothing here unwraps, decrypts or makes a key. The key-unwrapping call
 * returns an empty key, the chunk decryption and the private-key/algorithm calls return null,
 * and protected books (encryption.xml) do not open.
 */
package ir.privazo.native_libs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class native_libsJNI {
    private native_libsJNI() {
    }

    // ----- library set-up (Epub's static block and Epub.aea/aeb)

    private static String dumpDirectory;
    private static String indexDirectory;

    /** Stands in for System.loadLibrary("native_libs"): there is nothing to load. */
    public static void load() {
    }

    /** Epub.aea: remembers the engine's dump and index directories. Nothing is unwrapped. */
    public static void aea(Class<?> owner, String dumpPath, String indexPath) {
        dumpDirectory = dumpPath;
        indexDirectory = indexPath;
    }

    /** Epub.aeb: forgets the engine's set-up. */
    public static void aeb(Class<?> owner) {
        dumpDirectory = null;
        indexDirectory = null;
    }

    // ----- keys and secrets: none are made

    /** Unwraps a book file's key (BookFile.getKey): the stand-in unwraps nothing (empty key). */
    public static String Fc92c2795d2e625a360f7ed4281f21418(String wrappedKeyBase64) {
        return "";
    }

    /** The local database key (NetworkModule): none. */
    public static String Fc8adeff88116ec71e99dcb66db9027f3(String seed) {
        return "";
    }

    /** Decrypts a protected web chunk (decrypt_chunk_gcm): the stand-in decrypts nothing. */
    public static String F981ded4abf7b2d6acbca61b535017c21(String key, String chunk) {
        return null;
    }

    /** Request signing secrets (AppHelper.signData): none (signing then fails as designed). */
    public static String F9acd8814eb2dff1a9d8e2ea97cfcb475(String name) {
        return null;
    }

    public static String Fafcc99789e8a3c677d5551d15baf1e39(String name) {
        return null;
    }

    public static String Fed52309a961cb3dae63443b2053187d6(String name) {
        return null;
    }

    public static String F164e8f45ec8c508921e98c20a0179ab9(String name) {
        return null;
    }

    /** The engine's log lines (a StringVector): the stand-in keeps none. */
    public static long F9ddc9743d60b13bd67441ccc5d87cd81() {
        return EpubStandIn.put(new ArrayList<String>());
    }

    // ----- books

    /** Opens a book: 0 when it is missing, no plain EPUB, or protected. The keys are not used. */
    public static long Ff7adceefba0733fb6b463a857b274fef(String path, String encpass, String encpass2) {
        return EpubStandIn.open(path);
    }

    /** Deletes a book. */
    public static void F7601913b8c8981bd7042bade2d821e95(long book) {
        EpubStandIn.free(book);
    }

    /** Drops the book's parsed chapters (they are parsed again when needed). */
    public static void F22ef7d59ec819bbe1e46b272db9a1208(long book, ePUB owner) {
        EpubStandIn.Book b = EpubStandIn.get(book, EpubStandIn.Book.class);
        if (b != null) {
            synchronized (b) {
                b.chapters.clear();
            }
        }
    }

    /** The book's spine: its chapters' paths in reading order (a StringVector). */
    public static long F19fe8d8ca547431d1216b935566e7239(long book, ePUB owner) {
        EpubStandIn.Book b = EpubStandIn.get(book, EpubStandIn.Book.class);
        return EpubStandIn.put(new ArrayList<>(b != null ? b.spine : Collections.<String>emptyList()));
    }

    // ----- chapters and nodes

    /** The chapter's first and last node (a UIntPair). */
    public static long F327b7b5327c3f1a2186869189d62c38b(long book, ePUB owner, String chapterPath) {
        EpubStandIn.Chapter c = EpubStandIn.chapter(book, chapterPath);
        return c == null ? EpubStandIn.put(new EpubStandIn.NumNum(EpubStandIn.NONE, EpubStandIn.NONE))
                : EpubStandIn.put(new EpubStandIn.NumNum(c.firstNode(), c.lastNode()));
    }

    /** The node whose id attribute is the anchor (a TOC href's fragment); the chapter's first node when none has it. */
    public static long Fd53045898c82aca1fb0f007eba7cef3f(long book, ePUB owner, String chapterPath, String anchor) {
        EpubStandIn.Chapter c = EpubStandIn.chapter(book, chapterPath);
        if (c == null) {
            return EpubStandIn.NONE;
        }
        for (EpubStandIn.ChapterNode n : c.nodes) {
            for (EpubStandIn.StrStr a : n.attributes) {
                if (("id".equals(a.first) || "name".equals(a.first)) && a.second != null && a.second.equals(anchor)) {
                    return n.id;
                }
            }
        }
        return c.firstNode();
    }

    /**
     * The chapter's weight for page counts (a UIntPair): its text length and its images. The
     * readers count a chapter's pages as (length + half a page per image) / a page's characters.
     */
    public static long Fe30127c2c1fdf98dfceebf1e731c0265(long book, ePUB owner, String chapterPath) {
        EpubStandIn.Chapter c = EpubStandIn.chapter(book, chapterPath);
        return c == null ? EpubStandIn.put(new EpubStandIn.NumNum(0, 0))
                : EpubStandIn.put(new EpubStandIn.NumNum(c.textLength, c.imagesBefore(c.nodes.size())));
    }

    /** The node at a fraction (0..1) of the chapter's text, with the character in it (a UIntPair). */
    public static long F2cfb7478c4b4b9c73de8511c36e912bc(long book, ePUB owner, String chapterPath, float fraction, int window) {
        EpubStandIn.Chapter c = EpubStandIn.chapter(book, chapterPath);
        if (c == null || c.nodes.isEmpty()) {
            return EpubStandIn.put(new EpubStandIn.NumNum(EpubStandIn.NONE, 0));
        }
        float f = Math.max(0f, Math.min(1f, fraction));
        long position = (long) (c.textLength * f);
        long node = c.nodeAtChar(position);
        long within = node == EpubStandIn.NONE ? 0 : Math.max(0, position - c.charPosition(node));
        return EpubStandIn.put(new EpubStandIn.NumNum(node, within));
    }

    /**
     * The position of a node in the whole book, in the weight of Fe30127: the earlier chapters'
     * weights, then the text before the node in its chapter, window (half a page) per image
     * counted like a text of that length.
     */
    public static long F7b11ea08e4512249c280f6ea74b9c363(long book, ePUB owner, String chapterPath, long node, int window) {
        EpubStandIn.Book b = EpubStandIn.get(book, EpubStandIn.Book.class);
        EpubStandIn.Chapter c = EpubStandIn.chapter(book, chapterPath);
        if (b == null || c == null) {
            return 0;
        }
        long position = 0;
        for (String path : b.spine) {
            EpubStandIn.Chapter before = b.chapter(path);
            if (before == c) {
                break;
            }
            position += before.textLength + (long) window * before.imagesBefore(before.nodes.size());
        }
        return position + c.charPosition(node) + (long) window * c.imagesBefore(node);
    }

    /** 1 when the node exists, else 0. */
    public static int Fc6dd8d0217dad2aa9f5333e5b3b7cb65(long book, ePUB owner, String chapterPath, long node) {
        return EpubStandIn.node(book, chapterPath, node) != null ? 1 : 0;
    }

    /** A text node's text ("" for an element). */
    public static String F71ab5bfeb951f157d71bbd9df65a1e07(long book, ePUB owner, String chapterPath, long node) {
        EpubStandIn.ChapterNode n = EpubStandIn.node(book, chapterPath, node);
        return n != null ? n.text : null;
    }

    /** Part of a text node's text, from start to end (clamped). */
    public static String F5e715b8b3d1cf6604e66e793d922afe7(long book, ePUB owner, String chapterPath, long node, int start, int end) {
        EpubStandIn.ChapterNode n = EpubStandIn.node(book, chapterPath, node);
        if (n == null) {
            return null;
        }
        int s = Math.max(0, Math.min(start, n.text.length()));
        int e = Math.max(s, Math.min(end, n.text.length()));
        return n.text.substring(s, e);
    }

    /** An element's tag name ("p", "img", "dl" ...), "" for a text node. */
    public static String Fa2e35898c4e130cb0959b0265d927ab7(long book, ePUB owner, String chapterPath, long node) {
        EpubStandIn.ChapterNode n = EpubStandIn.node(book, chapterPath, node);
        return n != null ? n.tag : "";
    }

    /** The node's attributes (a StringPairVector); a text node gives its element's. */
    public static long Fb46e099974e7075608e414b207fecbb1(long book, ePUB owner, String chapterPath, long node) {
        return attributes(book, chapterPath, node);
    }

    /** The attributes of a link (footnote) node (a StringPairVector). */
    public static long F6a4924629fb80a65a2ceaa00485fa2f7(long book, ePUB owner, String chapterPath, long node) {
        return attributes(book, chapterPath, node);
    }

    private static long attributes(long book, String chapterPath, long node) {
        EpubStandIn.Chapter c = EpubStandIn.chapter(book, chapterPath);
        EpubStandIn.ChapterNode n = c != null ? c.node(node) : null;
        if (n != null && n.tag.isEmpty() && n.parent >= 0) {
            n = c.node(n.parent);
        }
        return EpubStandIn.put(new ArrayList<>(n != null ? n.attributes : Collections.<EpubStandIn.StrStr>emptyList()));
    }

    /** The node's next sibling, NONE at the end. */
    public static long F37c020395e3e62f9355611f46dd31e50(long book, ePUB owner, String chapterPath, long node) {
        EpubStandIn.Chapter c = EpubStandIn.chapter(book, chapterPath);
        EpubStandIn.ChapterNode n = c != null ? c.node(node) : null;
        if (n == null || n.parent < 0) {
            return EpubStandIn.NONE;
        }
        List<Integer> siblings = c.node(n.parent).children;
        int index = siblings.indexOf(n.id);
        return index >= 0 && index + 1 < siblings.size() ? siblings.get(index + 1) : EpubStandIn.NONE;
    }

    /** The node's parent element, NONE for the body. */
    public static long F4ad2d33742b2f8554e1c6d0bf585bb50(long book, ePUB owner, String chapterPath, long node) {
        EpubStandIn.ChapterNode n = EpubStandIn.node(book, chapterPath, node);
        return n != null && n.parent >= 0 ? n.parent : EpubStandIn.NONE;
    }

    /** The node's children (a UIntVector). */
    public static long Fb7f11433cc69b4ebfb74b35debdfbd80(long book, ePUB owner, String chapterPath, long node) {
        EpubStandIn.ChapterNode n = EpubStandIn.node(book, chapterPath, node);
        List<Long> children = new ArrayList<>();
        if (n != null) {
            for (int child : n.children) {
                children.add((long) child);
            }
        }
        return EpubStandIn.put(children);
    }

    /** The block (the text node's element) that holds a search hit. */
    public static long F7f627b6e534650645ba2a09d30c7cc4c(long book, ePUB owner, String chapterPath, long node) {
        EpubStandIn.ChapterNode n = EpubStandIn.node(book, chapterPath, node);
        if (n == null) {
            return EpubStandIn.NONE;
        }
        return n.tag.isEmpty() && n.parent >= 0 ? n.parent : n.id;
    }

    /** Text nodes that contain the query, case-insensitively (a StringUIntPairVector of path and node). */
    public static long Faac6a5d2b519b0b587a43831a503e7e0(long book, ePUB owner, String query) {
        return EpubStandIn.put(EpubStandIn.search(book, query));
    }

    // ----- resources of a chapter (images)

    /** Opens the resource an href of a chapter names; 0 when there is none. */
    public static long F951ece55bbb3c6ac8e9c01615990ac68(long book, ePUB owner, String chapterPath, String href) {
        return EpubStandIn.put(EpubStandIn.resource(book, chapterPath, href));
    }

    /** The resource's bytes. */
    public static byte[] Ffd0a2e5d7ff852ca2a39bc053573e08c(long book, ePUB owner, long resource) {
        return EpubStandIn.get(resource, byte[].class);
    }

    /** Frees a resource. */
    public static void F03298c326601b622cb1dcb3c8285f7bf(long book, ePUB owner, long resource) {
        EpubStandIn.free(resource);
    }

    // ----- vectors and pairs

    public static void F4435983c2490257d93f69277e5a53aed(long vector) {
        EpubStandIn.free(vector);
    }

    public static void F2478d3a8498f33bcfc902e7c260d387d(long vector) {
        EpubStandIn.free(vector);
    }

    public static void Ffef1ffd53d88998d4110d9c033d5a1e7(long vector) {
        EpubStandIn.free(vector);
    }

    public static void Fd131024a559dcb21825878faa88f9005(long pair) {
        EpubStandIn.free(pair);
    }

    public static void Fcf373e10a551dc0c78d8b22b6dfcd685(long vector) {
        EpubStandIn.free(vector);
    }

    public static void F524935675d1d9bbe689b963859614f9e(long pair) {
        EpubStandIn.free(pair);
    }

    public static void Fe141769cd4ea2c31bc00ac13c612833a(long vector) {
        EpubStandIn.free(vector);
    }

    public static void F5b03056044fe6449948259042e856e04(long pair) {
        EpubStandIn.free(pair);
    }

    public static void F6ec4b6dafe0b14de2d046c3a1d571370(long cache) {
        EpubStandIn.free(cache);
    }

    private static List<?> list(long vector) {
        List<?> list = EpubStandIn.get(vector, List.class);
        return list != null ? list : Collections.emptyList();
    }

    /** StringVector size and element. */
    public static long Ff02405bd538392098e86fa1d6acbb7c4(long vector, StringVector owner) {
        return list(vector).size();
    }

    public static String F1343dc074d3256965e09c62a562c53fc(long vector, StringVector owner, int index) {
        List<?> list = list(vector);
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("vector index out of range: " + index);
        }
        return (String) list.get(index);
    }

    /** UIntPair's two numbers. */
    public static long F8d0cb255f08532f1797f35747602e8cd(long pair, UIntPair owner) {
        EpubStandIn.NumNum p = EpubStandIn.get(pair, EpubStandIn.NumNum.class);
        return p != null ? p.first : EpubStandIn.NONE;
    }

    public static long Fe08f088290ed9fa474c7d4b9c475d62b(long pair, UIntPair owner) {
        EpubStandIn.NumNum p = EpubStandIn.get(pair, EpubStandIn.NumNum.class);
        return p != null ? p.second : 0;
    }

    /** StringPairVector size and element (a StringPair the vector keeps). */
    public static long F382db7930a98d3b271d55a0960bd6129(long vector, StringPairVector owner) {
        return list(vector).size();
    }

    public static long F190020014741693e2e2a29cc260c41f0(long vector, StringPairVector owner, int index) {
        return EpubStandIn.put(list(vector).get(index));
    }

    /** StringPair's two strings. */
    public static String F3398241ba27c2b34e139673bf6938824(long pair, StringPair owner) {
        EpubStandIn.StrStr p = EpubStandIn.get(pair, EpubStandIn.StrStr.class);
        return p != null ? p.first : null;
    }

    public static String F9a1076648caba4154d307cc892baf348(long pair, StringPair owner) {
        EpubStandIn.StrStr p = EpubStandIn.get(pair, EpubStandIn.StrStr.class);
        return p != null ? p.second : null;
    }

    /** UIntVector size and element. */
    public static long F20c4fd0db3d8343bdb115ad8bf1acaad(long vector, UIntVector owner) {
        return list(vector).size();
    }

    public static long F73d73b587f776c3281dcd28116a85ebf(long vector, UIntVector owner, int index) {
        return (Long) list(vector).get(index);
    }

    /** StringUIntPairVector size and element (a StringUIntPair). */
    public static long F164c29498c5153d48b9ebb4b551be2ed(long vector, StringUIntPairVector owner) {
        return list(vector).size();
    }

    public static long F0425c472acb7b4798c38fe6822d98836(long vector, StringUIntPairVector owner, int index) {
        return EpubStandIn.put(list(vector).get(index));
    }

    /** StringUIntPair's string and number. */
    public static String F2d81f8062312b186fb665ee6d467ff38(long pair, StringUIntPair owner) {
        EpubStandIn.StrNum p = EpubStandIn.get(pair, EpubStandIn.StrNum.class);
        return p != null ? p.first : null;
    }

    public static long Fcac36d3c88f8930f04aa3a00f913b336(long pair, StringUIntPair owner) {
        EpubStandIn.StrNum p = EpubStandIn.get(pair, EpubStandIn.StrNum.class);
        return p != null ? p.second : EpubStandIn.NONE;
    }

    /**
     * Stand-in addition (the app's EpubPageTask converts an old-format reading position; no call of
     * the bridge for it is known, so it has a plain name): a position of the old format, one number
     * counting the characters of the book's text before it, as the chapter path and the node it
     * falls in (a StringUIntPair). A number past the book's end gives the last chapter's last node.
     */
    public static long oldPositionToNode(long book, ePUB owner, long position) {
        EpubStandIn.Book b = EpubStandIn.get(book, EpubStandIn.Book.class);
        if (b == null || b.spine.isEmpty()) {
            return EpubStandIn.put(new EpubStandIn.StrNum(null, EpubStandIn.NONE));
        }
        long remaining = Math.max(0, position);
        EpubStandIn.Chapter last = null;
        String lastPath = null;
        for (String path : b.spine) {
            EpubStandIn.Chapter c = EpubStandIn.chapter(book, path);
            if (c == null) {
                continue;
            }
            if (remaining < c.textLength) {
                return EpubStandIn.put(new EpubStandIn.StrNum(path, c.nodeAtChar(remaining)));
            }
            remaining -= c.textLength;
            last = c;
            lastPath = path;
        }
        return EpubStandIn.put(new EpubStandIn.StrNum(lastPath, last != null ? last.lastNode() : EpubStandIn.NONE));
    }

    /**
     * Stand-in addition (the reader's contents list, FeatureFlags.rootHeader, is built when the book
     * opens; no call of the bridge for it is known, so these have plain names): the book's contents
     * in book order from its nav document or NCX, else its spine items' titles. tableOfContents
     * gives each entry's title and href (a StringPairVector), tableOfContentsLevels each entry's
     * depth, 0 at the top (a UIntVector).
     */
    public static long tableOfContents(long book, ePUB owner) {
        List<EpubStandIn.StrStr> entries = new ArrayList<>();
        EpubStandIn.toc(book, entries, new ArrayList<Long>());
        return EpubStandIn.put(entries);
    }

    public static long tableOfContentsLevels(long book, ePUB owner) {
        List<Long> levels = new ArrayList<>();
        EpubStandIn.toc(book, new ArrayList<EpubStandIn.StrStr>(), levels);
        return EpubStandIn.put(levels);
    }

    // ----- cache files: plain files (nothing encrypted or decrypted)

    /** Opens a cache file for reading (the second argument, a key, is not used). */
    public static long F63710a56b3641e1e6b1723b267745275(String path, String key) {
        return EpubStandIn.openRead(path);
    }

    private static java.io.RandomAccessFile readFile(long cache) throws IOException {
        EpubStandIn.ReadCache c = EpubStandIn.get(cache, EpubStandIn.ReadCache.class);
        if (c == null) {
            throw new IOException("Broken Book Stream Object");
        }
        return c.file;
    }

    public static int F8dbbc041e95a5e3aaa00986262480d1c(long cache, pcache owner, byte[] data, int length) throws IOException {
        return data == null ? 0 : readFile(cache).read(data, 0, Math.min(length, data.length));
    }

    public static int Fceafca22ffa7db769753f1c2561a8ef2(long cache, pcache owner, byte[] data, int length, int offset, int count) throws IOException {
        return data == null ? 0 : readFile(cache).read(data, offset, count);
    }

    /** Skips n bytes; returns how many were skipped. */
    public static long F4b3cae330171bf8380de822b3f75b4dc(long cache, pcache owner, long n) throws IOException {
        java.io.RandomAccessFile f = readFile(cache);
        long skip = Math.max(0, Math.min(n, f.length() - f.getFilePointer()));
        f.seek(f.getFilePointer() + skip);
        return skip;
    }

    /** Bytes left to read. */
    public static int F48ec53f579440e5fed6e68a4486429c0(long cache, pcache owner) throws IOException {
        java.io.RandomAccessFile f = readFile(cache);
        return (int) Math.min(Integer.MAX_VALUE, f.length() - f.getFilePointer());
    }

    /** Reads one byte, -1 at the end. */
    public static int Fc6a945b2fced335b81b1e587db13fd9c(long cache, pcache owner) throws IOException {
        return readFile(cache).read();
    }

    /** Back to the start of the file (reset). */
    public static void Fe02c3524bed003769fc0cc27b545049f(long cache, pcache owner) throws IOException {
        readFile(cache).seek(0);
    }

    /** Closes the read cache. */
    public static void F9ca6ba6162e6e70106649fae78dfd84c(long cache, pcache owner) {
        EpubStandIn.free(cache);
    }

    /** Opens a cache file for writing (the second argument, a key, is not used). */
    public static long Fbda19ef07a1328145daae7f16ea6da5b(String path, String key) {
        return EpubStandIn.openWrite(path);
    }

    private static java.io.OutputStream writeFile(long cache) throws IOException {
        EpubStandIn.WriteCache c = EpubStandIn.get(cache, EpubStandIn.WriteCache.class);
        if (c == null) {
            throw new IOException("Broken Book Stream Object");
        }
        return c.out;
    }

    public static void F4327cf1a683316ba56793ccee9118fd1(long cache, ddcache owner, byte[] data, int length) throws IOException {
        if (data != null) {
            writeFile(cache).write(data, 0, Math.min(length, data.length));
        }
    }

    public static void Fcd13eeafd9e9f7f495598b03688bbe1a(long cache, ddcache owner, byte[] data, int length, int offset, int count) throws IOException {
        if (data != null) {
            writeFile(cache).write(data, offset, count);
        }
    }

    public static void F1184b983b6504201a95b081354fea0b4(long cache, ddcache owner, char value) throws IOException {
        writeFile(cache).write(value & 0xFF);
    }

    /** Flushes the write cache. */
    public static void Fb985e36a0a7e565e4aca791c53521d2a(long cache, ddcache owner) throws IOException {
        writeFile(cache).flush();
    }

    /** Closes the write cache. */
    public static void F43a6bac6ee37673b9f7b039f95ca4076(long cache, ddcache owner) {
        EpubStandIn.free(cache);
    }
}
