package unnamed;

import ir.privazo.native_libs.epub_engine.Epub;

import java.util.Locale;

/**
 * The segment source of a search: the same atoms, each with the offsets where query starts in its
 * text (case-insensitive), so the page and its runs can mark and step through the hits.
 */
public final class SearchSegmentSource extends BookSegmentSource {
    public String query;

    public SearchSegmentSource(Epub epub) {
        super(epub);
    }

    @Override
    public TextSegment segmentAt(long atomId, int chapter, String chapterPath) {
        TextSegment segment = super.segmentAt(atomId, chapter, chapterPath);
        String query = this.query;
        if (query == null || query.isEmpty() || segment.text == null) {
            return segment;
        }
        String text = segment.text.toLowerCase(Locale.ROOT);
        String needle = query.toLowerCase(Locale.ROOT);
        for (int index = text.indexOf(needle); index >= 0; index = text.indexOf(needle, index + 1)) {
            segment.matchOffsets.add(index);
        }
        segment.hasMatches = !segment.matchOffsets.isEmpty();
        return segment;
    }
}
