/*
 * Turns touches on a reader page's text view into actions: taps on tappable spans and highlights,
 * link taps held back until a double tap is ruled out, word selection on long press, and page
 * dragging on scroll. The GestureDetector built in the constructor drives every callback. onDown
 * runs first for each gesture: it caches the view's text, whether the touch lands on a tappable
 * span and any link under it, and it resets the reader view's drag state. Later callbacks read
 * those cached values, so textView and readerView must be set before events arrive, and readerView
 * must be an EpubReaderView.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.partial_reader.link.ClickableSpanEvent;
import ir.privazo.privazo_epub.highlight.HighlightClickedEvent;
import ir.privazo.privazo_epub.view.EpubReaderView;

public final class ReaderGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GestureDetector gestureDetector;
    /**
     * Set by onDown when a TappableSpan lies within three characters of the touch; while true,
     * onScroll defers to the default handler and never drags the page.
     */
    public boolean longPressOnHighlight = false;
    /**
     * Set after each single tap up to whether no link was pressed; onSingleTapConfirmed acts on a
     * pressed link only while this is false, so a link tap reaches handleTap once.
     */
    public boolean singleTapHandled = false;
    /**
     * Set at the end of onLongPress; while true, onDown skips all its work and onScroll leaves the
     * page alone.
     */
    public boolean longPressHandled = false;

    public ReaderTextView textView;
    /**
     * Text captured from textView in onDown and read by the tap and highlight lookups later in the
     * same gesture.
     */
    public Spannable text;



    /**
     * Link span under the touch, found in onDown with its size and line position filled in; null
     * when the touch is not on a link.
     */
    public ClickableSpanInfo pressedLink;

    public ReaderView readerView;

    /**
     * The detector receives this listener for both gesture and double-tap callbacks, because
     * SimpleOnGestureListener implements both interfaces.
     */
    public ReaderGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }

    /**
     * Looks for a HighlightSpan at the touched character and posts a HighlightClickedEvent with
     * the span and its style, returning true. It returns false when there is no text view, the
     * touch falls outside a line or off the line's text, no span is found, or the lookup throws.
     */
    public final boolean dispatchHighlightClick(MotionEvent event) {
        if (textView != null) {
            // Event coordinates are relative to the view; subtracting the total padding and adding
            // the scroll gives layout coordinates. For example, x 120 with 20 padding and scroll 0
            // becomes 100.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int top = layout.getLineTop(line);
            int bottom = layout.getLineBottom(line);

            if (top <= y && bottom >= y) {
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);

                int off = layout.getOffsetForHorizontal(line, x);

                // The search reaches one character to each side but never past the line's start or
                // end: with off 9 on a line starting at 9, limitLower is 0 and the range is 9 to
                // 10.
                int limitLower = Math.min(1, Math.abs(lineStart - off));
                int limitHigher = Math.min(1, Math.abs(lineEnd - off));

                try {
                    // Ignore touches outside the text of the line
                    if ((off >= layout.getLineEnd(line) - 1 || off <= layout.getLineStart(line)) && Math.abs(x - layout.getPrimaryHorizontal(off)) >= 15) {
                        return false;
                    }
                    HighlightSpan[] spans = text.getSpans(off - limitLower, off + limitHigher, HighlightSpan.class);

                    if (spans.length != 0) {
                        // When several spans overlap the touch, the last one getSpans returns is
                        // reported.
                        HighlightSpan highlightSpan = spans[spans.length - 1];
                        EventDispatcher.getDefault().post(new HighlightClickedEvent(highlightSpan, highlightSpan.style));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // A double tap on a link posts a ClickableSpanEvent built with code 4 that carries the
        // size and position measured in onDown; onSingleTapConfirmed does not fire for a double
        // tap.
        ClickableSpanInfo clickableSpanInfo = pressedLink;
        if (clickableSpanInfo != null) {
            ClickableSpanEvent event = new ClickableSpanEvent(4);
            event.link = clickableSpanInfo.link;
            event.width = clickableSpanInfo.width;
            event.lineHeight = clickableSpanInfo.lineHeight;
            event.lineTop = clickableSpanInfo.lineTop;
            EventDispatcher.getDefault().post(event);
        }
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Once longPressHandled is set, the down event is consumed without touching any cached
        // state.
        if (!longPressHandled) {
            // Cached for the rest of the gesture; onSingleTapUp and dispatchHighlightClick read
            // text rather than the view.
            Spannable spannedString = (Spannable) textView.getText();
            text = spannedString;

            longPressOnHighlight = false;
            if (textView != null) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();
                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int top = layout.getLineTop(line);
                int bottom = layout.getLineBottom(line);

                if (top <= y && bottom >= y) {
                    int lineStart = layout.getLineStart(line);
                    int lineEnd = layout.getLineEnd(line);

                    int off = layout.getOffsetForHorizontal(line, x);

                    // Tappable spans are searched up to three characters to each side, still
                    // clamped to the line: off 5 on a line running from 4 to 40 searches 4 to 8.
                    int limitLower = Math.min(3, Math.abs(lineStart - off));
                    int limitHigher = Math.min(3, Math.abs(lineEnd - off));


                    try {
                        // Only touches on the text of the line count
                        if ((off < layout.getLineEnd(line) - 1 && off > layout.getLineStart(line)) || Math.abs(x - layout.getPrimaryHorizontal(off)) < 15) {
                            TappableSpan[] spans = spannedString.getSpans(off - limitLower, off + limitHigher, TappableSpan.class);
                            longPressOnHighlight = spans.length != 0;
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }
            }


            // The link lookup repeats the coordinate mapping but skips the line-extent and margin
            // checks, and it uses only spans at the exact offset.
            pressedLink = null;

            if (textView != null) {

                int x = (int) e.getX();
                int y = (int) e.getY();
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();
                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                try {
                    ClickableSpanInfo[] link = spannedString.getSpans(off, off, ClickableSpanInfo.class);
                    if (link.length != 0) {

                        // width is the start's horizontal position minus the end's, while
                        // lineHeight and lineTop come from the touched line.
                        link[0].width = (int) layout.getPrimaryHorizontal(spannedString.getSpanStart(link[0])) - (int) layout.getPrimaryHorizontal(spannedString.getSpanEnd(link[0]));
                        link[0].lineHeight = layout.getLineBottom(line) - layout.getLineTop(line);
                        link[0].lineTop = layout.getLineTop(line);
                        pressedLink = link[0];
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
            // Records where the finger went down, which onScroll measures against the touch slop,
            // and clears the movement and drag flags.
            EpubReaderView view = (EpubReaderView) readerView;
            view.touchDownX = e.getX();
            view.touchDownY = e.getY();
            view.movedHorizontally = false;
            view.movedVertically = false;
            view.dragging = false;
        }

        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {

        // A long press on a link or a highlight goes to the default handler;
        // dispatchHighlightClick has already posted the highlight event.
        if (pressedLink != null || dispatchHighlightClick(e)) {
            super.onLongPress(e);
            return;
        }

        EpubReaderView view = (EpubReaderView) readerView;
        float x = e.getX();
        float y = e.getY();
        // Only an unlocked activity whose current page shows this view starts a selection; other
        // listeners are skipped.
        for (PageLongPressListener listener : view.longPressListeners) {
            EpubReaderActivity activity = listener.page.activity;
            if (activity.selectionLocked || view != activity.currentPage.readerView) {
                continue;
            }
            activity.clearSelection();
            activity.textSelection = new TextSelection(view.getEpubReaderView(), activity.selectionCallback);
            activity.textSelection.highlightStyle = activity.preferences.getHighlightStyle();
            // The bounds start as a one-character range at the touched offset before
            // findWordBounds receives the array to update.
            int[] wordBounds = new int[2];
            TextSelection selection = activity.textSelection;
            PageContent pageContent = activity.currentPage.content;
            Spannable pageText = (Spannable) pageContent.text;
            int offset = selection.getOffsetForPosition(selection.layout, (int) x, (int) y);
            wordBounds[0] = offset;
            wordBounds[1] = offset + 1;
            TextSelection.findWordBounds(pageText, offset, wordBounds);
            int wordStart = wordBounds[0];
            int wordEnd = wordBounds[1];
            // Drop the span of a previous selection
            Spannable previousText = selection.text;
            if (previousText != null) {
                HighlightSpan previousSpan = selection.selectionSpan;
                if (previousSpan != null) {
                    previousText.removeSpan(previousSpan);
                }
            }
            // The new selection takes the view's current text and a fresh span in the preferred
            // highlight style, with neither handle being dragged.
            selection.movingStartHandle = false;
            selection.movingEndHandle = false;
            selection.active = true;
            TextView selectionTextView = selection.textView;
            selection.text = (Spannable) selectionTextView.getText();
            selection.selectionSpan = new HighlightSpan(selection.highlightStyle);
            selection.pageContent = pageContent;
            selection.selectionStart = TextSelection.adjustOffset(selection.layout, selection.text, wordStart, true);
            Layout selectionLayout = selection.layout;
            Spannable selectionText = selection.text;
            // The end is clamped to the text length before adjusting: a word end of 105 in a
            // 100-character text becomes 100.
            int selectionEnd = TextSelection.adjustOffset(selectionLayout, selectionText, Math.min(wordEnd, selectionText.length()), false);
            selection.selectionEnd = selectionEnd;
            int selectionStart = selection.selectionStart;
            selection.initialStart = selectionStart;
            selection.initialEnd = selectionEnd;
            // An empty or reversed range removes the new selection from the activity and skips the
            // handle and panel work for this listener.
            if (selectionStart >= selectionEnd) {
                activity.textSelection = null;
                continue;
            }
            selection.startPoint = selection.computeHandlePoint(selectionStart, true);
            HandlePoint endPoint = selection.computeHandlePoint(selection.selectionEnd, false);
            selection.endPoint = endPoint;
            HandlePoint startPoint = selection.startPoint;
            // The initial points are new objects, not the same instances as startPoint and
            // endPoint.
            selection.initialStartPoint = new HandlePoint(startPoint.x, startPoint.y, startPoint.lineHeight);
            selection.initialEndPoint = new HandlePoint(endPoint.x, endPoint.y, endPoint.lineHeight);
            selection.setSelection(selection.selectionStart, selection.selectionEnd);
            selectionTextView.getLocationInWindow(selection.windowLocation);
            // One array serves both handles, so the start handle must move before the end position
            // overwrites its three entries.
            int[] handlePosition = selection.handlePosition;
            selection.computeHandlePosition(selection.layout, selection.selectionStart, handlePosition);
            selection.startHandle.moveTo(handlePosition[0], handlePosition[1], handlePosition[2]);
            selection.computeHandlePosition(selection.layout, selection.selectionEnd, handlePosition);
            selection.endHandle.moveTo(handlePosition[0], handlePosition[1], handlePosition[2]);
            // An open upper panel is hidden and any active highlight is cleared once the selection
            // is shown.
            if (activity.binding.epubReaderUpPanel.isOpen()) {
                activity.hidePanels(true);
            }
            activity.activeHighlight = null;
        }
        // Set whether or not any listener created a selection.
        longPressHandled = true;
        super.onLongPress(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // During a long press, or a touch that began on a tappable span, the page is not dragged.
        if (longPressOnHighlight || longPressHandled) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        EpubReaderView view = (EpubReaderView) readerView;
        float x = e2.getX();
        float y = e2.getY();
        boolean intercepted = false;
        // Nothing happens until the finger moves past the touch slop on either axis. For example,
        // with a slop of 24 px, moving 30 px across and 5 px down sets only movedHorizontally.
        if (!view.movedHorizontally && !view.movedVertically) {
            float dx = Math.abs(view.touchDownX - x);
            float dy = Math.abs(view.touchDownY - y);
            float touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            boolean movedHorizontally = dx > touchSlop;
            view.movedHorizontally = movedHorizontally;
            boolean movedVertically = dy > touchSlop;
            view.movedVertically = movedVertically;
            if (movedVertically || movedHorizontally) {
                // Every non-null interceptor is asked, even after one has accepted. If none
                // accepts, dragging starts from the down position and jumps to the current x.
                for (ScrollInterceptor interceptor : view.scrollInterceptors) {
                    if (interceptor != null && interceptor.interceptScrollStart(x, y, view)) {
                        intercepted = true;
                    }
                }
                if (!intercepted) {
                    view.dragging = true;
                    view.startDrag(view.touchDownX);
                    view.dragTo(x);
                }
            }
        } else {
            // This branch runs after an interceptor took the scroll start. Each later move asks
            // every interceptor's interceptScroll, and any claim ends the call without dragging.
            if (!view.dragging) {
                for (ScrollInterceptor interceptor : view.scrollInterceptors) {
                    if (interceptor.interceptScroll(x, y)) {
                        intercepted = true;
                    }
                }
                if (intercepted) {
                    return true;
                }
            }
            // If no interceptor claims the move, dragging begins at the current x rather than at
            // the down position.
            if (!view.dragging) {
                view.dragging = true;
                view.startDrag(x);
            }
            view.dragTo(x);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // Runs once the detector has ruled out a double tap; a pressed link's tap reaches
        // handleTap here, and singleTapHandled stops it from repeating.
        if (!singleTapHandled && pressedLink != null) {
            ((EpubReaderView) readerView).handleTap(event);
            singleTapHandled = true;
        }
        return super.onSingleTapConfirmed(event);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        ClickableSpanInfo clickableSpanInfo = pressedLink;
        // With a link under the finger, nothing is done now; the tap is left to
        // onSingleTapConfirmed or onDoubleTap.
        if (clickableSpanInfo == null) {
            if (textView != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();
                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int top = layout.getLineTop(line);
                int bottom = layout.getLineBottom(line);

                if (top <= y && bottom >= y) {
                    int lineStart = layout.getLineStart(line);
                    int lineEnd = layout.getLineEnd(line);

                    int off = layout.getOffsetForHorizontal(line, x);

                    int limitLower = Math.min(3, Math.abs(lineStart - off));
                    int limitHigher = Math.min(3, Math.abs(lineEnd - off));

                    try {
                        // Only touches on the text of the line count
                        if ((off < layout.getLineEnd(line) - 1 && off > layout.getLineStart(line)) || Math.abs(x - layout.getPrimaryHorizontal(off)) < 15) {
                            TappableSpan[] spans = text.getSpans(off - limitLower, off + limitHigher, TappableSpan.class);

                            if (spans.length != 0) {
                                // The first span found gets its screen box before onClick. x is
                                // the end's horizontal position plus the left padding, y is the
                                // line top plus the top padding, width is the start position minus
                                // the end position, and height is the baseline plus the line's
                                // height.
                                TappableSpan span = spans[0];
                                span.x = (int) (layout.getPrimaryHorizontal(text.getSpanEnd(span)) + textView.getTotalPaddingLeft());
                                spans[0].y = layout.getLineTop(line) + textView.getTotalPaddingTop();
                                spans[0].width = (int) layout.getPrimaryHorizontal(text.getSpanStart(spans[0])) - (int) layout.getPrimaryHorizontal(text.getSpanEnd(spans[0]));
                                spans[0].height = layout.getLineBaseline(line) + layout.getLineBottom(line) - layout.getLineTop(line);
                                spans[0].onClick(textView);
                                spans[0].pressed = false;
                                textView.invalidate();
                                singleTapHandled = pressedLink == null;

                                return super.onSingleTapUp(event);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

            // Without a tappable span, a highlight under the tap is tried; the reader view gets
            // the tap only if that also fails.
            if (dispatchHighlightClick(event)) {
                singleTapHandled = pressedLink == null;
                return super.onSingleTapUp(event);
            }
            ((EpubReaderView) readerView).handleTap(event);
        }
        // This is false only when a link was pressed, which lets onSingleTapConfirmed act once for
        // it.
        singleTapHandled = pressedLink == null;
        return super.onSingleTapUp(event);
    }
}
