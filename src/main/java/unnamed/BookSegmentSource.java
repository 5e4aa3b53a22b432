package unnamed;

import ir.privazo.native_libs.StringPairVector;
import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.UIntPair;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.util.HashMap;

/**
 * Cuts a book's chapters into atoms for the reader. A chapter's nodes come from the engine in
 * document order (ids 0 to the chapter's last node); an atom is an element that holds no block element (or a
 * loose text node), so the text between two block elements is laid out as one run. A block with no
 * text that holds an image is the image's atom.
 */
public class BookSegmentSource implements SegmentSource {
    public static final String[] BLOCK_TAGS = {"p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "li", "dl",
            "dt", "dd", "blockquote", "pre", "table", "thead", "tbody", "tfoot", "tr", "td", "th", "section", "article",
            "header", "footer", "nav", "aside", "figure", "figcaption", "hr", "address", "main", "center", "caption", "body"};

    public final Epub epub;
    public final HashMap chapters = new HashMap();

    public BookSegmentSource(Epub epub) {
        this.epub = epub;
    }

    /** One chapter's nodes: tag ("" for text), text, where each subtree ends, and the atoms in order. */
    public static final class ChapterAtoms {
        public String[] tags;
        public String[] texts;
        public int[] subtreeEnds;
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

    public final int chapterCount() {
        StringVector chapters = this.epub.getChapters();
        return (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapters.nativeHandle, chapters);
    }

    /** The chapter's nodes and atoms, read from the engine once per chapter path. */
    public final synchronized ChapterAtoms atoms(String chapterPath) {
        ChapterAtoms cached = (ChapterAtoms) this.chapters.get(chapterPath);
        if (cached != null) {
            return cached;
        }
        Epub epub = this.epub;
        // The chapter's first and last node; ids run from 0 to the last.
        UIntPair info = new UIntPair(native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(epub.nativeHandle, epub, chapterPath));
        long first = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(info.nativeHandle, info);
        long last = native_libsJNI.Fe08f088290ed9fa474c7d4b9c475d62b(info.nativeHandle, info);
        int count = first == 4294967295L || last == 4294967295L ? 0 : (int) last + 1;
        ChapterAtoms atoms = new ChapterAtoms();
        atoms.tags = new String[count];
        atoms.texts = new String[count];
        atoms.subtreeEnds = new int[count];
        int[] parents = new int[count];
        int[] depth = new int[count];
        boolean[] holdsBlock = new boolean[count];
        for (int i = 0; i < count; i++) {
            String tag = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(epub.nativeHandle, epub, chapterPath, i);
            long parent = native_libsJNI.F4ad2d33742b2f8554e1c6d0bf585bb50(epub.nativeHandle, epub, chapterPath, i);
            atoms.tags[i] = tag == null ? "" : tag;
            String text = atoms.tags[i].isEmpty() ? native_libsJNI.F71ab5bfeb951f157d71bbd9df65a1e07(epub.nativeHandle, epub, chapterPath, i) : "";
            atoms.texts[i] = text == null ? "" : text;
            parents[i] = parent == 4294967295L || parent < 0 || parent >= count ? -1 : (int) parent;
            depth[i] = parents[i] < 0 ? 0 : depth[parents[i]] + 1;
            if (parents[i] >= 0 && isBlockTag(atoms.tags[i])) {
                holdsBlock[parents[i]] = true;
            }
        }
        // A block inside a block makes every ancestor a holder too.
        for (int i = count - 1; i >= 0; i--) {
            if (holdsBlock[i] && parents[i] >= 0) {
                holdsBlock[parents[i]] = true;
            }
        }
        // Node ids are in document order, so a subtree ends before the next node that is not
        // deeper than its root.
        for (int i = 0; i < count; i++) {
            int end = i;
            while (end + 1 < count && depth[end + 1] > depth[i]) {
                end++;
            }
            atoms.subtreeEnds[i] = end;
        }
        int[] list = new int[count];
        int atomCount = 0;
        for (int i = 0; i < count; ) {
            if (holdsBlock[i]) {
                i++;
                continue;
            }
            int atom = i;
            if (textOf(atoms, i).isEmpty()) {
                atom = -1;
                for (int j = i; j <= atoms.subtreeEnds[i]; j++) {
                    if (isImageTag(atoms.tags[j])) {
                        atom = j;
                        break;
                    }
                }
            }
            if (atom >= 0) {
                list[atomCount++] = atom;
            }
            i = atoms.subtreeEnds[i] + 1;
        }
        atoms.atoms = java.util.Arrays.copyOf(list, atomCount);
        this.chapters.put(chapterPath, atoms);
        return atoms;
    }

