/*
 * Drives paginated EPUB reading on top of a native book engine: it estimates how many pages each
 * chapter fills, maps positions to page numbers and progress fractions and back, builds a page's
 * styled text, steps through search matches, and reacts to taps on highlights and links. Page
 * estimates combine per-chapter values fetched through native calls, cached in pageOffsets and
 * pageLineCounts, with the lineMetrics that renderPage measures, so renderPage must run before any
 * page-number or progress method. renderPage also creates pageLayout and paginator on first use,
 * and endSearch needs both to exist. Search navigation looks inside the current page's runs first
 * and then falls back to the searchHits list. release frees the native book and unregisters this
 * subscriber from the event bus.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.native_libs.StringPairVector;
import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.UIntPair;
import ir.privazo.native_libs.UIntVector;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.partial_reader.link.ClickableSpanEvent;
import ir.privazo.privazo_epub.highlight.HighlightClickedEvent;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;

public final class EpubController implements ReaderController {
    /**
     * Shared layout settings (paddings, gap, text size, typefaces). setFont and applySettings
     * write into this object, and the PageSplitter and Paginator built in renderPage receive it.
     */
    public ProgressSliderState readerSettings;
    public Epub epub;
    /**
     * Indexed by chapter, not by page: the line value the native engine returned for each chapter,
     * filled in together with pageOffsets.
     */
    public int[] pageLineCounts;
    /**
     * Raw per-chapter value from the native engine, indexed by chapter; 0 means not fetched yet,
     * so a chapter whose real value is 0 is fetched again on every call.
     */
    public long[] pageOffsets;
    /**
     * Assigned only in renderPage. Every page-count method dereferences it, so those methods need
     * renderPage to have run at least once.
     */
    public LineMetrics lineMetrics;
    /**
     * Estimated total pages across all chapters, recomputed on every renderPage; locateProgress
     * scales a fraction against it and getPageNumber returns it for the final page.
     */
    public int pageCount;
    public String bookPath;
    public EpubReaderActions pageView;
    /**
     * Sample text whose first laid-out line sets characters per line; picked once, when pageLayout
     * is first created.
     */
    public String pageLabel;
    /**
     * While true, both segment sources read through a search query, and seekNextMatch and
     * seekPreviousMatch may be used; endSearch clears it.
     */
    public boolean searchActive;
    public String searchQuery;
    /**
     * Search hits across the book, read as SearchHit items by chapter and atomId; the fallback
     * scans return the first qualifying entry in list order.
     */
    public ArrayList searchHits;
    /**
     * Created on first renderPage; its runBuilder's segment source is swapped for search and
     * restored by endSearch.
     */
    public Paginator paginator;
    /**
     * Created on first renderPage; buildPageText returns "" until then, and the other page methods
     * dereference it directly.
     */
    public PageSplitter pageLayout;

    /**
     * Resolves a table-of-contents entry to a position at the start of the target, using the
     * static Epub.instance, which must be set. The chapter index always comes from the path part,
     * and the native result only sets start.atomId.
     */
    public static ReaderPosition locate(TocNode toc) {
        String[] parts = toc.href.split("#");
        ePUB book = Epub.instance;
        long offset;
        // An href such as "ch3.xhtml#note5" has a fragment, so one native call resolves path and
        // anchor together; without a fragment a pair is fetched for the path alone and a value
        // read out of it.
        if (parts.length > 1) {
            String path = parts[0];
            String anchor = parts[1];
            offset = native_libsJNI.Fd53045898c82aca1fb0f007eba7cef3f(book.nativeHandle, book, path, anchor);
        } else {
            String path = parts[0];
            UIntPair pair = new UIntPair(native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(book.nativeHandle, book, path));
            offset = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(pair.nativeHandle, pair);
        }
        ReaderPosition position = new ReaderPosition(Epub.instance.indexOfChapter(parts[0]));
        position.start.atomId = offset;
        return position;
    }

    /**
     * Replaces both typefaces in the shared settings; the bold face is loaded under the label with
     * "B" appended, so "Serif" loads "SerifB".
     */
    public final void setFont(Context context, String fontName) {
        ProgressSliderState settings = this.readerSettings;
        settings.label = fontName;
        settings.typeface = FontLoader.load(context, fontName);
        settings.boldTypeface = FontLoader.load(context, settings.label + "B");
    }

    /**
     * Copies paddings, gap and text size from the config into the shared settings. An exception
     * midway is only printed, so fields assigned before the failure keep their new values.
     */
    public final void applySettings(Context context, ReaderConfig config) {
        ProgressSliderState settings = this.readerSettings;
        try {
            settings.horizontalPadding = config.getHorizontalPadding();
            settings.verticalPadding = config.getVerticalPadding(context);
            config.getIconSize();
            config.getStep();
            settings.gap = config.getGap(context);
            config.getStrokeWidth();
            settings.textSize = config.getTextSize();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Frees the native engine in two steps with separate try blocks, so a failure in the first
     * step does not skip the second or the unregister at the end.
     */
    public final void release() {
        try {
            ePUB book = this.epub;
            long handle = book.nativeHandle;
            // A zero handle means nothing is held natively, so the call is skipped.
            if (handle != 0L) {
                native_libsJNI.F22ef7d59ec819bbe1e46b272db9a1208(handle, book);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            ePUB book = this.epub;
            if (book.nativeHandle != 0L) {
                // Locking on the book and clearing the static Epub.instance before release keeps
                // locate, which reads that static, from picking up a book being torn down.
                synchronized (book) {
                    Epub.instance = null;
                    book.release();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Checking registration first lets release run more than once without unregistering twice.
        if (EventBusInstance.getInstance().isRegistered(this)) {
            EventBusInstance.getInstance().unregister(this);
        }
    }

    /**
     * Finds the next match after the current page: first inside the page's last run, then by
     * scanning searchHits. An offset of -1 in the result means only the run is known, and
     * seekNextMatch then locates the character.
     */
    public final SelectionPoint findNextHit(ReaderPosition position) {
        SelectionPoint end = position.end;
        TextSegment segment = position.lastRun().segment;
        int hitOffset;
        if (!segment.hasMatches) {
            hitOffset = -1;
        } else {
            // Searching after end.offset - 1 lets a match that starts exactly at end.offset count.
            hitOffset = segment.nextMatchAfter(position.end.offset - 1);
        }
        if (hitOffset == -1) {
            for (int i = 0; i < this.searchHits.size(); i++) {
                // A hit qualifies when it is in the same chapter at a later atom, or anywhere in a
                // later chapter; the first qualifying entry in list order is returned.
                if (((SearchHit) this.searchHits.get(i)).chapter == end.chapter && ((SearchHit) this.searchHits.get(i)).atomId > end.atomId) {
                    return new SelectionPoint(((SearchHit) this.searchHits.get(i)).chapter, ((SearchHit) this.searchHits.get(i)).atomId, -1);
                }
                if (((SearchHit) this.searchHits.get(i)).chapter > end.chapter) {
                    return new SelectionPoint(((SearchHit) this.searchHits.get(i)).chapter, ((SearchHit) this.searchHits.get(i)).atomId, -1);
                }
            }
            // null tells seekNextMatch to leave the page as it is.
            return null;
        }
        // The match lies in the page's last run, so the result keeps the page's chapter and end
        // atom with the character offset found.
        return new SelectionPoint(position.chapter, end.atomId, hitOffset);
    }

    /**
     * Mirrors findNextHit backwards: looks before start.offset in the page's first run, then scans
     * searchHits from the end for an earlier atom in the same chapter or any earlier chapter.
     */
    public final SelectionPoint findPreviousHit(ReaderPosition position) {
        SelectionPoint start = position.start;
        TextSegment segment = position.firstRun().segment;
        int hitOffset;
        if (!segment.hasMatches) {
            hitOffset = -1;
        } else {
            hitOffset = segment.previousMatchBefore(position.start.offset);
        }
        if (hitOffset == -1) {
            for (int idx = this.searchHits.size() - 1; idx >= 0; idx--) {
                if (((SearchHit) this.searchHits.get(idx)).chapter == start.chapter && ((SearchHit) this.searchHits.get(idx)).atomId < start.atomId) {
                    return new SelectionPoint(((SearchHit) this.searchHits.get(idx)).chapter, ((SearchHit) this.searchHits.get(idx)).atomId, -1);
                }
                if (((SearchHit) this.searchHits.get(idx)).chapter < start.chapter) {
                    return new SelectionPoint(((SearchHit) this.searchHits.get(idx)).chapter, ((SearchHit) this.searchHits.get(idx)).atomId, -1);
                }
            }
            return null;
        }
        return new SelectionPoint(position.chapter, start.atomId, hitOffset);
    }

    /**
     * Returns a chapter's estimated length in characters: the cached raw value plus half a page of
     * characters for each line the engine counted. The half-page term is added on each call, not
     * cached, so new lineMetrics apply without clearing the caches.
     */
    public final long getPageOffset(int page) {
        long offset = this.pageOffsets[page];
        if (offset != 0L) {
            // Cached chapter length
            int lines = this.pageLineCounts[page];
            LineMetrics metrics = this.lineMetrics;
            // With 20 lines per page and 40 characters per line, a half page is 400 characters; a
            // raw value of 3000 with 5 lines gives 3000 + 400 * 5 = 5000.
            return offset + metrics.linesPerPage * metrics.charsPerLine / 2 * lines;
        }
        // Cache miss: a native pair for the chapter path gives the raw value and the line count,
        // which are stored before the estimate is computed.
        String chapterPath = this.epub.chapterPath(page);
        ePUB book = this.epub;
        UIntPair anchor = new UIntPair(native_libsJNI.Fe30127c2c1fdf98dfceebf1e731c0265(book.nativeHandle, book, chapterPath));
        long computed = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(anchor.nativeHandle, anchor);
        int lines = (int) native_libsJNI.Fe08f088290ed9fa474c7d4b9c475d62b(anchor.nativeHandle, anchor);
        this.pageOffsets[page] = computed;
        this.pageLineCounts[page] = lines;
        LineMetrics metrics = this.lineMetrics;
        return computed + metrics.linesPerPage * metrics.charsPerLine / 2 * lines;
    }

    /**
     * Pages a chapter fills: its estimated length divided by characters per page, rounded up; 5000
     * characters at 800 per page gives ceil(6.25) = 7.
     */
    public final int getPageLineCount(int page) {
        float offset = getPageOffset(page);
        LineMetrics metrics = this.lineMetrics;
        return (int) Math.ceil(offset / (metrics.linesPerPage * metrics.charsPerLine));
    }

    /**
     * Maps a progress fraction to a position by walking chapter page counts until the running
     * total reaches the target page, then asking the engine for the atom at the remaining fraction
     * of that chapter. With pageCount 100 and 0.25 the target is 25; chapters of 10, 12 and 8
     * pages stop at the third with 22 pages before it.
     */
    public final ReaderPosition locateProgress(float fraction) {
        int target = (int) (fraction * this.pageCount);
        StringVector chapterTexts = this.epub.getChapters();
        int chapterCount = (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapterTexts.nativeHandle, chapterTexts);
        int page = 0;
        int acc = 0;
        int lines = 1;
        // acc holds pages in chapters before the current one; the loop stops at the first chapter
        // whose cumulative total reaches the target.
        while (page < chapterCount) {
            lines = getPageLineCount(page);
            int next = acc + lines;
            if (next >= target) {
                break;
            }
            page++;
            acc = next;
        }
        SelectionPoint point;
        // A one-page chapter has nothing to interpolate, so the position goes to the chapter
        // start.
        if (lines == 1) {
            point = new SelectionPoint(page, 0L, 0);
        } else {
            Epub book = this.epub;
            String chapterPath = book.chapterPath(page);
            LineMetrics metrics = this.lineMetrics;
            int halfPage = metrics.linesPerPage * metrics.charsPerLine / 2;
            // The fraction inside the chapter is (target - acc) / lines; in the example (25 - 22)
            // / 8 = 0.375, passed with the half-page size to the native lookup.
            long handle = native_libsJNI.F2cfb7478c4b4b9c73de8511c36e912bc(book.nativeHandle, book, chapterPath, (float) (target - acc) / lines, halfPage);
            UIntPair pair = new UIntPair(handle);
            long atomId = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(pair.nativeHandle, pair);
            point = new SelectionPoint(page, atomId, 0);
        }
        // Start and end are the same point, giving an empty range for renderPage to lay out from.
        return new ReaderPosition(point.chapter, point.atomId, point.offset, point.atomId, point.offset);
    }

    /**
     * The first page is always 1 and the book's final page always pageCount. A page ending its
     * chapter gets the total pages of every chapter up to and including it; any other page is
     * computed from its start.
     */
    public final int getPageNumber(ReaderPosition position) {
        if (isFirstPage(position)) {
            return 1;
        }
        if (isEndOfChapter(position)) {
            return pageCount;
        }
        if (this.pageLayout.isEndOfChapter(position)) {
            int total = 0;
            for (int i = 0; i < position.chapter + 1; i++) {
                total += getPageLineCount(i);
            }
            return total;
        }
        return getPageIndexOf(position.start);
    }

    /**
     * Converts a point to a 1-based page number: pages of earlier chapters plus the point's offset
     * within its chapter, in characters, divided by characters per page and rounded up.
     */
    public final int getPageIndexOf(SelectionPoint point) {
        long offset = point.atomId;
        int chapter = point.chapter;
        String chapterPath = this.epub.chapterPath(chapter);
        // Atom 0 stands for the chapter start, so it is replaced with the atom the engine reports
        // for the chapter path.
        if (offset == 0L) {
            ePUB book = this.epub;
            UIntPair anchor = new UIntPair(native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(book.nativeHandle, book, chapterPath));
            offset = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(anchor.nativeHandle, anchor);
        }
        long base = 0L;
        // Sums the estimated lengths of the earlier chapters; it is subtracted from the native
        // result along with adding the point's character offset.
        for (int i = 0; i < chapter; i++) {
            base += getPageOffset(i);
        }
        Epub book = this.epub;
        LineMetrics metrics = this.lineMetrics;
        int halfPage = metrics.linesPerPage * metrics.charsPerLine / 2;
        long relative = native_libsJNI.F7b11ea08e4512249c280f6ea74b9c363(book.nativeHandle, book, chapterPath, offset, halfPage)
                + point.offset - base;
        // A zero offset is raised to 1 so the ceiling below counts the chapter's first page
        // instead of yielding the previous chapter's last.
        if (relative == 0L) {
            relative++;
        }
        int lines = 0;
        for (int i = 0; i < chapter; i++) {
            lines += getPageLineCount(i);
        }
        // With 7 pages before the chapter, 800 characters per page and an offset of 1000, this is
        // 7 + ceil(1.25) = 9; results below 1 are clamped to 1.
        int result = (int) (lines + Math.ceil(relative / (float) (metrics.linesPerPage * metrics.charsPerLine)));
        return result <= 0 ? 1 : result;
    }

    /**
     * Builds the styled text of a chapter from startOffset through the run at endOffset, joining
     * non-blank runs with newlines. hiddenBefore characters are cut after the first run's offset,
     * and only the first hiddenAfter characters of the last run are kept.
     */
    public final CharSequence buildPageText(int pageIndex, long startOffset, int hiddenBefore,
                                            long endOffset, int hiddenAfter) {
        PageSplitter layout = this.pageLayout;
        if (layout == null) {
            return "";
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        RunBuilder builder = layout.paginator;
        // The first run is built from the segment at startOffset in this chapter, using the
        // builder's default style.
        TextRun run = builder.buildRun(builder.segmentSource.segmentAt(startOffset, pageIndex, builder.chapterPath(pageIndex)), builder.defaultStyle);
        ReaderPosition position = new ReaderPosition(pageIndex);
        boolean appended = false;
        while (true) {
            // Skip blank runs
            if (run != null && run.segment.isBlank() && run.atomId <= endOffset) {
                run = builder.nextRun(run);
                continue;
            }
            if (run == null || run.atomId > endOffset) {
                break;
            }
            int separator;
            if (appended) {
                text.append("\n");
                separator = 1;
            } else {
                separator = 0;
            }
            CharSequence styled = layout.styleSegment(run, 0, run.text.length());
            // Records how much longer styling made the run plus the newline before it, so
            // positions in the combined text can be mapped back to runs.
            int shift = styled.length() - run.text.length() + separator;
            text.append(styled);
            position.runs.add(run);
            position.runOffsets.add(shift);
            run = builder.nextRun(run);
            // The appended flag is set only after a run was added and another follows, so the
            // first run never gets a leading newline.
            if (run == null || run.atomId > endOffset) {
                break;
            }
            appended = true;
        }
        position.text = text;
        position.start.atomId = startOffset;
        position.start.offset = 0;
        position.end.atomId = position.lastRun().atomId;
        position.end.offset = position.lastRun().text.length();
        // For "Hello\nWorld" (11 characters) with hiddenAfter 2, end is 11 - (5 - 2) = 8, giving
        // "Hello\nWo".
        int end = position.text.length() - (position.lastRun().text.length() - hiddenAfter);
        // The start is capped at the last index so a large hiddenBefore cannot pass the text end;
        // a negative start or zero end returns "".
        int start = Math.min(position.offsetOfRun(0) + hiddenBefore, position.text.length() - 1);
        end = Math.min(end, position.text.length());
        if (start >= 0 && end != 0) {
            return position.text.subSequence(start, end);
        }
        return "";
    }

    /**
     * True only when the page's end offset has reached the end of its last run's text and the
     * paginator reports that run as its last run.
     */
    public final boolean isEndOfChapter(ReaderPosition position) {
        PageSplitter layout = this.pageLayout;
        boolean inside = !(position.end.offset < position.lastRun().text.length()
                ? true
                : !layout.paginator.isLastRun(position.lastRun()));
        return inside;
    }

    /**
     * True only when the page starts at offset 0 of a run whose segment has no previous atom (-1)
     * and belongs to chapter 0.
     */
    public final boolean isFirstPage(ReaderPosition position) {
        boolean nonFirst;
        if (position.start.offset != 0) {
            nonFirst = true;
        } else {
            TextRun cur = position.firstRun();
            nonFirst = !(cur.segment.getPreviousAtomId() == -1L
                    && cur.segment.chapterIndex == 0);
        }
        return !nonFirst;
    }

    /**
     * Moves to the page holding the next search match, or returns the position unchanged when
     * there is none; calling it outside search mode throws.
     */
    public final ReaderPosition seekNextMatch(ReaderPosition position, EpubReaderView2 view) {
        if (!this.searchActive) {
            throw new IllegalStateException("EpubController is not in search state.");
        }
        SelectionPoint point = findNextHit(position);
        if (point == null) {
            return position;
        }
        // Only the run is known, so the page starting there is laid out and its runs scanned for
        // the first match.
        if (point.offset == -1) {
            PageSplitter layout = this.pageLayout;
            int chapter = point.chapter;
            long pageStart = point.atomId;
            RunBuilder builder = layout.paginator;
            TextRun run = builder.buildRun(builder.segmentSource.segmentAt(pageStart, chapter, builder.chapterPath(chapter)), builder.defaultStyle);
            ReaderPosition slice = layout.buildPageSlice(point, run, false);
            int i = 0;
            int offset = -1;
            ArrayList runs;
            while (true) {
                runs = slice.runs;
                // Stops at the first run that yields a match; i has already moved past that run
                // when the loop exits.
                if (i >= runs.size() || offset != -1) {
                    break;
                }
                // In the first run only matches after the slice start count, in the last run only
                // matches before the slice end, and middle runs take their first match. A one-run
                // slice takes the first-run rule.
                if (i == 0) {
                    offset = ((TextRun) runs.get(i)).segment.nextMatchAfter(slice.start.offset - 1);
                } else if (i == runs.size() - 1) {
                    offset = ((TextRun) runs.get(i)).segment.previousMatchBefore(slice.end.offset);
                } else if (((TextRun) runs.get(i)).segment.hasMatches) {
                    offset = (Integer) ((TextRun) runs.get(i)).segment.matchOffsets.get(0);
                }
                i++;
            }
            if (offset == -1) {
                return position;
            } else {
                // runs.get(i - 1) is the run where the match was found, since i was incremented
                // after finding it.
                point = new SelectionPoint(slice.chapter, ((TextRun) runs.get(i - 1)).atomId, offset);
            }
        }
        int chapter = point.chapter;
        long pageStart = point.atomId;
        int offset = point.offset;
        // A collapsed range at the match makes renderPage lay out the page beginning at the
        // matched character.
        ReaderPosition slice = new ReaderPosition(chapter, pageStart, offset, pageStart, offset);
        return renderPage(slice, view);
    }

    /**
     * Lays out and shows the page starting at position.start, creating pageLayout and paginator on
     * first use and re-measuring line metrics and the total page count on every call. The built
     * page is set on the view and passed to pageView, so pageView must be set.
     */
    public final ReaderPosition renderPage(ReaderPosition position,
                                           EpubReaderView2 view) {
        ProgressSliderState settings = this.readerSettings;
        if (this.pageLayout == null) {
            PageSplitter layout = new PageSplitter(this.epub, view.getPaint(), settings);
            this.pageLayout = layout;
            // In search mode the new object's segment source is replaced by its search source
            // carrying the current query, so runs come back with match offsets.
            if (this.searchActive) {
                SearchQuery source = layout.layoutHelper;
                source.query = this.searchQuery;
                layout.paginator.segmentSource = source;
            }
            // The sample text is one of two string resources, chosen by settings.selected at
            // creation time only.
            if (settings.selected) {
                this.pageLabel = view.getContext().getResources().getString(2131952626);
            } else {
                this.pageLabel = view.getContext().getResources().getString(2131952625);
            }
        }
        if (this.paginator == null) {
            Paginator pag = new Paginator(this.epub, view.getPaint(), settings);
            this.paginator = pag;
            if (this.searchActive) {
                SearchQuery source = pag.searchSource;
                source.query = this.searchQuery;
                pag.runBuilder.segmentSource = source;
            }
        }
        // Measure one line of the label to derive lines per page and characters per line
        PageSplitter measured = this.pageLayout;
        ProgressSliderState layoutSettings = measured.settings;
        Layout textLayout = new StaticLayout(this.pageLabel, measured.paint, layoutSettings.width,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int lineEnd = textLayout.getLineEnd(0);
        int lineHeight = textLayout.getLineBottom(0) + layoutSettings.gap;
        // Lines per page is the available height divided by one line's height plus gap, using
        // integer division; 1200 / 60 gives 20, and with 40 characters on the first line a page
        // holds 800 characters.
        this.lineMetrics = new LineMetrics(layoutSettings.iconPadding / lineHeight, lineEnd);
        StringVector chapterTexts = this.epub.getChapters();
        int chapterCount = (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapterTexts.nativeHandle, chapterTexts);
        // Sums every chapter's estimated page count with the metrics just measured; this also
        // fills uncached chapter entries through native calls.
        int count = 0;
        for (int i = 0; i < chapterCount; i++) {
            count += getPageLineCount(i);
        }
        this.pageCount = count;
        PageSplitter layout = this.pageLayout;
        SelectionPoint start = position.start;
        int chapter = start.chapter;
        long atomId = start.atomId;
        RunBuilder builder = layout.paginator;
        // The page is laid out from the run at the start atom, so position.start alone decides
        // what is shown.
        ReaderPosition positionCopy = layout.buildPageSlice(start, builder.buildRun(builder.segmentSource.segmentAt(atomId, chapter, builder.chapterPath(chapter)), builder.defaultStyle), false);
        EpubReaderActions actions = this.pageView;
        // Highlight views of the previous page are cleared before the new text is set.
        EpubReaderActions.clearHighlightViews(view);
        view.setContent(positionCopy.text);
        actions.onPageChanged(positionCopy, view);
        return positionCopy;
    }

    /**
     * Moves to the page holding the previous match, or returns the position unchanged; calling it
     * outside search mode throws.
     */
    public final ReaderPosition seekPreviousMatch(ReaderPosition position, EpubReaderView2 view) {
        if (!this.searchActive) {
            throw new IllegalStateException("EpubController is not in search state.");
        }
        SelectionPoint point = findPreviousHit(position);
        if (point == null) {
            return position;
        }
        if (point.offset == -1) {
            PageSplitter layout = this.pageLayout;
            int chapter = point.chapter;
            long pageStart = point.atomId;
            RunBuilder builder = layout.paginator;
            TextRun run = builder.buildRun(builder.segmentSource.segmentAt(pageStart, chapter, builder.chapterPath(chapter)), builder.defaultStyle);
            int i = 0;
            ReaderPosition slice = layout.buildPageSlice(point, run, false);
            int offset = -1;
            ArrayList runs;
            while (true) {
                runs = slice.runs;
                if (i >= runs.size() || offset != -1) {
                    break;
                }
                TextSegment segment = ((TextRun) runs.get(i)).segment;
                // Each run with matches contributes its last match offset; the scan stops at the
                // first such run in the slice.
                if (segment.hasMatches) {
                    offset = (Integer) segment.matchOffsets.get(segment.matchOffsets.size() - 1);
                } else {
                    offset = -1;
                }
                i++;
            }
            if (offset == -1) {
                return position;
            } else {
                point = new SelectionPoint(slice.chapter, ((TextRun) runs.get(i - 1)).atomId, offset);
            }
        }
        int chapter = point.chapter;
        long pageStart = point.atomId;
        int offset = point.offset;
        ReaderPosition slice = new ReaderPosition(chapter, pageStart, offset, pageStart, offset);
        return renderPage(slice, view);
    }

    /**
     * Leaves search mode by restoring the plain text sources in both layout objects and clearing
     * hits and query. Both objects must already exist.
     */
    public final void endSearch() {
        this.searchActive = false;
        PageSplitter layout = this.pageLayout;
        layout.paginator.segmentSource = layout.textSource;
        EpubNavigator text = this.paginator.segmentSource;
        this.paginator.runBuilder.segmentSource = text;
        this.searchHits.clear();
        this.searchQuery = "";
    }

    /**
     * Handles a tap on a highlight span; while page clicks are blocked it does nothing.
     */
    @EventSubscription
    public void onEvent(HighlightClickedEvent event) {
        HighlightSpan span = event.span;
        EpubReaderActivity activity = this.pageView.activity;
        if (!EpubReaderActivity.isBlockPageClick(activity)) {
            BookHighlight selected = EpubReaderActivity.accessCurrentHighlight(activity);
            int highlightId = event.highlight.getId();
            // Tapping the highlight already selected, or a highlight with a negative id, only
            // hides the current selection.
            if (selected != null && highlightId == selected.getId()) {
                EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
            } else if (highlightId < 0) {
                EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
            } else if (EpubReaderActivity.getLayoutBinding(activity).transactionLayout.isShowing()) {
                EpubReaderActivity.invokeToggleMenuVisible(activity);
            } else {
                EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
                // The highlight is reloaded by id; if it is gone its span and view are removed
                // instead of showing a selection.
                EpubReaderActivity.setCurrentHighlight(activity, ((DbRepository) EpubReaderActivity.getRepository(activity).dbRepository).getBookHighlight(highlightId));
                if (EpubReaderActivity.accessCurrentHighlight(activity) == null) {
                    ((Spannable) EpubReaderActivity.getAnimator(activity).primaryView.getEpubReaderView().getText()).removeSpan(span);
                    EpubReaderActivity.getAnimator(activity).primaryView.removeHighlight(highlightId);
                } else {
                    // A new controller replaces any earlier one and selects the stored range
                    // within the current animator state before the highlight menu opens with its
                    // color.
                    HighlightController controller = new HighlightController(EpubReaderActivity.getAnimator(activity).primaryView.getEpubReaderView(), EpubReaderActivity.accessHighlightListener(activity));
                    EpubReaderActivity.setHighlightController(activity, controller);
                    ComparatorPair position = EpubReaderActivity.getAnimator(activity).state;
                    long startAtomId = EpubReaderActivity.accessCurrentHighlight(activity).getStartAtomId();
                    int startOffset = EpubReaderActivity.accessCurrentHighlight(activity).getStartOffset();
                    long endAtomId = EpubReaderActivity.accessCurrentHighlight(activity).getEndAtomId();
                    controller.showSelection(startOffset, EpubReaderActivity.accessCurrentHighlight(activity).getEndOffset(), startAtomId, endAtomId, span, position);
                    BookHighlight highlight = EpubReaderActivity.accessCurrentHighlight(activity);
                    EpubReaderActivity.showHighlightMenu(activity, highlight, highlight.getColorIndex());
                }
            }
        }
    }

    /**
     * Dispatches taps on clickable spans by kind: footnote tooltip, internal jump, short message,
     * or full-screen image. It returns early while pageView is unset.
     */
    @EventSubscription
    public void onEvent(ClickableSpanEvent event) {
        final EpubReaderActions view = this.pageView;
        if (view == null) {
            return;
        }
        int type = DisplayModeUtil.getEventKind(event.kind);
        EpubReaderActivity activity = view.activity;
        switch (type) {
            case 0: {
                // Footnote link: show its text in a tooltip
                String href = event.text;
                int offsetX = event.x;
                int offsetY = event.y;
                Rect rect = new Rect(offsetX, offsetY, offsetX + event.width, offsetY + event.height);
                if (EpubReaderActivity.isBlockPageClick(activity)) {
                    break;
                }
                // With a pending check set, a second tap on the link already shown is ignored; the
                // flag is cleared either way.
                if (LinkClickState.pendingCheck) {
                    LinkClickState.pendingCheck = false;
                    if (EpubReaderActivity.accessCurrentHrefLink(activity).equals(href)) {
                        return;
                    }
                }
                if (EpubReaderActivity.getLayoutBinding(activity).transactionLayout.isShowing()) {
                    EpubReaderActivity.invokeToggleMenuVisible(activity);
                }
                EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
                // The tapped rectangle is shifted down by the primary view's header height before
                // anchoring the tooltip.
                rect.top = EpubReaderActivity.getAnimator(activity).primaryView.getHeaderHeight() + rect.top;
                rect.bottom = EpubReaderActivity.getAnimator(activity).primaryView.getHeaderHeight() + rect.bottom;
                // The tooltip may be as tall as the larger of the space above and the space below
                // the link, both measured without the header.
                int maxLineHeight = Math.max(rect.top - EpubReaderActivity.accessFrontView(activity).getHeaderHeight(),
                        DeviceUtils.getDisplayMetricsCompat(activity).heightPixels - EpubReaderActivity.accessFrontView(activity).getHeaderHeight() - rect.bottom);
                EpubReaderActivity.setCurrentHrefLink(activity, href);
                PageSplitter layout = this.pageLayout;
                EpubNavigator source = layout.textSource;
                TextSegment textSegment = source.segmentForHref(href);
                Epub book = source.epub;
                long cursorOffset;
                // When the native lookup reports "dl" for the link's segment, the target is the
                // second entry in the native offset vector, or -1 when there are fewer than two.
                if (native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(book.nativeHandle, book, textSegment.chapterPath, textSegment.getAtomId()).equals("dl")) {
                    long vectorHandle = native_libsJNI.Fb7f11433cc69b4ebfb74b35debdfbd80(book.nativeHandle, book, textSegment.chapterPath, textSegment.getAtomId());
                    UIntVector allStartOffsets = new UIntVector();
                    allStartOffsets.owned = true;
                    allStartOffsets.nativeHandle = vectorHandle;
                    if (native_libsJNI.F20c4fd0db3d8343bdb115ad8bf1acaad(vectorHandle, allStartOffsets) > 1L) {
                        cursorOffset = native_libsJNI.F73d73b587f776c3281dcd28116a85ebf(allStartOffsets.nativeHandle, allStartOffsets, 1);
                    } else {
                        cursorOffset = -1L;
                    }
                } else {
                    cursorOffset = native_libsJNI.F4ad2d33742b2f8554e1c6d0bf585bb50(book.nativeHandle, book, textSegment.chapterPath, textSegment.getAtomId());
                }
                // Either sentinel means no target was found; the search then moves to the first
                // segment of the next chapter.
                if (cursorOffset == 4294967295L || cursorOffset == -1L) {
                    int chapter = textSegment.chapterIndex + 1;
                    String chapterPath = book.chapterPath(chapter);
                    long pairHandle = native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(book.nativeHandle, book, chapterPath);
                    UIntPair pair = new UIntPair(pairHandle);
                    textSegment = source.segmentAt(native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(pair.nativeHandle, pair), chapter, chapterPath);
                    // If that segment does not report "dd", the code steps forward with another
                    // native call until a segment reports "dd" or the sentinel appears, keeping
                    // the last valid offset.
                    if (!native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(book.nativeHandle, book, textSegment.chapterPath, textSegment.getAtomId()).equals("dd")) {
                        cursorOffset = native_libsJNI.F37c020395e3e62f9355611f46dd31e50(book.nativeHandle, book, textSegment.chapterPath, textSegment.getAtomId());
                        String label = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(book.nativeHandle, book, textSegment.chapterPath, cursorOffset);
                        while (!label.equals("dd")) {
                            long next = native_libsJNI.F37c020395e3e62f9355611f46dd31e50(book.nativeHandle, book, textSegment.chapterPath, cursorOffset);
                            label = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(book.nativeHandle, book, textSegment.chapterPath, next);
                            if (next == 4294967295L || next == -1L) {
                                break;
                            }
                            cursorOffset = next;
                        }
                    } else {
                        cursorOffset = textSegment.getAtomId();
                    }
                }
                // The footnote segment is rebuilt at the resolved offset from native attributes
                // and turned into a run in the same chapter.
                long attributesHandle = native_libsJNI.F6a4924629fb80a65a2ceaa00485fa2f7(book.nativeHandle, book, textSegment.chapterPath, cursorOffset);
                StringPairVector attributes = new StringPairVector(attributesHandle);
                TextSegment footnoteSegment = new TextSegment(attributes, textSegment.chapterPath, textSegment.chapterIndex, cursorOffset);
                RunStyle style = null; // this version's PageSplitter holds no style: the builder's default applies
                RunBuilder builder = layout.paginator;
                TextRun run = builder.buildRun(footnoteSegment, style == null ? builder.defaultStyle : style);
                // Leading newlines and spaces are removed so the tooltip text begins with visible
                // characters.
                if (!run.segment.isBlank()) {
                    while (run.text.charAt(0) == '\n' || run.text.charAt(0) == ' ') {
                        CharSequence current = run.text;
                        run.text = (Spannable) current.subSequence(1, current.length());
                    }
                }
                CharSequence content = layout.styleSegment(run, 0, run.text.length());
                // Many fields are set twice; later assignments win, so the tooltip ends with a
                // 20dp margin, zero durationMs, interactive off and arrowWidth from the close
                // policy flags.
                ToolTipOptions tooltip = new ToolTipOptions();
                tooltip.arrowWidth = 0;
                tooltip.elevation = 0.0F;
                tooltip.maxWidth = -1;
                tooltip.maxHeight = -1;
                tooltip.margin = 15;
                tooltip.textStyleRes = 2132017838;
                tooltip.textStyleAttr = 2130970215;
                tooltip.durationMs = 200L;
                tooltip.interactive = true;
                ClosePolicy policy = new ClosePolicy(0, 0);
                policy.flags = 6;
                // Each field change is preceded by a check that the options have not been built
                // yet.
                tooltip.checkNotBuilt();
                tooltip.arrowWidth = policy.flags;
                tooltip.showDuration = 0L;
                tooltip.checkNotBuilt();
                tooltip.text = content;
                // Width is capped by the smaller screen side minus the margin; 1080 by 2340 pixels
                // with a margin of 40 gives 1040.
                int maxWidth = Math.min(DeviceUtils.getDisplayMetricsCompat(activity).widthPixels - EpubReaderActivity.accessConfig(activity).getMargin(),
                        DeviceUtils.getDisplayMetricsCompat(activity).heightPixels - EpubReaderActivity.accessConfig(activity).getMargin());
                tooltip.checkNotBuilt();
                tooltip.maxWidth = maxWidth;
                tooltip.checkNotBuilt();
                tooltip.maxHeight = maxLineHeight;
                tooltip.checkNotBuilt();
                tooltip.interactive = false;
                int headerHeight = EpubReaderActivity.accessFrontView(activity).getHeaderHeight();
                tooltip.checkNotBuilt();
                tooltip.offsetY = headerHeight;
                tooltip.checkNotBuilt();
                tooltip.fullWidth = false;
                int padding = ViewUtils2.dpToPx(20.0F, activity);
                tooltip.checkNotBuilt();
                tooltip.margin = padding;
                tooltip.checkNotBuilt();
                tooltip.durationMs = 0L;
                int styleRes = EpubReaderActivity.getReaderTheme(activity).getIconSize();
                tooltip.checkNotBuilt();
                tooltip.textStyleAttr = 0;
                tooltip.textStyleRes = styleRes;
                // Tooltip text is 80% of the reader's font size, so 20 becomes 16.
                float textSize = EpubReaderActivity.accessConfig(activity).fontSize * 8.0F / 10.0F;
                tooltip.checkNotBuilt();
                tooltip.textSize = textSize;
                ToolTipPosition side = ToolTipPosition.BOTTOM;
                tooltip.checkNotBuilt();
                tooltip.anchorRect = rect;
                tooltip.position = side;
                // In right-to-left mode the reader's current font is used, otherwise the system
                // default.
                Typeface typeface = EpubReaderActivity.accessIsRtl(activity) ? FontLoader.load(activity, EpubReaderActivity.accessCurrentFontName(activity)) : Typeface.DEFAULT;
                tooltip.checkNotBuilt();
                tooltip.typeface = typeface;
                tooltip.checkNotBuilt();
                tooltip.showArrow = true;
                tooltip.interactive = tooltip.interactive && tooltip.position != ToolTipPosition.CENTER;
                ToolTipView popup = new ToolTipView(activity, tooltip);
                EpubReaderActivity.setCurrentToolTip(activity, popup);
                // The popup is added once, full-size, to the hosting activity's decor view; if no
                // activity is found it is not attached.
                if (popup.getParent() == null) {
                    Activity host = BookBadgeUtils.findActivity(popup.getContext());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (host != null) {
                        ((ViewGroup) host.getWindow().getDecorView()).addView(popup, params);
                    }
                }
                break;
            }
            case 1: {
                // Internal link: jump to its target
                String href = event.text;
                int offsetX = event.x;
                int offsetY = event.y;
                new Rect(offsetX, offsetY, offsetX + event.width, offsetY + event.height);
                if (EpubReaderActivity.isBlockPageClick(activity)) {
                    break;
                }
                if (EpubReaderActivity.getLayoutBinding(activity).transactionLayout.isShowing()) {
                    EpubReaderActivity.invokeToggleMenuVisible(activity);
                }
                // The current page is saved before jumping, then the animator moves to the start
                // of the link target's segment.
                EpubReaderActivity.invokeSaveCurrentPage(activity);
                EpubReaderController bar = EpubReaderActivity.getAnimator(activity);
                TextSegment target = this.pageLayout.textSource.segmentForHref(href);
                ComparatorPair rp = new ComparatorPair(target.chapterIndex);
                long atomId = target.getAtomId();
                rp.start.startAtomId = atomId;
                rp.start.startOffset = 0;
                bar.changeState(rp);
                break;
            }
            case 2:
                // Shows the span's text briefly.
                Toast.makeText(activity, event.text, Toast.LENGTH_SHORT).show();
                break;
            case 3: {
                // Image: open it full screen with a zoom animation
                final Bitmap bitmap = event.bitmap;
                // Nothing happens without a bitmap or while page clicks are blocked.
                if (bitmap != null) {
                    int top = event.y;
                    if (!EpubReaderActivity.isBlockPageClick(activity)) {
                        ToolTipView popup = EpubReaderActivity.accessCurrentToolTip(activity);
                        if (popup != null && popup.isShown()) {
                            EpubReaderActivity.accessCurrentToolTip(activity).dismiss();
                        }
                        if (EpubReaderActivity.getLayoutBinding(activity).transactionLayout.isShowing()) {
                            EpubReaderActivity.invokeToggleMenuVisible(activity);
                        }
                        EpubReaderActivity.enableDoScaleDownAnimation(activity);
                        EpubReaderActivity.setCurrentBitmap(activity, bitmap);
                        EpubReaderActivity.clearIsBigImageScalingDown(activity);
                        int headerHeight = EpubReaderActivity.accessFrontView(activity).getHeaderHeight();
                        Bridge settings = EpubReaderActivity.accessConfig(activity);
                        // The image's top on the page is the header, top padding and tap y plus
                        // three quarters of the font size and the line spacing.
                        double base = headerHeight + settings.paddingTop + top;
                        double spacing = settings.lineSpacing;
                        int startYAnim = (int) (settings.fontSize * 0.75 + spacing + base);
                        // Horizontally the image is centered within the screen width minus the
                        // horizontal inset, then shifted by the margin; stopRect is where it sits
                        // on the page.
                        int startXAnim = (DeviceUtils.getDisplayMetricsCompat(activity).widthPixels - EpubReaderActivity.accessConfig(activity).horizontalInset() - bitmap.getWidth()) / 2 + EpubReaderActivity.accessConfig(activity).margin;
                        int stopXAnim = bitmap.getWidth() + startXAnim;
                        int stopYAnim = bitmap.getHeight() + startYAnim;
                        Rect stopRect = new Rect(startXAnim, startYAnim, stopXAnim, stopYAnim);
                        int w = DeviceUtils.getDisplayMetricsCompat(activity).widthPixels;
                        int h = DeviceUtils.getDisplayMetricsCompat(activity).heightPixels;
                        float mult;
                        // The full-screen size fits the image to the limiting side: on a 1080 by
                        // 2340 screen a 540 by 540 bitmap is fitted by width, mult 2, giving 1080
                        // by 1080 centered at top 630.
                        if ((float) h / (float) w > (float) bitmap.getHeight() / bitmap.getWidth()) {
                            mult = (float) w / bitmap.getWidth();
                        } else {
                            mult = (float) h / bitmap.getHeight();
                        }
                        int imgw = (int) (bitmap.getWidth() * mult);
                        int imgh = (int) (bitmap.getHeight() * mult);
                        Rect startRect = new Rect(0, 0, w, h);
                        if (imgw <= w) {
                            startRect.left = (w - imgw) / 2;
                            startRect.right = startRect.left + imgw;
                        }
                        if (imgh <= h) {
                            startRect.top = (h - imgh) / 2;
                            startRect.bottom = startRect.top + imgh;
                        }
                        int screenWidth = DeviceUtils.getDisplayMetricsCompat(activity).widthPixels;
                        float screenHeight = DeviceUtils.getDisplayMetricsCompat(activity).heightPixels;
                        float screenWidthF = screenWidth;
                        float scale;
                        // scale is the bitmap size over the screen side chosen the same way, 540 /
                        // 1080 = 0.5 in the example.
                        if (screenHeight / screenWidthF > (float) bitmap.getHeight() / bitmap.getWidth()) {
                            scale = bitmap.getWidth() / screenWidthF;
                        } else {
                            scale = bitmap.getHeight() / screenHeight;
                        }
                        float toXD = (float) startRect.left / DeviceUtils.getDisplayMetricsCompat(activity).widthPixels;
                        float toYD = (float) startRect.top / DeviceUtils.getDisplayMetricsCompat(activity).heightPixels;
                        // Scale-up grows from the small scale to full size around startRect's
                        // top-left as a fraction of the screen, while sliding from stopRect's
                        // offset to none.
                        ScaleAnimation forward1 = new ScaleAnimation(scale, 1.0F, scale, 1.0F, 1, toXD, 1, toYD);
                        float forwardX = stopRect.left - startRect.left;
                        float forwardY = stopRect.top - startRect.top;
                        TranslateAnimation forward2 = new TranslateAnimation(forwardX, 0.0F, forwardY, 0.0F);
                        EpubReaderActivity.setBigImageScaleUpAnimation(activity, new AnimationSet(true));
                        EpubReaderActivity.accessBigImageScaleUpAnimation(activity).addAnimation(forward1);
                        EpubReaderActivity.accessBigImageScaleUpAnimation(activity).addAnimation(forward2);
                        EpubReaderActivity.accessBigImageScaleUpAnimation(activity).setDuration(250L);
                        EpubReaderActivity.accessBigImageScaleUpAnimation(activity).setAnimationListener(new EpubAnimationListener(activity, 1));
                        toXD = (float) startRect.left / DeviceUtils.getDisplayMetricsCompat(activity).widthPixels;
                        toYD = (float) startRect.top / DeviceUtils.getDisplayMetricsCompat(activity).heightPixels;
                        // Scale-down runs the same two animations in reverse so the image returns
                        // to its page position.
                        ScaleAnimation out1 = new ScaleAnimation(1.0F, scale, 1.0F, scale, 1, toXD, 1, toYD);
                        float outX = stopRect.left - startRect.left;
                        float outY = stopRect.top - startRect.top;
                        TranslateAnimation out2 = new TranslateAnimation(0.0F, outX, 0.0F, outY);
                        EpubReaderActivity.setBigImageScaleDownAnimation(activity, new AnimationSet(true));
                        EpubReaderActivity.accessBigImageScaleDownAnimation(activity).addAnimation(out1);
                        EpubReaderActivity.accessBigImageScaleDownAnimation(activity).addAnimation(out2);
                        EpubReaderActivity.accessBigImageScaleDownAnimation(activity).setDuration(250L);
                        EpubReaderActivity.accessBigImageScaleDownAnimation(activity).setAnimationListener(new EpubAnimationListener(activity, 2));
                        // The fade and shrink-to-center animations do not depend on the bitmap, so
                        // they are created only the first time.
                        if (EpubReaderActivity.accessBigImageScaleDownVisibilityAnimation(activity) == null) {
                            EpubReaderActivity.setBigImageScaleDownVisibilityAnimation(activity, new AlphaAnimation(1.0F, 0.0F));
                            EpubReaderActivity.accessBigImageScaleDownVisibilityAnimation(activity).setDuration(250L);
                            EpubReaderActivity.accessBigImageScaleDownVisibilityAnimation(activity).setFillAfter(true);
                            EpubReaderActivity.setBigImageScaleUpVisibilityAnimation(activity, new AlphaAnimation(0.0F, 1.0F));
                            EpubReaderActivity.accessBigImageScaleUpVisibilityAnimation(activity).setDuration(250L);
                            EpubReaderActivity.accessBigImageScaleUpVisibilityAnimation(activity).setFillAfter(true);
                            Animation shrink = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, 1, 0.5F, 1, 0.5F);
                            shrink.setDuration(250L);
                            Animation fade3 = new AlphaAnimation(1.0F, 0.0F);
                            fade3.setDuration(125L);
                            EpubReaderActivity.setBigImageScaleDownToCenterAnimation(activity, new AnimationSet(true));
                            EpubReaderActivity.accessBigImageScaleDownToCenterAnimation(activity).addAnimation(shrink);
                            EpubReaderActivity.accessBigImageScaleDownToCenterAnimation(activity).addAnimation(fade3);
                            EpubReaderActivity.accessBigImageScaleDownToCenterAnimation(activity).setAnimationListener(new EpubAnimationListener(activity, 3));
                        }
                        // The zoomed image and a themed backdrop start their animations together,
                        // and the frame holding them becomes visible.
                        EpubReaderActivity.getLayoutBinding(activity).zoomImage.setImageBitmap(bitmap);
                        EpubReaderActivity.getLayoutBinding(activity).divider.setBackgroundColor(EpubReaderActivity.getReaderTheme(activity).getTextSize(activity));
                        EpubReaderActivity.getLayoutBinding(activity).divider.startAnimation(EpubReaderActivity.accessBigImageScaleUpVisibilityAnimation(activity));
                        EpubReaderActivity.getLayoutBinding(activity).zoomImage.startAnimation(EpubReaderActivity.accessBigImageScaleUpAnimation(activity));
                        EpubReaderActivity.getLayoutBinding(activity).zoomImage.setOnClickListener(new IndexedClickListener(view, 22));
                        EpubReaderActivity.getLayoutBinding(activity).leftFrame.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }
}
