package ir.privazo.partial_reader.link;

import android.graphics.Bitmap;

/**
 * Posted on the event bus when the reader's text is tapped on a link or an image: its kind, the
 * link's href or text, the tapped area (x, y, width, height in the text view) and, for an image,
 * its bitmap. The reader controllers switch on the kind's ordinal.
 */
public final class ClickableSpanEvent {
    /** A footnote link, a link inside the book, a text to show, an image. */
    public enum Kind {
        FOOTNOTE,
        LINK,
        TEXT,
        IMAGE
    }

    public final Kind kind;
    public String text;
    public int x;
    public int y;
    public int width;
    public int height;
    public Bitmap bitmap;

    public ClickableSpanEvent(Kind kind) {
        this.kind = kind;
    }
}
