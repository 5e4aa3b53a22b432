/*
 * Fills the hidden back reader view of a two-view e-book pager with a neighbouring page, then
 * swaps the views. renderCurrent lays out the page that starts where the current one ends.
 * renderNext reuses a cached page when one exists; otherwise it lays out, backward from the
 * current page's start, the page that ends there. Both store their result in the shared
 * ReaderPagerState as preparedPage. swapViews promotes whatever preparedPage holds to currentPage,
 * so a swap belongs after a render call.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;

import ir.privazo.native_libs.UIntPair;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.privazo_epub.view.EpubReaderView;

import java.util.ArrayList;

public final class EpubPageLoader {
    public final ReaderPagerState state;

    public EpubPageLoader(ReaderPagerState scope) {
        state = scope;
    }

    /**
     * Returns false without touching the back view when the controller reports the current page at
     * the chapter's end. Otherwise it slices forward from the current page's end and last run,
     * clears highlight views, shows the slice and notifies the page view.
     */
    public final boolean renderCurrent() {
        ReaderPagerState s = state;
        ReaderController c = s.controller;
        ReaderPosition current = s.currentPage;
        if (((EpubController) c).isEndOfChapter(current)) {
            return false;
        }
        ReaderController controller = s.controller;
        ReaderPosition pos = s.currentPage;
        ReaderTextView tv = s.backView.getEpubReaderView();

        EpubController epubController = (EpubController) controller;

        PageSplitter layout = epubController.pageLayout;
        layout.getClass();
        ReaderPosition page = layout.buildPageSlice(pos.end, pos.lastRun(), false);

        EpubReaderActions ops = epubController.pageView;
        ops.getClass();
        EpubReaderActions.clearHighlightViews(tv);

        tv.setContent(page.content);
        ops.onPageChanged(page, tv);

        s.preparedPage = page;
        return true;
    }

    /**
     * Returns false when the controller reports the current page as the first one. A cached page
     * left by swapViews is rendered directly, skipping the backward layout below.
     */
    public final boolean renderNext() {
        ReaderPagerState s = state;
        ReaderController c = s.controller;
        ReaderPosition current = s.currentPage;
        if (((EpubController) c).isFirstPage(current)) {
            return false;
        }
        ReaderPosition pending = s.cachedPage;
        if (pending == null) {
            ReaderController controller = s.controller;
            ReaderPosition cur = s.currentPage;
            ReaderTextView tv = s.backView.getEpubReaderView();

            EpubController epubController = (EpubController) controller;

            PageSplitter layout = epubController.pageLayout;
            layout.getClass();
            TextRun cursor = cur.firstRun();

            // end is the cut point: the new page ends exactly where the current page starts.
            SelectionPoint end = cur.start;
            int endKind = end.offset;
            ApiRepositoryImpl paginator = layout.paginator;
            // A page starting at a run boundary ends in the previous run
            if (endKind == 0) {
                paginator.getClass();
                // An offset of -1 on the run's segment sends the walk into chapter end.chapter -
                // 1. That chapter is loaded through the native epub engine and built into a run
                // with the paginator's style; otherwise the paginator's previous run is used.
                // Either way the cut moves to the end of that run's text.
                if (cursor.segment.getOffset() == -1L) {
                    int idx = end.chapter - 1;
                    AnalyticsTracker tracker = (AnalyticsTracker) paginator.source;
                    String text = paginator.chapterPath(idx);
                    ((Epub) tracker.delegate).getClass();
                    ePUB epub0 = Epub.instance;
                    epub0.getClass();
                    long ch =
                            native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(
                                    epub0.nativeHandle, epub0, text);

                    UIntPair chapterPair = new UIntPair(ch);
                    cursor = paginator.buildRun(
                            tracker.loadChapter(
                                    native_libsJNI.Fe08f088290ed9fa474c7d4b9c475d62b(chapterPair.nativeHandle, chapterPair),
                                    idx,
                                    text),
                            (RunStyle) paginator.style);
                    int length = cursor.text.length();
                    long position = cursor.position;
                    end = new SelectionPoint(idx, position, length);
                } else {
                    cursor = paginator.previousRun(cursor);
                    int chapter = cursor.segment.chapterIndex;
                    int length = cursor.text.length();
                    long position = cursor.position;
                    end = new SelectionPoint(chapter, position, length);
                }
            }

            int chapterIndex = end.chapter;
            ReaderPosition page = new ReaderPosition(chapterIndex);
            StaticLayout runLayout = cursor.layout;
            // Three cases set how much of the cut run counts. An atomic run uses its first line's
            // bottom, with half a step of slack. A cut at the start of a line, not at text end,
            // counts up to that line's top, with a full step of slack. Otherwise the cut is pushed
            // to its line's end and counts to that line's bottom, with no slack.
            int endLine = runLayout.getLineForOffset(end.offset);
            int cutEnd = end.offset;
            boolean atomic = cursor.segment.isAtomic();
            ReaderSettings settings = layout.settings;

            int lineTopOrBottom;
            int topLimit;

            if (atomic) {
                topLimit = settings.step / 2;
                lineTopOrBottom = runLayout.getLineBottom(0);
            } else if (runLayout.getLineForOffset(cutEnd - 1) != endLine && cutEnd != cursor.text.length()) {
                lineTopOrBottom = runLayout.getLineTop(endLine);
                topLimit = settings.step;
            } else {
                lineTopOrBottom = runLayout.getLineBottom(endLine);
                cutEnd = runLayout.getLineEnd(endLine);
                topLimit = 0;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();

            // The page's height budget comes from settings.iconPadding; bottomLimit is the
            // exclusive end of the text still to take from the current run.
            int maxHeight = settings.iconPadding;
            int bottomLimit = cutEnd;
            boolean addGap = false;
            int currentHeight = 0;
            boolean prependNewline = false;
            ArrayList paragraphs;
            int lineOffset;

            // Walk backwards over the runs until the page height is filled
            do {
                // A gap of one step separates a run from the non-atomic run taken after it.
                if (addGap) {
                    currentHeight += settings.step;
                }
                int remaining = maxHeight - currentHeight;
                TextSegment segment = cursor.segment;
                StaticLayout segmentLayout = cursor.layout;
                if (lineTopOrBottom > remaining) {
                    if (!segment.isAtomic()) {
                        int lastLine = segmentLayout.getLineForOffset(bottomLimit);
                        int line;
                        for (line = lastLine; line >= 0; line--) {
                            if (segmentLayout.getLineTop(line) + topLimit < lineTopOrBottom - remaining) {
                                line++;
                                break;
                            }
                        }
                        if (line < 0) {
                            line = 0;
                        }
                        if (line > lastLine) {
                            lineOffset = bottomLimit;
                        } else {
                            lineOffset = segmentLayout.getLineStart(line);
                        }
                    } else if (segmentLayout.getLineBottom(0) > remaining + topLimit) {
                        lineOffset = cursor.text.length();
                    } else {
                        lineOffset = 0;
                    }
                } else {
                    if (segment.isAtomic()) {
                        // When the run fits, remaining becomes the height actually used, so the
                        // loop can go on to earlier runs. In the overflow branch remaining is left
                        // as is, which fills the budget and ends the loop.
                        remaining = lineTopOrBottom;
                    } else {
                        remaining = segmentLayout.getLineBottom(segmentLayout.getLineForOffset(bottomLimit - 1));
                    }
                    lineOffset = 0;
                }

                ArrayList paragraphSizes = page.offsets;
                int extra;
                // lineOffset equal to bottomLimit means nothing is taken from this run.
                if (lineOffset != bottomLimit) {
                    if (prependNewline) {
                        // The newline joins this run to the later non-atomic run already in
                        // builder. It is counted in that run's size entry, which is still at index
                        // 0.
                        builder.insert(0, "\n");
                        paragraphSizes.set(0, ((Integer) paragraphSizes.get(0)).intValue() + 1);
                    }
                    CharSequence styled = layout.styleSegment(cursor, lineOffset, bottomLimit);
                    // extra is how many characters the styling adds beyond the raw slice, stored
                    // per run.
                    extra = styled.length() - (bottomLimit - lineOffset);
                    builder.insert(0, styled);
                    addGap = !segment.isAtomic();
                } else {
                    addGap = false;
                    extra = 0;
                }

                currentHeight += remaining;
                paragraphs = page.runs;
                // Runs and their extra counts are prepended even when no text was taken, so the
                // two lists stay aligned entry for entry.
                paragraphs.add(0, cursor);
                paragraphSizes.add(0, Integer.valueOf(extra));

                cursor = paginator.previousRun(cursor);
                if (cursor != null) {
                    TextSegment previousSegment = cursor.segment;
                    boolean previousAtomic = previousSegment.isAtomic();
                    Layout previousLayout = cursor.layout;
                    // The previous run is measured whole: its first line's bottom if atomic, else
                    // its full height.
                    lineTopOrBottom = previousAtomic ? previousLayout.getLineBottom(0) : previousLayout.getHeight();
                    bottomLimit = cursor.text.length();
                    prependNewline = !previousSegment.isAtomic();
                }
            } while (currentHeight < maxHeight && cursor != null);

            // Falling short of the budget means the walk ran out of runs, so the page is rebuilt
            // forward from the first run's start instead.
            if (currentHeight < maxHeight) {
                long startPosition = page.firstRun().position;
                page = layout.buildPageSlice(new SelectionPoint(chapterIndex, startPosition, 0), page.firstRun(), true);
            } else {
                // A single run with no text taken would leave the page empty, so the line ending at
                // the cut or its whole atomic text is used.
                if (paragraphs.size() == 1 &&
                        builder.length() == 0) {
                    if (page.firstRun().segment.isAtomic()) {
                        builder.append(page.firstRun().text);
                        lineOffset = 0;
                    } else {
                        int cutLine = page.firstRun().layout.getLineForOffset(Math.max(cutEnd - 1, 0));
                        lineOffset = page.firstRun().layout.getLineStart(cutLine);
                        builder.append(page.firstRun().text.subSequence(lineOffset, cutEnd));
                    }
                }

                page.content = builder;

                // The start takes the first run's position and the offset where its text began,
                // set by the last loop pass; the end keeps the original cut.
                long startPosition = page.firstRun().position;
                SelectionPoint start2 = page.start;
                start2.position = startPosition;
                start2.offset = lineOffset;

                long endPosition = end.position;
                SelectionPoint endCut = page.end;
                endCut.position = endPosition;
                endCut.offset = cutEnd;

                // In this branch the loop stopped with currentHeight not below the budget.
                page.height = currentHeight;
            }

            EpubReaderActions ops = epubController.pageView;
            ops.getClass();
            EpubReaderActions.clearHighlightViews(tv);

            tv.setContent(page.content);
            ops.onPageChanged(page, tv);

            s.preparedPage = page;
            return true;
        }
        ReaderController controller = s.controller;
        ReaderTextView tv = s.backView.getEpubReaderView();
        // A cached page skips layout and is rendered by the controller straight into the back
        // view.
        s.preparedPage = ((EpubController) controller).renderPage(pending, tv);
        return true;
    }

    /**
     * The views trade places and the new front is raised. With pendingNext, the page being left is
     * kept as cachedPage so a following renderNext renders it without layout; otherwise the cache
     * is dropped.
     */
    public final void swapViews(boolean pendingNext) {
        ReaderPagerState s = state;

        EpubReaderView back = s.frontView;
        EpubReaderView front = s.backView;

        s.frontView = front;
        s.backView = back;
        front.bringToFront();

        if (pendingNext) {
            s.cachedPage = s.currentPage;
        } else {
            s.cachedPage = null;
        }

        s.currentPage = s.preparedPage;
    }
}
