package unnamed;

import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import ir.privazo.native_libs.epub_engine.Epub;

import java.util.ArrayList;

/**
 * The page renderer of the EPUB reader: lays a chapter's blocks out with its engine and cuts them
 * into pages of the page height. navigator walks the blocks; query is the search variant of it,
 * which the engine takes as its tracker while a search is shown (so the hits are marked).
 */
public final class SearchState {
    public final Epub epub;
    public final TextPaint paint;
    public final Bridge settings;
    public final EpubNavigator navigator;
    public final SearchQuery query;
    public final ConnectionCallback engine;
    public final RenderStyle style;

    public SearchState(Epub epub, TextPaint textPaint, Bridge settings) {
        this.epub = epub;
        this.paint = textPaint;
        this.settings = settings;
        this.navigator = new EpubNavigator(epub);
        this.query = new SearchQuery(epub);
        this.engine = new ConnectionCallback(this.navigator, textPaint, settings);
        this.style = (RenderStyle) this.engine.renderStyle;
    }

    /**
     * The slice of a line as a page shows it. A slice whose script runs against the book's
     * direction gets an embedding mark and a mirrored alignment, so it can be longer than the raw
     * slice.
     */
    public final CharSequence formatLine(RenderedLine line, int start, int end) {
        CharSequence subSequence = line.text.subSequence(start, end);
        SpannableStringBuilder builder = new SpannableStringBuilder(subSequence);
        String text = subSequence.toString();
        if (this.settings.rtl) {
            if (ReaderLineBuilder.latinThenArabicPattern.matcher(text).matches()) {
                builder.insert(0, "\u202b");
                ReaderLineBuilder.flipAlignment(builder);
            } else if (ReaderLineBuilder.leadingNonLetterPattern.matcher(text).matches()) {
                ReaderLineBuilder.flipAlignment(builder);
            }
        } else if (ReaderLineBuilder.arabicThenLatinPattern.matcher(text).matches()) {
            builder.insert(0, "\u202a");
            ReaderLineBuilder.flipAlignment(builder);
        } else if (ReaderLineBuilder.leadingNonLetterPattern.matcher(text).matches()) {
            ReaderLineBuilder.flipAlignment(builder);
        }
        return builder;
    }

    /** Whether a page follows this one: it ends before its last block's end, or a block follows. */
    public final boolean canAdvance(ComparatorPair page) {
        RenderedLine last = page.firstLine();
        return page.end.startOffset < last.text.length() || !this.engine.hasContent(last);
    }

    /** True when the page ends at the end of its chapter (the book's end included). */
    public final boolean spansPages(ComparatorPair pair) {
        RenderedLine last = pair.firstLine();
        if (pair.end.startOffset < last.text.length()) {
            return false;
        }
        HtmlNodeList next = this.engine.navigator().next(last.info);
        return !next.isValid() || next.index != last.info.index;
    }

    /** The page that starts at position, laid out as EpubPaginator.render lays it out. */
    public final ComparatorPair pageAt(HighlightPosition position) {
        ConnectionCallback engine = this.engine;
        String href = engine.hrefAt(position.chapterIndex);
        return buildMatch(position, engine.toLine(((NodeResolver) engine.tracker).resolve(position.startAtomId, position.chapterIndex, href), (RenderStyle) engine.renderStyle), false);
    }

    /**
     * The page before this one as paging forward shows it. Pages never cross a chapter, so the
     * chapter (the one before, when this page starts a chapter) is paged from its start up to the
     * last page that starts before this one.
     */
    public final ComparatorPair pageBefore(ComparatorPair page) {
        HighlightPosition start = page.start;
        HtmlNodeList before = page.previousLocatorLine().info;
        boolean chapterStart = start.startOffset == 0 && (!before.isValid() || before.index != start.chapterIndex);
        ComparatorPair previous = pageAt(new HighlightPosition(chapterStart ? before.index : start.chapterIndex, 0L, 0));
        while (!spansPages(previous)) {
            ComparatorPair next = pageAt(previous.end);
            if (!chapterStart && next.start.compareTo(start) >= 0) {
                break;
            }
            previous = next;
        }
        return previous;
    }

