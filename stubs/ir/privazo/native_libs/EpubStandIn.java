/*
 * STAND-IN for the app's native EPUB engine (libnative_libs.so, loaded by
 * ir.privazo.native_libs.epub_engine.Epub and reached through native_libsJNI), which cannot be
 * loaded on this JVM. Own code: it opens plain EPUB files (a zip with META-INF/container.xml, an
 * OPF package whose spine lists the XHTML chapters) with java.util.zip and the platform's XML
 * parser, and answers the engine's questions about the chapters' nodes.
 *
 * Model: each chapter is parsed into a flat list of nodes in document order (elements and text
 * nodes that are not blank); a node's id is its index in that list. NONE (0xFFFFFFFF) is "no
 * node".
 *
 * Protected content stays closed: a book with META-INF/encryption.xml (or a chapter that is not
 * plain XHTML) does not open, the key calls (Epub.aea/aeb, BookFile's key unwrapping, the chunk
 * and private-key calls) unwrap and decrypt nothing, and no key is made.
 */
package ir.privazo.native_libs;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

final class EpubStandIn {
    static final long NONE = 0xFFFFFFFFL;

    // ----- handles: every object the "native" side owns lives here under a positive id

    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    static synchronized long put(Object value) {
        if (value == null) {
            return 0L;
        }
        long id = NEXT.getAndIncrement();
        HANDLES.put(id, value);
        return id;
    }

    static synchronized Object get(long handle) {
        return HANDLES.get(handle);
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle, Class<T> type) {
        Object value = get(handle);
        return type.isInstance(value) ? (T) value : null;
    }

    static synchronized void free(long handle) {
        Object value = HANDLES.remove(handle);
        if (value instanceof Book) {
            ((Book) value).close();
        } else if (value instanceof Closeable) {
            ((Closeable) value).closeQuietly();
        }
    }

    interface Closeable {
        void closeQuietly();
    }

    /** A pair of a string and a number (a search hit: chapter path and node id). */
    static final class StrNum {
        final String first;
        final long second;

        StrNum(String first, long second) {
            this.first = first;
            this.second = second;
        }
    }

    /** A pair of two numbers (a node id and a count or offset). */
    static final class NumNum {
        final long first;
        final long second;

        NumNum(long first, long second) {
            this.first = first;
            this.second = second;
        }
    }

    /** A pair of two strings (an attribute's name and value). */
    static final class StrStr {
        final String first;
        final String second;

