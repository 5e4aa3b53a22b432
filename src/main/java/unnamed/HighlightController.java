package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;

import ir.privazo.privazo_epub.view.EpubReaderView;

import java.util.ArrayList;

/**
 * The text selection on a reader page, and the drawn span of a stored highlight on it. The
 * selection runs from start to end in the page's text (spannable), drawn as highlightSpan; in the
 * book it runs from startPosition to endPosition. Two handles (startHandle, endHandle) move its
 * edges; while one is dragged, startAnchor/endAnchor hold the edges as they were when the drag
 * began, and isFlipped tells that the dragged edge has crossed the other one. The reader re-places
 * the selection on every page change (a handle dragged to a page edge turns the page), through
 * positionAt/offsetOf, which map between page text offsets and book positions.
 */
public final class HighlightController {
    public final EpubReaderView2 textView;
    public final HighlightListener listener;
    public Layout layout;
    public Spannable text;
    public ComparatorPair currentPage;
    public final int[] windowLocation = new int[2];
    public final int[] tempBounds = new int[3];
    public final HandlePopup startHandle;
    public final HandlePopup endHandle;
    /** The selection's end in window coordinates (the note panel is placed below it). */
    public final Anchor geometry;
    /** The selection's first line in the reader frame (the note marker beside it). */
    public final Anchor colorHelper;
    /** The selection's end point in window coordinates (the note pointer). */
    public final Anchor selectionHandler;
    public boolean isDraggingStart = false;
    public boolean isDraggingEnd = false;
    public boolean isFlipped = false;
    public boolean isInactive = true;
    public boolean handlesVisible = false;
    /** True once the selection is a stored highlight: its span then stays on the page. */
    public boolean committed = false;
    public HighlightPosition startPosition;
    public HighlightPosition endPosition;
    public HighlightPosition startAnchor;
    public HighlightPosition endAnchor;
    /** The x of the dragged handle in the layout, used to find its offset on a new page. */
    public int horizontalOffset;
    public int startLineOffset;
    public int endLineOffset;
    public int rangeStart;
    public int rangeEnd;
    public HighlightSpan highlightSpan;
    public Spannable spannable;
    public int start;
    public int end;
    public int color = 0x6600B0FF;

    public HighlightController(EpubReaderView2 textView, HighlightListener listener) {
        this.textView = textView;
        this.listener = listener;
        this.layout = textView.getLayout();
        CharSequence content = textView.getText();
        this.text = content instanceof Spannable ? (Spannable) content : null;
        this.startHandle = new HandlePopup(this, true);
        this.endHandle = new HandlePopup(this, false);
        this.geometry = new Anchor(this, 1);
        this.colorHelper = new Anchor(this, 0);
        this.selectionHandler = new Anchor(this, 1);
    }

    // ----- word and line helpers on a page's text

    /**
     * Widens bounds to the word around offset: letters and digits on both sides. A non-letter at
     * offset leaves the single character {offset, offset + 1} (clamped to the text).
     */
    public static void fillBounds(CharSequence text, int offset, int[] bounds) {
        int length = text.length();
        int position = Math.max(0, Math.min(offset, length));
        if (position >= length || !Character.isLetterOrDigit(text.charAt(position))) {
            bounds[0] = Math.max(0, Math.min(bounds[0], length));
            bounds[1] = Math.max(bounds[0], Math.min(bounds[1], length));
            return;
        }
        int s = position;
        while (s > 0 && Character.isLetterOrDigit(text.charAt(s - 1))) {
            s--;
        }
        int e = position;
        while (e < length && Character.isLetterOrDigit(text.charAt(e))) {
            e++;
        }
        bounds[0] = s;
        bounds[1] = e;
    }