    /**
     * The whole blocks of a chapter from the one holding startAtom to the one holding endAtom, as
     * one text (a line break between blocks); the range ends at the end of the last block.
     */
    public final ComparatorPair findMatch(int chapterIndex, long startAtom, long endAtom) {
        ConnectionCallback engine = this.engine;
        NodeResolver resolver = (NodeResolver) engine.tracker;
        String href = engine.hrefAt(chapterIndex);
        long endBlock = resolver.resolve(endAtom, chapterIndex, href).offset;
        RenderedLine line = engine.toLine(resolver.resolve(startAtom, chapterIndex, href), this.style);
        ArrayList lines = new ArrayList();
        ArrayList offsets = new ArrayList();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        while (true) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            offsets.add(Integer.valueOf(builder.length()));
            builder.append(line.text);
            lines.add(line);
            if (line.info.offset >= endBlock) {
                break;
            }
            HtmlNodeList next = engine.navigator().next(line.info);
            if (!next.isValid() || next.index != chapterIndex) {
                break;
            }
            line = engine.toLine(next, this.style);
        }
        RenderedLine first = (RenderedLine) lines.get(0);
        ComparatorPair pair = new ComparatorPair(first.info.offset, line.info.offset, chapterIndex, 0, line.text.length());
        pair.lines.addAll(lines);
        pair.offsets.addAll(offsets);
        pair.text = builder;
        pair.previousLine = first;
        return pair;
    }

    /**
     * Lays out the page that starts at position, in line: from the start of the screen line that
     * holds the position, blocks are stacked (paragraphSpacing apart) until the page height is
     * used or the chapter ends. A line that would be cut at the bottom moves to the next page; a
     * page takes at least one line. Unless keepPosition is set, a position at the end of its block
     * moves on to the next block (into the next chapter at a chapter's end).
     */
    public final ComparatorPair buildMatch(HighlightPosition position, RenderedLine line, boolean keepPosition) {
        ConnectionCallback engine = this.engine;
        RenderedLine current = line;
        int from = position.startOffset;
        if (!keepPosition) {
            while (from >= current.text.length() && !engine.hasContent(current)) {
                current = engine.next(current);
                from = 0;
            }
        }
        from = Math.max(0, Math.min(from, current.text.length()));
        RenderedLine first = current;
        int chapterIndex = current.info.index;
        StaticLayout startLayout = current.layout;
        int firstLineIndex = startLayout.getLineForOffset(from);
        int lineTop = startLayout.getLineTop(firstLineIndex);
        int lineStart = startLayout.getLineStart(firstLineIndex);
        int visibleHeight = Math.max(1, this.settings.viewHeight);
        ArrayList lines = new ArrayList();
        ArrayList offsets = new ArrayList();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int usedHeight = 0;
        int sliceFrom = lineStart;
        RenderedLine endLine = current;
        int endOffset = lineStart;
        while (true) {
            StaticLayout layout = current.layout;
            int height = layout.getHeight();
            if (!lines.isEmpty()) {
                usedHeight += this.settings.paragraphSpacing;
            }
            int remaining = visibleHeight - usedHeight;
            int end;
            if (height - lineTop > remaining) {
                int lastLine = layout.getLineForVertical(lineTop + remaining);
                if (layout.getLineBottom(lastLine) > lineTop + remaining) {
                    lastLine--;
                }
                int sliceLine = layout.getLineForOffset(sliceFrom);
                if (lines.isEmpty() && lastLine < sliceLine) {
                    lastLine = sliceLine;
                }
                end = lastLine < sliceLine ? sliceFrom : layout.getLineEnd(lastLine);
                usedHeight = visibleHeight;
            } else {
                end = current.text.length();
                usedHeight += height - lineTop;
            }
            if (end > sliceFrom || lines.isEmpty()) {
                if (!lines.isEmpty()) {
                    builder.append("\n");
                }
                CharSequence styled = formatLine(current, sliceFrom, end);
                offsets.add(Integer.valueOf(builder.length() + styled.length() - (end - sliceFrom)));
                builder.append(styled);
                lines.add(current);
                endLine = current;
                endOffset = end;
            }
            if (usedHeight >= visibleHeight || end < current.text.length()) {
                break;
            }
            HtmlNodeList next = engine.navigator().next(current.info);
            if (!next.isValid() || next.index != chapterIndex) {
                break;
            }
            current = engine.toLine(next, this.style);
            lineTop = 0;
            sliceFrom = 0;
        }
        ComparatorPair page = new ComparatorPair(first.info.offset, endLine.info.offset, chapterIndex, lineStart, endOffset);
        page.lines.addAll(lines);
        page.offsets.addAll(offsets);
        page.text = builder;
        // Only a page at the start of its block asks for the block before it (EpubPaginator.isFirstPage).
        page.previousLine = lineStart == 0 ? engine.previous(first) : first;
        return page;
    }
}