        StrStr(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    // ----- books

    static final class ChapterNode {
        final int id;
        final int parent;
        final String tag;        // "" for a text node
        final String text;       // a text node's text, "" for an element
        final List<StrStr> attributes = new ArrayList<>();
        final List<Integer> children = new ArrayList<>();

        ChapterNode(int id, int parent, String tag, String text) {
            this.id = id;
            this.parent = parent;
            this.tag = tag;
            this.text = text;
        }
    }

    static final class Chapter {
        final String path;
        final List<ChapterNode> nodes = new ArrayList<>();
        int textLength;

        Chapter(String path) {
            this.path = path;
        }

        ChapterNode node(long id) {
            return id >= 0 && id < nodes.size() ? nodes.get((int) id) : null;
        }

        /** Characters of text before the node (its position in the chapter's text). */
        long charPosition(long id) {
            long position = 0;
            for (ChapterNode n : nodes) {
                if (n.id >= id) {
                    break;
                }
                position += n.text.length();
            }
            return position;
        }

        /** The node holding the character at the position, or the last text node. */
        long nodeAtChar(long position) {
            long seen = 0;
            long last = NONE;
            for (ChapterNode n : nodes) {
                if (n.text.isEmpty()) {
                    continue;
                }
                last = n.id;
                if (seen + n.text.length() > position) {
                    return n.id;
                }
                seen += n.text.length();
            }
            return last;
        }

        long firstNode() {
            return nodes.isEmpty() ? NONE : 0;
        }

        /** The images (img and SVG image elements) before the node. */
        int imagesBefore(long id) {
            int images = 0;
            for (ChapterNode n : nodes) {
                if (n.id >= id) {
                    break;
                }
                if (n.tag.equals("img") || n.tag.equals("image")) {
                    images++;
                }
            }
            return images;
        }

        long lastNode() {
            return nodes.isEmpty() ? NONE : nodes.size() - 1;
        }
    }

    static final class Book {
        final ZipFile zip;
        final List<String> spine;
        final Map<String, Chapter> chapters = new HashMap<>();

        Book(ZipFile zip, List<String> spine) {
            this.zip = zip;
            this.spine = spine;
        }

        synchronized Chapter chapter(String path) {
            String key = normalize(path);
            Chapter chapter = chapters.get(key);
            if (chapter == null) {
                chapter = parseChapter(key);
                chapters.put(key, chapter);
            }
            return chapter;
        }

        byte[] read(String path) {
            try {
                ZipEntry entry = zip.getEntry(normalize(path));
                if (entry == null) {
                    return null;
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    return readAll(in);
                }
            } catch (IOException e) {
                return null;
            }
        }

        private Chapter parseChapter(String path) {
            Chapter chapter = new Chapter(path);
            byte[] bytes = read(path);
            if (bytes == null) {
                return chapter;
            }
            Document document = parseXml(bytes);
            if (document == null) {
                return chapter;
            }
            Element body = firstElement(document.getDocumentElement(), "body");
            addNode(chapter, body != null ? body : document.getDocumentElement(), -1);
            return chapter;
        }

        private static void addNode(Chapter chapter, Node node, int parent) {
            if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                String text = node.getNodeValue();
                if (text == null || text.trim().isEmpty()) {
                    return;
                }
                ChapterNode textNode = new ChapterNode(chapter.nodes.size(), parent, "", text);
                chapter.nodes.add(textNode);
                chapter.textLength += text.length();
                if (parent >= 0) {
                    chapter.nodes.get(parent).children.add(textNode.id);
                }
                return;
            }
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                return;
            }
            String tag = localName(node).toLowerCase(Locale.ROOT);
            ChapterNode element = new ChapterNode(chapter.nodes.size(), parent, tag, "");
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
                Node a = attributes.item(i);
                element.attributes.add(new StrStr(localName(a), a.getNodeValue()));
            }
            chapter.nodes.add(element);
            if (parent >= 0) {
                chapter.nodes.get(parent).children.add(element.id);
            }
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                addNode(chapter, children.item(i), element.id);
            }
        }

        void close() {
            try {
                zip.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Opens a plain EPUB; 0 when the file is missing, is no EPUB, or is protected (an
     * encryption.xml or a DRM rights file).
     */
    static long open(String path) {
        try {
            File file = new File(path);
            if (!file.isFile()) {
                return 0L;
            }
            ZipFile zip = new ZipFile(file);
            if (zip.getEntry("META-INF/encryption.xml") != null || zip.getEntry("META-INF/rights.xml") != null) {
                zip.close();
                return 0L;
            }
            String opfPath = packagePath(zip);
            if (opfPath == null) {
                zip.close();
                return 0L;
            }
            List<String> spine = spine(zip, opfPath);
            if (spine.isEmpty()) {
                zip.close();
                return 0L;
            }
            return put(new Book(zip, spine));
        } catch (IOException | RuntimeException e) {
            return 0L;
        }
    }

    private static String packagePath(ZipFile zip) throws IOException {
        ZipEntry container = zip.getEntry("META-INF/container.xml");
        if (container == null) {
            return null;
        }
        Document document;
        try (InputStream in = zip.getInputStream(container)) {
            document = parseXml(readAll(in));
        }
        if (document == null) {
            return null;
        }
        Element rootfile = firstElement(document.getDocumentElement(), "rootfile");
        return rootfile != null ? rootfile.getAttribute("full-path") : null;
    }

    private static List<String> spine(ZipFile zip, String opfPath) throws IOException {
        List<String> result = new ArrayList<>();
        ZipEntry opf = zip.getEntry(opfPath);
        if (opf == null) {
            return result;
        }
        Document document;
        try (InputStream in = zip.getInputStream(opf)) {
            document = parseXml(readAll(in));
        }
        if (document == null) {
            return result;
        }
        String base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
        Map<String, String> manifest = new HashMap<>();
        collect(document.getDocumentElement(), "item", items -> {
            manifest.put(items.getAttribute("id"), items.getAttribute("href"));
        });
        collect(document.getDocumentElement(), "itemref", ref -> {
            String href = manifest.get(ref.getAttribute("idref"));
            if (href != null) {
                result.add(normalize(base + href));
            }
        });
        return result;
    }

    // ----- node queries

    static Chapter chapter(long book, String path) {
        Book b = get(book, Book.class);
        return b != null && path != null ? b.chapter(stripFragment(path)) : null;
    }

    static ChapterNode node(long book, String path, long id) {
        Chapter chapter = chapter(book, path);
        return chapter != null ? chapter.node(id) : null;
    }

    static List<StrNum> search(long book, String query) {
        List<StrNum> hits = new ArrayList<>();
        Book b = get(book, Book.class);
        if (b == null || query == null || query.trim().isEmpty()) {
            return hits;
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        for (String path : b.spine) {
            Chapter chapter = b.chapter(path);
            for (ChapterNode n : chapter.nodes) {
                if (!n.text.isEmpty() && n.text.toLowerCase(Locale.ROOT).contains(needle)) {
                    hits.add(new StrNum(path, n.id));
                }
            }
        }
        return hits;
    }

    /** The resource that an href in a chapter names, relative to the chapter. */
    static byte[] resource(long book, String chapterPath, String href) {
        Book b = get(book, Book.class);
        if (b == null || href == null) {
            return null;
        }
        String base = chapterPath != null && chapterPath.contains("/")
                ? chapterPath.substring(0, chapterPath.lastIndexOf('/') + 1) : "";
        return b.read(normalize(base + stripFragment(href)));
    }

    // ----- table of contents

    /**
     * The book's contents in book order: each entry's title and href (the chapter's path in the zip,
     * then '#' and the anchor when it has one) in entries, its depth (0 at the top) in levels. The
     * EPUB3 nav document (the manifest item with the "nav" property) comes first, then the NCX (the
     * spine's toc item or the NCX media type); a book with neither gets one entry a spine item,
     * titled by the chapter's <title> or first <h1>.
     */
    static void toc(long book, List<StrStr> entries, List<Long> levels) {
        Book b = get(book, Book.class);
        if (b == null) {
            return;
        }
        try {
            String opfPath = packagePath(b.zip);
            byte[] opfBytes = opfPath != null ? b.read(opfPath) : null;
            Document opf = opfBytes != null ? parseXml(opfBytes) : null;
            if (opf != null) {
                String base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
                Element spine = firstElement(opf.getDocumentElement(), "spine");
                String ncxId = spine != null ? spine.getAttribute("toc") : "";
                String[] found = new String[2];
                collect(opf.getDocumentElement(), "item", item -> {
                    if ((" " + item.getAttribute("properties") + " ").contains(" nav ")) {
                        found[0] = normalize(base + item.getAttribute("href"));
                    } else if ((!ncxId.isEmpty() && ncxId.equals(item.getAttribute("id")))
                            || "application/x-dtbncx+xml".equals(item.getAttribute("media-type"))) {
                        found[1] = normalize(base + item.getAttribute("href"));
                    }
                });
                for (int k = 0; k < 2 && entries.isEmpty(); k++) {
                    byte[] bytes = found[k] != null ? b.read(found[k]) : null;
                    Document document = bytes != null ? parseXml(bytes) : null;
                    if (document == null) {
                        continue;
                    }
                    String dir = found[k].contains("/") ? found[k].substring(0, found[k].lastIndexOf('/') + 1) : "";
                    if (k == 0) {
                        Element nav = null;
                        NodeList navs = document.getElementsByTagNameNS("*", "nav");
                        for (int i = 0; i < navs.getLength() && nav == null; i++) {
                            Element candidate = (Element) navs.item(i);
                            if ("toc".equals(candidate.getAttributeNS("http://www.idpf.org/2007/ops", "type"))) {
                                nav = candidate;
                            }
                        }
                        Element list = firstElement(nav != null ? nav : (navs.getLength() > 0 ? (Element) navs.item(0) : null), "ol");
                        navList(list, dir, 0, entries, levels);
                    } else {
                        navPoints(firstElement(document.getDocumentElement(), "navMap"), dir, 0, entries, levels);
                    }
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // a contents file that does not read leaves the spine's titles below
        }
        if (entries.isEmpty()) {
            for (String path : b.spine) {
                byte[] bytes = b.read(path);
                Document document = bytes != null ? parseXml(bytes) : null;
                Element title = document != null ? firstElement(document.getDocumentElement(), "title") : null;
                if (title == null || title.getTextContent().trim().isEmpty()) {
                    title = document != null ? firstElement(document.getDocumentElement(), "h1") : null;
                }
                String text = title != null ? title.getTextContent().trim().replaceAll("\\s+", " ") : "";
                entries.add(new StrStr(text.isEmpty() ? path.substring(path.lastIndexOf('/') + 1) : text, path));
                levels.add(0L);
            }
        }
    }

    /** An EPUB3 nav list: each li's a (or span) gives an entry, an ol under the li its children. */
    private static void navList(Element list, String dir, long level, List<StrStr> entries, List<Long> levels) {
        NodeList items = list != null ? list.getChildNodes() : null;
        for (int i = 0; items != null && i < items.getLength(); i++) {
            if (!(items.item(i) instanceof Element) || !"li".equals(localName(items.item(i)))) {
                continue;
            }
            Element label = null;
            Element children = null;
            NodeList parts = items.item(i).getChildNodes();
            for (int j = 0; j < parts.getLength(); j++) {
                if (parts.item(j) instanceof Element) {
                    String name = localName(parts.item(j));
                    if (label == null && (name.equals("a") || name.equals("span"))) {
                        label = (Element) parts.item(j);
                    } else if (name.equals("ol")) {
                        children = (Element) parts.item(j);
                    }
                }
            }
            if (label != null) {
                // A heading with no link (a span) opens the first link under it.
                Element link = label.hasAttribute("href") ? label : firstElement((Element) items.item(i), "a");
                entries.add(new StrStr(label.getTextContent().trim().replaceAll("\\s+", " "), href(dir, link != null ? link.getAttribute("href") : "")));
                levels.add(level);
            }
            navList(children, dir, label != null ? level + 1 : level, entries, levels);
        }
    }

    /** An NCX navMap (or navPoint): each navPoint's navLabel text and content src, its navPoints under it. */
    private static void navPoints(Element parent, String dir, long level, List<StrStr> entries, List<Long> levels) {
        NodeList points = parent != null ? parent.getChildNodes() : null;
        for (int i = 0; points != null && i < points.getLength(); i++) {
            if (!(points.item(i) instanceof Element) || !"navPoint".equals(localName(points.item(i)))) {
                continue;
            }
            Element point = (Element) points.item(i);
            Element label = firstElement(firstElement(point, "navLabel"), "text");
            Element content = firstElement(point, "content");
            entries.add(new StrStr(label != null ? label.getTextContent().trim().replaceAll("\\s+", " ") : "",
                    href(dir, content != null ? content.getAttribute("src") : "")));
            levels.add(level);
            navPoints(point, dir, level + 1, entries, levels);
        }
    }

    /** An href of a contents file as the chapter's path in the zip, with its anchor kept. */
    private static String href(String dir, String href) {
        int hash = href.indexOf('#');
        return normalize(dir + stripFragment(href)) + (hash >= 0 ? href.substring(hash) : "");
    }

    // ----- cache files (plain files: the stand-in neither encrypts nor decrypts)

    static final class ReadCache implements Closeable {
        final RandomAccessFile file;

        ReadCache(RandomAccessFile file) {
            this.file = file;
        }

        @Override
        public void closeQuietly() {
            try {
                file.close();
            } catch (IOException ignored) {
            }
        }
    }

    static final class WriteCache implements Closeable {
        final OutputStream out;

        WriteCache(OutputStream out) {
            this.out = out;
        }

        @Override
        public void closeQuietly() {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    static long openRead(String path) {
        try {
            return put(new ReadCache(new RandomAccessFile(path, "r")));
        } catch (IOException e) {
            return 0L;
        }
    }

    static long openWrite(String path) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return put(new WriteCache(new FileOutputStream(file)));
        } catch (IOException e) {
            return 0L;
        }
    }

    // ----- helpers

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Document parseXml(byte[] bytes) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(false);
            factory.setExpandEntityReferences(false);
            try {
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (Exception ignored) {
                // not every parser knows the feature
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            // No DTD is fetched: XHTML's doctype resolves to nothing.
            builder.setEntityResolver((publicId, systemId) -> new org.xml.sax.InputSource(new java.io.StringReader("")));
            return builder.parse(new java.io.ByteArrayInputStream(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    static String localName(Node node) {
        String name = node.getLocalName();
        if (name == null) {
            name = node.getNodeName();
            int colon = name.indexOf(':');
            if (colon >= 0) {
                name = name.substring(colon + 1);
            }
        }
        return name;
    }

    static Element firstElement(Element root, String localName) {
        if (root == null) {
            return null;
        }
        if (localName.equals(localName(root))) {
            return root;
        }
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                Element found = firstElement((Element) children.item(i), localName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    interface ElementVisitor {
        void visit(Element element);
    }

    static void collect(Element root, String localName, ElementVisitor visitor) {
        if (root == null) {
            return;
        }
        if (localName.equals(localName(root))) {
            visitor.visit(root);
        }
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                collect((Element) children.item(i), localName, visitor);
            }
        }
    }

    static String stripFragment(String path) {
        int hash = path.indexOf('#');
        return hash >= 0 ? path.substring(0, hash) : path;
    }

    /** Resolves "." and ".." segments and URL escapes of a path inside the zip. */
    static String normalize(String path) {
        try {
            path = java.net.URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        } catch (Exception ignored) {
        }
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else {
                parts.add(part);
            }
        }
        return String.join("/", parts);
    }

    private EpubStandIn() {
    }
}
