package unnamed;

import android.text.SpannableStringBuilder;

import ir.privazo.native_libs.StringPairVector;
import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.UIntPair;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.util.HashMap;

/**
 * Walks a book's chapters block by block for the reader. A chapter's nodes come from the engine in
 * document order; a block is an element (or a loose text node) that holds no block element
 * itself, so the text between two block elements is laid out as one unit. The search variant
 * (SearchQuery) and the line builder's (EpubResources) walk the same blocks; query is the search
 * text that the layout marks (fontName is where the reader keeps the last query). The same blocks
 * are the atoms of the run builders (RunBuilder: TextSegment), where a block without text is
 * skipped, or is its image when it holds one.
 */
public class EpubNavigator implements NodeResolver, SegmentSource {
    public static final String[] BLOCK_TAGS = {"p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "li", "dl",
            "dt", "dd", "blockquote", "pre", "table", "thead", "tbody", "tfoot", "tr", "td", "th", "section", "article",
            "header", "footer", "nav", "aside", "figure", "figcaption", "hr", "address", "main", "center", "caption", "body"};

    public final Epub epub;
    public String query;
    public String fontName;
    public final HashMap chapters = new HashMap();

    public EpubNavigator(Epub epub) {
        this.epub = epub;
    }

    /**
     * One chapter's nodes: tag ("" for text), parent, where each node's subtree ends, the
     * chapter's blocks in reading order and its atoms (read on first use).
     */
    public static final class ChapterNodes {
        public String[] tags;
        public int[] parents;
        public int[] subtreeEnds;
        public int[] blocks;
        public int[] atoms;
    }

