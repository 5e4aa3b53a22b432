package unnamed;

import android.text.SpannableStringBuilder;

import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

/**
 * The search variant of the block walker: it finds the block that holds a search hit and the
 * offsets of the query inside that block's text, as the reader lays the block out.
 */
public final class SearchQuery extends EpubNavigator {

    public SearchQuery(Epub epub) {
        super(epub);
    }

    /**
     * The block of the chapter that holds the hit's node, with the offsets where the query is found
     * in the block's text (matchOffsets). The text is collected as ConnectionCallback.toLine
     * collects it (white space folded, a line break before each inner block element), so the
     * offsets point into the text of the laid-out block.
     */
    public final HtmlNodeList find(long chapterIndex, long node, String path) {
        HtmlNodeList info = resolve(node, (int) chapterIndex, path);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (info.isValid()) {
            Epub epub = this.epub;
            EpubNavigator.ChapterNodes nodes = nodes(info.href);
            int root = (int) info.offset;
            int end = nodes.subtreeEnds[root];
            for (int i = root; i <= end; i++) {
                String tag = nodes.tags[i];
                if (tag.isEmpty()) {
                    String text = native_libsJNI.F71ab5bfeb951f157d71bbd9df65a1e07(epub.nativeHandle, epub, info.href, i);
                    if (text == null) {
                        continue;
                    }
                    text = text.replaceAll("\\s+", " ");
                    int length = builder.length();
                    if (length == 0 || builder.charAt(length - 1) == '\n' || builder.charAt(length - 1) == ' ') {
                        text = text.replaceFirst("^ ", "");
                    }
                    builder.append(text);
                } else if ("br".equals(tag)) {
                    builder.append("\n");
                } else if (i != root && EpubNavigator.isBlockTag(tag) && builder.length() > 0
                        && builder.charAt(builder.length() - 1) != '\n') {
                    builder.append("\n");
                }
            }
        }
        ConnectionCallback.markMatches(builder, info, searchText());
        return info;
    }
}