    /**
     * An edge of the selection moved off white space: a start moves forward past spaces and line
     * breaks, an end moves back over them. The result stays inside the laid-out text.
     */
    public static int lineOffsetOf(Layout layout, Spannable text, int offset, boolean start) {
        int length = Math.min(text.length(), layout.getText().length());
        int position = Math.max(0, Math.min(offset, length));
        if (start) {
            while (position < length && Character.isWhitespace(text.charAt(position))) {
                position++;
            }
        } else {
            while (position > 0 && Character.isWhitespace(text.charAt(position - 1))) {
                position--;
            }
        }
        return position;
    }

    /** The selection continues past the page's end: its range runs from offsets[0] to the text's end. */
    public static void applySelection(Spannable text, int[] offsets) {
        offsets[1] = text.length();
    }

    /** The selection began before the page: its range runs from the text's start to offsets[1]. */
    public static void clearSelection(Spannable text, int[] offsets) {
        offsets[0] = 0;
    }

    /** The text offset at a point of the layout (x, y in layout pixels); y past the last line is the last line. */
    public final int findLineOffset(Layout layout, CharSequence text, int x, int y, boolean start) {
        if (layout == null || layout.getLineCount() == 0) {
            return 0;
        }
        int line = layout.getLineForVertical(Math.max(0, Math.min(y, layout.getHeight())));
        int offset = layout.getOffsetForHorizontal(line, x);
        // A start never lands before its line, an end never after it.
        offset = start ? Math.max(offset, layout.getLineStart(line)) : Math.min(offset, layout.getLineEnd(line));
        return Math.max(0, Math.min(offset, text.length()));
    }

    /** x, line top and line bottom of a text offset, in window coordinates. */
    public final void computeBounds(Layout layout, int offset, int[] out) {
        if (layout == null) {
            return;
        }
        int position = Math.max(0, Math.min(offset, layout.getText().length()));
        int line = layout.getLineForOffset(position);
        int left = this.textView.getTotalPaddingLeft() - this.textView.getScrollX() + this.windowLocation[0];
        int top = this.textView.getTotalPaddingTop() - this.textView.getScrollY() + this.windowLocation[1];
        out[0] = (int) layout.getPrimaryHorizontal(position) + left;
        out[1] = layout.getLineTop(line) + top;
        out[2] = layout.getLineBottom(line) + top;
    }

    // ----- book positions <-> page offsets