    public static boolean isBlockTag(String tag) {
        for (String blockTag : BLOCK_TAGS) {
            if (blockTag.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImageTag(String tag) {
        return "img".equals(tag) || "image".equals(tag);
    }

    public final String searchText() {
        return this.query != null && !this.query.isEmpty() ? this.query : this.fontName;
    }

    public final int chapterCount() {
        StringVector entries = this.epub.listEntries();
        return (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(entries.nativeHandle, entries);
    }

    /** The chapter's nodes, read from the engine once per chapter path. */
    public final synchronized ChapterNodes nodes(String href) {
        ChapterNodes cached = (ChapterNodes) this.chapters.get(href);
        if (cached != null) {
            return cached;
        }
        Epub epub = this.epub;
        // the chapter's first and last node: ids run from 0 to the last
        UIntPair info = new UIntPair(native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(epub.nativeHandle, epub, href));
        long last = native_libsJNI.Fe08f088290ed9fa474c7d4b9c475d62b(info.nativeHandle, info);
        int count = last == 4294967295L ? 0 : (int) last + 1;
        ChapterNodes nodes = new ChapterNodes();
        nodes.tags = new String[count];
        nodes.parents = new int[count];
        nodes.subtreeEnds = new int[count];
        boolean[] holdsBlock = new boolean[count];
        int[] depth = new int[count];
        for (int i = 0; i < count; i++) {
            String tag = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(epub.nativeHandle, epub, href, i);
            long parent = native_libsJNI.F4ad2d33742b2f8554e1c6d0bf585bb50(epub.nativeHandle, epub, href, i);
            nodes.tags[i] = tag == null ? "" : tag;
            nodes.parents[i] = parent == 4294967295L || parent < 0 || parent >= count ? -1 : (int) parent;
            depth[i] = nodes.parents[i] < 0 ? 0 : depth[nodes.parents[i]] + 1;
            if (nodes.parents[i] >= 0 && isBlockTag(nodes.tags[i])) {
                holdsBlock[nodes.parents[i]] = true;
            }
        }
        // A block inside a block makes every ancestor a holder too.
        for (int i = count - 1; i >= 0; i--) {
            if (holdsBlock[i] && nodes.parents[i] >= 0) {
                holdsBlock[nodes.parents[i]] = true;
            }
        }
        // Node ids are in document order, so a subtree ends before the next node that is not
        // deeper than its root.
        for (int i = 0; i < count; i++) {
            int end = i;
            while (end + 1 < count && depth[end + 1] > depth[i]) {
                end++;
            }
            nodes.subtreeEnds[i] = end;
        }
        int[] blocks = new int[count];
        int blockCount = 0;
        for (int i = 0; i < count; ) {
            if (holdsBlock[i]) {
                i++;
                continue;
            }
            blocks[blockCount++] = i;
            i = nodes.subtreeEnds[i] + 1;
        }
        nodes.blocks = java.util.Arrays.copyOf(blocks, blockCount);
        this.chapters.put(href, nodes);
        return nodes;
    }

    /** The element attributes of a block node (the engine's StringPairVector). */
    public final StringPairVector attributesOf(String href, long node) {
        Epub epub = this.epub;
        return new StringPairVector(native_libsJNI.Fb46e099974e7075608e414b207fecbb1(epub.nativeHandle, epub, href, node));
    }

    public final HtmlNodeList block(int chapterIndex, String href, long node) {
        if (node < 0L) {
            return new HtmlNodeList(null, href, chapterIndex, -1L);
        }
        return new HtmlNodeList(attributesOf(href, node), href, chapterIndex, node);
    }

    /**
     * The block that holds the node. A node that holds blocks (the body, a wrapper) gives the first
     * block at or after it; a chapter without blocks gives a block of -1.
     */
    @Override
    public HtmlNodeList resolve(long node, int chapterIndex, String href) {
        ChapterNodes nodes = nodes(href);
        int[] blocks = nodes.blocks;
        if (blocks.length == 0) {
            return block(chapterIndex, href, -1L);
        }
        for (int block : blocks) {
            if (node <= nodes.subtreeEnds[block]) {
                return block(chapterIndex, href, Math.max(block, 0));
            }
        }
        return block(chapterIndex, href, blocks[blocks.length - 1]);
    }

    /** The block after this one, in the next chapter when this is a chapter's last; -1 at the end. */
    public final HtmlNodeList next(HtmlNodeList info) {
        int chapter = info.index;
        if (info.isValid()) {
            int[] blocks = nodes(info.href).blocks;
            for (int i = 0; i < blocks.length - 1; i++) {
                if (blocks[i] == info.offset) {
                    return block(chapter, info.href, blocks[i + 1]);
                }
            }
        }
        int count = chapterCount();
        for (int c = !info.isValid() && chapter == 0 ? 0 : chapter + 1; c < count; c++) {
            String href = this.epub.getEntry(c);
            int[] blocks = nodes(href).blocks;
            if (blocks.length > 0) {
                return block(c, href, blocks[0]);
            }
        }
        return new HtmlNodeList(null, info.href, chapter, -1L);
    }

    /**
     * The block before this one, in the previous chapter when this is a chapter's first; before
     * the book's first block it is a block of -1 in chapter 0.
     */
    public final HtmlNodeList previous(HtmlNodeList info) {
        int chapter = info.index;
        if (info.isValid()) {
            int[] blocks = nodes(info.href).blocks;
            for (int i = 1; i < blocks.length; i++) {
                if (blocks[i] == info.offset) {
                    return block(chapter, info.href, blocks[i - 1]);
                }
            }
        }
        for (int c = !info.isValid() && chapter > 0 ? chapter : chapter - 1; c >= 0; c--) {
            String href = this.epub.getEntry(c);
            int[] blocks = nodes(href).blocks;
            if (blocks.length > 0) {
                return block(c, href, blocks[blocks.length - 1]);
            }
        }
        return new HtmlNodeList(null, this.epub.getEntry(0), 0, -1L);
    }

    /**
     * Appends node i of the block at root to the block's text as the page shows it: a text node
     * with its white space folded as HTML does (no space at a line's start), a line break for a br
     * and before each inner block element.
     */
    public final void appendNode(SpannableStringBuilder builder, String href, ChapterNodes nodes, int root, int i) {
        String tag = nodes.tags[i];
        if (tag.isEmpty()) {
            Epub epub = this.epub;
            String text = native_libsJNI.F71ab5bfeb951f157d71bbd9df65a1e07(epub.nativeHandle, epub, href, i);
            if (text == null) {
                return;
            }
            text = text.replaceAll("\\s+", " ");
            int length = builder.length();
            if (length == 0 || builder.charAt(length - 1) == '\n' || builder.charAt(length - 1) == ' ') {
                text = text.replaceFirst("^ ", "");
            }
            builder.append(text);
        } else if ("br".equals(tag)) {
            builder.append("\n");
        } else if (i != root && isBlockTag(tag) && builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append("\n");
        }
    }

    /** The plain text of the block at root, as the page lays it out (trailing white space dropped). */
    public final String blockText(String href, int root) {
        ChapterNodes nodes = nodes(href);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = root; i <= nodes.subtreeEnds[root]; i++) {
            appendNode(builder, href, nodes, root, i);
        }
        return builder.toString().replaceFirst("\\s+$", "");
    }

    /** The chapter's atoms: its blocks with text, a block without text by the image it holds. */
    public final synchronized int[] atoms(String href) {
        ChapterNodes nodes = nodes(href);
        if (nodes.atoms != null) {
            return nodes.atoms;
        }
        int[] atoms = new int[nodes.blocks.length];
        int atomCount = 0;
        for (int block : nodes.blocks) {
            int atom = block;
            if (blockText(href, block).isEmpty()) {
                atom = -1;
                for (int j = block; j <= nodes.subtreeEnds[block]; j++) {
                    if (isImageTag(nodes.tags[j])) {
                        atom = j;
                        break;
                    }
                }
            }
            if (atom >= 0) {
                atoms[atomCount++] = atom;
            }
        }
        nodes.atoms = java.util.Arrays.copyOf(atoms, atomCount);
        return nodes.atoms;
    }

    public final String textOf(TextSegment segment) {
        if (segment.atomId < 0L || segment.atomId >= nodes(segment.chapterPath).tags.length) {
            return "";
        }
        return blockText(segment.chapterPath, (int) segment.atomId);
    }

    /**
     * The atom that holds the node, or the first atom after it (a node that holds blocks, such as
     * the body, gives its first atom); a chapter without atoms gives a segment of -1.
     */
    @Override
    public TextSegment segmentAt(long atomId, int chapter, String chapterPath) {
        ChapterNodes nodes = nodes(chapterPath);
        int[] atoms = atoms(chapterPath);
        int index = atoms.length - 1;
        for (int i = 0; i < atoms.length; i++) {
            if (atomId <= nodes.subtreeEnds[atoms[i]]) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            TextSegment none = new TextSegment(null, chapterPath, chapter, -1L);
            none.text = "";
            return none;
        }
        int node = atoms[index];
        TextSegment segment = new TextSegment(attributesOf(chapterPath, node), chapterPath, chapter, node);
        segment.tag = nodes.tags[node];
        segment.text = blockText(chapterPath, node);
        segment.previousAtomId = index > 0 ? atoms[index - 1] : -1L;
        segment.nextAtomId = index + 1 < atoms.length ? atoms[index + 1] : -1L;
        return segment;
    }

    /** The atom after this one, in a following chapter when this is its chapter's last; null at the book's end. */
    public final TextSegment segmentAfter(TextSegment segment) {
        if (segment.nextAtomId >= 0L) {
            return segmentAt(segment.nextAtomId, segment.chapterIndex, segment.chapterPath);
        }
        int count = chapterCount();
        for (int chapter = segment.chapterIndex + 1; chapter < count; chapter++) {
            String chapterPath = this.epub.getEntry(chapter);
            int[] atoms = atoms(chapterPath);
            if (atoms.length > 0) {
                return segmentAt(atoms[0], chapter, chapterPath);
            }
        }
        return null;
    }

    /**
     * The atom an href points to: the chapter by its path (or, for a path relative to a chapter,
     * by the spine entry that ends with it), then the node with the anchor after '#', or the
     * chapter's start.
     */
    public final TextSegment segmentForHref(String href) {
        String[] parts = href.split("#");
        String path = parts.length > 0 ? parts[0] : "";
        int chapter = this.epub.indexOf(path);
        if (chapter < 0) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            int count = chapterCount();
            for (int i = 0; i < count && !name.isEmpty(); i++) {
                String entry = this.epub.getEntry(i);
                if (entry.equals(name) || entry.endsWith("/" + name)) {
                    chapter = i;
                    break;
                }
            }
        }
        if (chapter < 0) {
            chapter = 0;
        }
        String chapterPath = this.epub.getEntry(chapter);
        Epub epub = this.epub;
        long node;
        if (parts.length > 1) {
            node = native_libsJNI.Fd53045898c82aca1fb0f007eba7cef3f(epub.nativeHandle, epub, chapterPath, parts[1]);
        } else {
            UIntPair pair = new UIntPair(native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(epub.nativeHandle, epub, chapterPath));
            node = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(pair.nativeHandle, pair);
        }
        return segmentAt(node == 4294967295L ? 0L : node, chapter, chapterPath);
    }
}
