package unnamed;

import android.text.SpannableStringBuilder;

import ir.privazo.native_libs.epub_engine.Epub;

/**
 * The search variant of the block walker: it finds the block that holds a search hit and the
 * offsets of the query inside that block's text, as the reader lays the block out; its atoms
 * (segmentAt) carry the offsets where the query starts in their text, so the page and its runs can
 * mark and step through the hits.
 */
public final class SearchQuery extends EpubNavigator {

    public SearchQuery(Epub epub) {
        super(epub);
    }

    /**
     * The block of the chapter that holds the hit's node, with the offsets where the query is found
     * in the block's text (matchOffsets), the text the laid-out block shows.
     */
    public final HtmlNodeList find(long chapterIndex, long node, String path) {
        HtmlNodeList info = resolve(node, (int) chapterIndex, path);
        SpannableStringBuilder builder = new SpannableStringBuilder(info.isValid() ? blockText(info.href, (int) info.offset) : "");
        ConnectionCallback.markMatches(builder, info.matchOffsets, searchText(), ConnectionCallback.MATCH_COLOR);
        return info;
    }

    @Override
    public TextSegment segmentAt(long atomId, int chapter, String chapterPath) {
        TextSegment segment = super.segmentAt(atomId, chapter, chapterPath);
        ConnectionCallback.markMatches(new SpannableStringBuilder(segment.text), segment.matchOffsets, searchText(), ConnectionCallback.MATCH_COLOR);
        segment.hasMatches = !segment.matchOffsets.isEmpty();
        return segment;
    }
}