    /**
     * The plain text of a node's subtree: its text nodes joined, runs of white space made one
     * space, a br a line break.
     */
    public static String textOf(ChapterAtoms atoms, int node) {
        StringBuilder builder = new StringBuilder();
        for (int i = node; i <= atoms.subtreeEnds[node]; i++) {
            if ("br".equals(atoms.tags[i])) {
                builder.append('\n');
            } else {
                builder.append(atoms.texts[i]);
            }
        }
        return builder.toString().replaceAll("[ \\t\\r\\f\\u000B]*\\n[ \\t\\r\\f\\u000B]*", "\n")
                .replaceAll("[ \\t\\r\\f\\u000B]+", " ").trim();
    }

    public final String textOf(TextSegment segment) {
        if (segment.atomId < 0L) {
            return "";
        }
        ChapterAtoms atoms = atoms(segment.chapterPath);
        if (segment.atomId >= atoms.tags.length) {
            return "";
        }
        return textOf(atoms, (int) segment.atomId);
    }

    /**
     * The atom that holds the node, or the first atom after it (a node that holds blocks, such as
     * the body, gives its first atom); a chapter without atoms gives a segment of -1.
     */
    @Override
    public TextSegment segmentAt(long atomId, int chapter, String chapterPath) {
        ChapterAtoms atoms = atoms(chapterPath);
        int[] list = atoms.atoms;
        int index = -1;
        for (int i = 0; i < list.length; i++) {
            if (atomId <= atoms.subtreeEnds[list[i]]) {
                index = i;
                break;
            }
        }
        if (index == -1 && list.length > 0) {
            index = list.length - 1;
        }
        return segment(atoms, chapter, chapterPath, index);
    }

    /** The segment of the atom at index in the chapter's list (-1: none). */
    public final TextSegment segment(ChapterAtoms atoms, int chapter, String chapterPath, int index) {
        if (index < 0) {
            TextSegment none = new TextSegment(null, chapterPath, chapter, -1L);
            none.text = "";
            return none;
        }
        int node = atoms.atoms[index];
        Epub epub = this.epub;
        StringPairVector attributes = new StringPairVector(native_libsJNI.Fb46e099974e7075608e414b207fecbb1(epub.nativeHandle, epub, chapterPath, node));
        TextSegment segment = new TextSegment(attributes, chapterPath, chapter, node);
        segment.tag = atoms.tags[node];
        segment.text = textOf(atoms, node);
        segment.previousAtomId = index > 0 ? atoms.atoms[index - 1] : -1L;
        segment.nextAtomId = index + 1 < atoms.atoms.length ? atoms.atoms[index + 1] : -1L;
        return segment;
    }

    /** The atom after this one, in a following chapter when this is its chapter's last; null at the book's end. */
    public final TextSegment segmentAfter(TextSegment segment) {
        if (segment.nextAtomId >= 0L) {
            return segmentAt(segment.nextAtomId, segment.chapterIndex, segment.chapterPath);
        }
        int count = chapterCount();
        for (int chapter = segment.chapterIndex + 1; chapter < count; chapter++) {
            String chapterPath = this.epub.chapterPath(chapter);
            ChapterAtoms atoms = atoms(chapterPath);
            if (atoms.atoms.length > 0) {
                return segmentAt(atoms.atoms[0], chapter, chapterPath);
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
        int chapter = this.epub.indexOfChapter(path);
        if (chapter < 0) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            int count = chapterCount();
            for (int i = 0; i < count && !name.isEmpty(); i++) {
                String entry = this.epub.chapterPath(i);
                if (entry.equals(name) || entry.endsWith("/" + name)) {
                    chapter = i;
                    break;
                }
            }
        }
        if (chapter < 0) {
            chapter = 0;
        }
        String chapterPath = this.epub.chapterPath(chapter);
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