    /**
     * The page text offset of a book position, or -1 when the position is not on the page. The page
     * is a run of laid-out blocks (lines), each a slice of its block's text beginning at
     * page.getOffset(i); the first slice begins at the page start's offset inside its block.
     */
    public final int offsetOf(HighlightPosition position, ComparatorPair page) {
        if (position == null || page == null || position.chapterIndex != page.start.chapterIndex) {
            return -1;
        }
        ArrayList lines = page.lines;
        int length = page.text.length();
        for (int i = 0; i < lines.size(); i++) {
            RenderedLine line = (RenderedLine) lines.get(i);
            if (line.startPosition != position.startAtomId) {
                continue;
            }
            int sliceStart = page.getOffset(i);
            int sliceEnd = i + 1 < lines.size() ? page.getOffset(i + 1) : length;
            int blockStart = i == 0 ? page.start.startOffset : 0;
            int offset = sliceStart + position.startOffset - blockStart;
            if (offset >= sliceStart && offset <= sliceEnd) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * The book position of a page text offset. At the border of two blocks, forward picks the
     * following block's start and otherwise the preceding block's end.
     */
    public final HighlightPosition positionAt(int offset, boolean forward) {
        ComparatorPair page = this.currentPage;
        if (page == null || page.lines.isEmpty()) {
            return page != null ? page.start : null;
        }
        ArrayList lines = page.lines;
        int index = 0;
        for (int i = 0; i < lines.size(); i++) {
            int sliceStart = page.getOffset(i);
            if (offset > sliceStart || (forward && offset == sliceStart)) {
                index = i;
            }
        }
        RenderedLine line = (RenderedLine) lines.get(index);
        int blockStart = index == 0 ? page.start.startOffset : 0;
        int inBlock = offset - page.getOffset(index) + blockStart;
        inBlock = Math.max(0, Math.min(inBlock, line.text != null ? line.text.length() : inBlock));
        return new HighlightPosition(page.start.chapterIndex, line.startPosition, inBlock);
    }

    public final HighlightPosition pageStartPosition() {
        return positionAt(0, true);
    }

    public final HighlightPosition pageEndPosition() {
        return positionAt(this.text != null ? this.text.length() : 0, false);
    }

    public final HighlightPosition getStartPosition() {
        return this.startPosition;
    }

    public final HighlightPosition getEndPosition() {
        return this.endPosition;
    }

    // ----- the selection on the page

    public final boolean isActive() {
        return !this.isInactive;
    }

    /** True when the selection's span is not on the text shown now (no span, or the page was laid out again). */
    public final boolean hasNoSelection() {
        return this.highlightSpan == null || this.text == null || this.spannable != this.text
                || this.text.getSpanStart(this.highlightSpan) < 0;
    }

    /** Draws the selection from s to e on the page's text (the span moves there from wherever it was). */
    public final void updateSelection(int s, int e) {
        if (this.text == null) {
            return;
        }
        int length = this.text.length();
        s = Math.max(0, Math.min(s, length));
        e = Math.max(s, Math.min(e, length));
        if (this.highlightSpan == null) {
            this.highlightSpan = new HighlightSpan(this.color);
        }
        if (this.spannable != null && this.spannable != this.text) {
            this.spannable.removeSpan(this.highlightSpan);
        }
        this.text.removeSpan(this.highlightSpan);
        this.text.setSpan(this.highlightSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.spannable = this.text;
        this.start = s;
        this.end = e;
        this.rangeStart = s;
        this.rangeEnd = e;
        this.textView.invalidate();
    }

    /** Refreshes the layout, text and window place of the view (after a page was laid out). */
    public final void refresh() {
        this.layout = this.textView.getLayout();
        CharSequence content = this.textView.getText();
        this.text = content instanceof Spannable ? (Spannable) content : null;
        this.textView.getLocationInWindow(this.windowLocation);
    }

    /**
     * Selects the word at a point of the view (a long press): false when there is no word there.
     */
    public final boolean selectWordAt(ComparatorPair page, float x, float y) {
        refresh();
        if (this.layout == null || this.text == null || this.text.length() == 0) {
            return false;
        }
        this.currentPage = page;
        int layoutX = (int) x - this.textView.getTotalPaddingLeft() + this.textView.getScrollX();
        int layoutY = (int) y - this.textView.getTotalPaddingTop() + this.textView.getScrollY();
        int offset = findLineOffset(this.layout, this.text, layoutX, layoutY, true);
        int[] bounds = {offset, offset + 1};
        fillBounds(this.text, offset, bounds);
        int s = lineOffsetOf(this.layout, this.text, bounds[0], true);
        int e = lineOffsetOf(this.layout, this.text, Math.min(bounds[1], this.text.length()), false);
        if (s >= e) {
            return false;
        }
        this.startPosition = positionAt(s, true);
        this.endPosition = positionAt(e, false);
        this.startAnchor = this.startPosition;
        this.endAnchor = this.endPosition;
        this.committed = false;
        this.isInactive = false;
        updateSelection(s, e);
        showHandles(true);
        return true;
    }

    /**
     * Selects a stored highlight on the page (a tap on it): its span is drawn as by setRange and
     * the handles are shown at its edges.
     */
    public final void showSelection(int startOffset, int endOffset, long startAtomId, long endAtomId, HighlightSpan span, ComparatorPair page) {
        setRange(page, startAtomId, startOffset, endAtomId, endOffset, span);
        if (this.text == null) {
            return;
        }
        this.isInactive = false;
        applyColor(this.color);
        showHandles(true);
    }

    /**
     * Draws a stored highlight (book positions) on a page, with span as its span. Parts before or
     * after the page are cut at the page's edges.
     */
    public final void setRange(ComparatorPair page, long startAtomId, int startOffset, long endAtomId, int endOffset, HighlightSpan span) {
        refresh();
        this.currentPage = page;
        int chapter = page.start.chapterIndex;
        this.startPosition = new HighlightPosition(chapter, startAtomId, startOffset);
        this.endPosition = new HighlightPosition(chapter, endAtomId, endOffset);
        this.startAnchor = this.startPosition;
        this.endAnchor = this.endPosition;
        if (this.text == null) {
            return;
        }
        int s = offsetOf(this.startPosition, page);
        int e = offsetOf(this.endPosition, page);
        if (s == -1) {
            s = 0;
        }
        if (e == -1) {
            e = this.text.length();
        }
        this.highlightSpan = span;
        this.color = span.color;
        this.committed = true;
        updateSelection(s, e);
    }

    /** Places both handles at the selection's edges; shown or only placed. */
    public final void showHandles(boolean visible) {
        if (this.layout == null) {
            return;
        }
        this.handlesVisible = visible;
        applyColor(this.color);
        computeBounds(this.layout, this.start, this.tempBounds);
        if (visible) {
            this.startHandle.show(this.tempBounds[0], this.tempBounds[1], this.tempBounds[2]);
        } else {
            this.startHandle.place(this.tempBounds[0], this.tempBounds[1], this.tempBounds[2]);
        }
        computeBounds(this.layout, this.end, this.tempBounds);
        if (visible) {
            this.endHandle.show(this.tempBounds[0], this.tempBounds[1], this.tempBounds[2]);
        } else {
            this.endHandle.place(this.tempBounds[0], this.tempBounds[1], this.tempBounds[2]);
        }
    }

    /** Shows the selection and its handles again (its note marker was tapped) and reports it. */
    public final void showMenu() {
        refresh();
        this.isInactive = false;
        if (this.highlightSpan != null && this.text != null && this.text.getSpanStart(this.highlightSpan) >= 0) {
            this.start = this.text.getSpanStart(this.highlightSpan);
            this.end = this.text.getSpanEnd(this.highlightSpan);
        }
        showHandles(true);
        if (this.listener != null) {
            this.listener.onSelectionChanged(this);
        }
    }

    public final void setHighlightColor(int color) {
        this.color = color;
        if (this.highlightSpan != null) {
            this.highlightSpan.color = color;
        }
        applyColor(color);
        this.textView.invalidate();
    }

    /** The handles take the highlight's color. */
    public final void applyColor(int color) {
        this.startHandle.setColor(color);
        this.endHandle.setColor(color);
    }

    /** Hides the handles; the span stays. */
    public final void dismiss() {
        this.startHandle.dismiss();
        this.endHandle.dismiss();
        this.handlesVisible = false;
        this.isInactive = true;
        this.isDraggingStart = false;
        this.isDraggingEnd = false;
    }

    /** Removes the selection's span from the page and hides the handles. */
    public final void clearSelection() {
        if (this.highlightSpan != null && this.spannable != null) {
            this.spannable.removeSpan(this.highlightSpan);
        }
        this.highlightSpan = null;
        dismiss();
        this.textView.invalidate();
    }

    /** Closes the selection for good (the reader closes): span and handles go, even a stored one's span. */
    public final void clearHighlights() {
        this.committed = false;
        clearSelection();
    }

    // ----- dragging a handle

    public final void startDrag(HandlePopup handle) {
        this.isDraggingStart = handle == this.startHandle;
        this.isDraggingEnd = !this.isDraggingStart;
        this.isFlipped = false;
        this.startAnchor = this.startPosition;
        this.endAnchor = this.endPosition;
        refresh();
    }

    /** The handle is at (rawX, rawY) on the screen: the dragged edge follows it. */
    public final void dragTo(HandlePopup handle, float rawX, float rawY) {
        if (this.layout == null || this.text == null || !(this.isDraggingStart || this.isDraggingEnd)) {
            return;
        }
        int x = (int) rawX - this.windowLocation[0] - this.textView.getTotalPaddingLeft() + this.textView.getScrollX();
        // The handle hangs below its line, so the finger points at the line above the handle.
        int y = (int) rawY - this.windowLocation[1] - this.textView.getTotalPaddingTop() + this.textView.getScrollY()
                - (handle.bottom - handle.top);
        this.horizontalOffset = x;
        int offset = findLineOffset(this.layout, this.text, x, y, this.isDraggingStart);
        int anchor = offsetOf(this.isDraggingStart ? this.endAnchor : this.startAnchor, this.currentPage);
        if (anchor == -1) {
            anchor = this.isDraggingStart ? this.end : this.start;
        }
        this.isFlipped = this.isDraggingStart ? offset > anchor : offset < anchor;
        int s = lineOffsetOf(this.layout, this.text, Math.min(offset, anchor), true);
        int e = lineOffsetOf(this.layout, this.text, Math.max(offset, anchor), false);
        if (s < e) {
            updateSelection(s, e);
            this.startPosition = positionAt(s, true);
            this.endPosition = positionAt(e, false);
            computeBounds(this.layout, s, this.tempBounds);
            moveOrShow(this.startHandle);
            computeBounds(this.layout, e, this.tempBounds);
            moveOrShow(this.endHandle);
        }
        // A handle held at a side of the page turns it (the reader's edge scroll handlers).
        HeaderFooterView host = this.textView.getContainer();
        if (host instanceof EpubReaderView) {
            EpubReaderView container = (EpubReaderView) host;
            int[] containerLocation = new int[2];
            container.getLocationInWindow(containerLocation);
            for (Object handler : container.unusedTargets) {
                if (handler instanceof EdgeScrollHandler) {
                    ((EdgeScrollHandler) handler).onDrag(rawX - containerLocation[0], container.getWidth());
                }
            }
        }
    }

    private void moveOrShow(HandlePopup handle) {
        if (handle.popup.isShowing()) {
            handle.move(this.tempBounds[0], this.tempBounds[1], this.tempBounds[2]);
        } else {
            handle.show(this.tempBounds[0], this.tempBounds[1], this.tempBounds[2]);
        }
    }

    public final void endDrag(HandlePopup handle) {
        this.isDraggingStart = false;
        this.isDraggingEnd = false;
        this.isFlipped = false;
        this.startAnchor = this.startPosition;
        this.endAnchor = this.endPosition;
        if (this.listener != null) {
            this.listener.onSelectionChanged(this);
        }
    }

    /**
     * A point of the selection, written into an int[3] as x, top, bottom: kind 0 is the first line
     * of the selection in the reader frame (the frame the note markers are added to), kind 1 is
     * the end of the selection in window coordinates.
     */
    public static final class Anchor {
        public final HighlightController controller;
        public final int kind;

        public Anchor(HighlightController controller, int kind) {
            this.controller = controller;
            this.kind = kind;
        }

        private void write(int[] out) {
            HighlightController c = this.controller;
            Layout layout = c.textView.getLayout();
            if (layout == null) {
                return;
            }
            if (this.kind == 0) {
                int offset = Math.max(0, Math.min(c.start, layout.getText().length()));
                int line = layout.getLineForOffset(offset);
                int top = c.textView.getTop() + c.textView.getTotalPaddingTop() - c.textView.getScrollY();
                out[0] = (int) layout.getPrimaryHorizontal(offset) + c.textView.getLeft() + c.textView.getTotalPaddingLeft();
                out[1] = layout.getLineTop(line) + top;
                out[2] = layout.getLineBottom(line) + top;
            } else {
                c.textView.getLocationInWindow(c.windowLocation);
                c.computeBounds(layout, c.end, out);
            }
        }

        public final void fill(int[] out) {
            write(out);
        }

        public final void getRect(int[] out) {
            write(out);
        }

        public final void getEndPoint(int[] out) {
            write(out);
        }
    }
}
