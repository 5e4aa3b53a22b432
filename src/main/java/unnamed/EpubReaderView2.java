package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Layout;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import ir.privazo.partial_reader.link.ClickableSpanEvent;
import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The text of one reader page (the middle of an EpubReaderView, whose frame is its container).
 * The page's laid-out text is set with setContent and stays spannable, so highlights and the
 * selection are drawn as spans on it. Touches: a tap on a link posts its ClickableSpanEvent, a tap
 * on a highlight and a long press (which selects the word) go to the reader's HighlightListener,
 * and any other tap is handled by the container (its sides turn the page, its middle toggles the
 * menu).
 */
public class EpubReaderView2 extends AppCompatTextView {
    public HeaderFooterView container;
    public final GestureDetector gestureDetector;

    public EpubReaderView2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.gestureDetector = new GestureDetector(context, new PageGestures());
        setLongClickable(true);
    }

    public void setContainer(HeaderFooterView container) {
        this.container = container;
    }

    public HeaderFooterView getContainer() {
        return this.container;
    }

    /** Shows a page's text; it is kept spannable. */
    public void setContent(CharSequence content) {
        setText(content == null ? "" : content, BufferType.SPANNABLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return true;
    }

    /** The reader activity this page belongs to, or null (a page shown elsewhere). */
    public final EpubReaderActivity readerActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof EpubReaderActivity) {
                return (EpubReaderActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The text offset under a touch, or -1 when the touch is not on the text of a line. */
    public final int offsetAt(float touchX, float touchY) {
        Layout layout = getLayout();
        if (layout == null) {
            return -1;
        }
        int x = (int) touchX - getTotalPaddingLeft() + getScrollX();
        int y = (int) touchY - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (y < layout.getLineTop(line) || y > layout.getLineBottom(line)) {
            return -1;
        }
        if (x < layout.getLineLeft(line) - 15 || x > layout.getLineRight(line) + 15) {
            return -1;
        }
        return layout.getOffsetForHorizontal(line, x);
    }

    /** Posts the tapped link's event; false when no link is under the touch. */
    public final boolean dispatchLinkClick(MotionEvent event) {
        CharSequence content = getText();
        int offset = offsetAt(event.getX(), event.getY());
        if (offset < 0 || !(content instanceof Spannable)) {
            return false;
        }
        Spannable spannable = (Spannable) content;
        LinkSpan[] links = spannable.getSpans(offset, offset, LinkSpan.class);
        if (links.length == 0) {
            return false;
        }
        LinkSpan link = links[0];
        Layout layout = getLayout();
        int spanStart = spannable.getSpanStart(link);
        int spanEnd = spannable.getSpanEnd(link);
        int line = layout.getLineForOffset(spanStart);
        // A link into the book names a chapter and an anchor; any other target is only shown.
        ClickableSpanEvent clickEvent = new ClickableSpanEvent(
                link.url.contains("#") ? ClickableSpanEvent.Kind.LINK : ClickableSpanEvent.Kind.TEXT);
        clickEvent.text = link.url;
        int startX = (int) layout.getPrimaryHorizontal(spanStart);
        int endX = (int) layout.getPrimaryHorizontal(spanEnd);
        clickEvent.x = Math.min(startX, endX) + getTotalPaddingLeft();
        clickEvent.y = layout.getLineTop(line) + getTotalPaddingTop();
        clickEvent.width = Math.abs(endX - startX);
        clickEvent.height = layout.getLineBottom(line) - layout.getLineTop(line);
        EventBusInstance.getInstance().post(clickEvent);
        return true;
    }

    /** Hands the tapped highlight to the reader; false when no stored highlight is under the touch. */
    public final boolean dispatchHighlightClick(MotionEvent event) {
        CharSequence content = getText();
        int offset = offsetAt(event.getX(), event.getY());
        EpubReaderActivity activity = readerActivity();
        if (offset < 0 || !(content instanceof Spannable) || activity == null) {
            return false;
        }
        Spannable spannable = (Spannable) content;
        HighlightSpan[] spans = spannable.getSpans(Math.max(0, offset - 1), Math.min(spannable.length(), offset + 1), HighlightSpan.class);
        // Where highlights overlap, the last one set is taken.
        for (int i = spans.length - 1; i >= 0; i--) {
            if (spans[i].id >= 0) {
                EpubReaderActivity.accessHighlightListener(activity).onHighlightClicked(this, spans[i]);
                return true;
            }
        }
        return false;
    }

    public final class PageGestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (dispatchLinkClick(event) || dispatchHighlightClick(event)) {
                return true;
            }
            if (EpubReaderView2.this.container instanceof EpubReaderView) {
                ((EpubReaderView) EpubReaderView2.this.container).handleTap(event);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            EpubReaderActivity activity = readerActivity();
            if (activity == null || dispatchHighlightClick(event)) {
                return;
            }
            EpubReaderActivity.accessHighlightListener(activity).onSelectionStarted(EpubReaderView2.this, event.getX(), event.getY());
        }
    }
}
