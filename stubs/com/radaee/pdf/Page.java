/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.pdf.Page (not served). A page of a Document with
 * its markup (highlight) annotations kept in memory. PdfRenderer gives no text, so the page has
 * no text objects: ObjsGetCharCount is 0 and text search finds nothing.
 */
package com.radaee.pdf;

import java.util.ArrayList;
import java.util.List;

public class Page {
    /** The SDK's annotation type of a highlight markup. */
    public static final int ANNOT_TYPE_HIGHLIGHT = 9;

    final Document document;
    final int index;
    final List<Annotation> annotations = new ArrayList<>();

    Page(Document document, int index) {
        this.document = document;
        this.index = index;
    }

    public void Close() {
    }

    /** Draws the page into the bitmap (PdfRenderer), fitted to the bitmap's size. */
    public boolean RenderToBmp(android.graphics.Bitmap bitmap, Matrix matrix) {
        return document.render(index, bitmap);
    }

    public void ObjsStart() {
    }

    public int ObjsGetCharCount() {
        return 0;
    }

    /** The character at a point of the page; -1 when none. */
    public int ObjsGetCharIndex(float[] point) {
        return -1;
    }

    public void ObjsGetCharRect(int index, float[] rect) {
        if (rect != null) {
            for (int i = 0; i < rect.length; i++) {
                rect[i] = 0;
            }
        }
    }

    public String ObjsGetString(int from, int to) {
        return "";
    }

    public int GetAnnotCount() {
        return annotations.size();
    }

    public Annotation GetAnnot(int index) {
        return index >= 0 && index < annotations.size() ? annotations.get(index) : null;
    }

    /** Adds a markup annotation over the characters from start to end (type 0 highlight). */
    public boolean AddAnnotMarkup(int start, int end, int type, int color) {
        annotations.add(new Annotation(this, ANNOT_TYPE_HIGHLIGHT, start, end, color));
        return true;
    }

    /** Copies an annotation (from another page) onto this page. */
    public boolean AddAnnot(Annotation annotation, int index) {
        if (annotation == null) {
            return false;
        }
        Annotation copy = new Annotation(this, annotation.type, annotation.start, annotation.end, annotation.color);
        annotations.add(Math.max(0, Math.min(index, annotations.size())), copy);
        return true;
    }

    public class Annotation {
        final Page page;
        final int type;
        final int start;
        final int end;
        final int color;
        boolean hidden;

        Annotation(Page page, int type, int start, int end, int color) {
            this.page = page;
            this.type = type;
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int GetType() {
            return type;
        }

        public boolean IsHide() {
            return hidden;
        }

        public boolean SetHide(boolean hide) {
            hidden = hide;
            return true;
        }

        public int GetIndexInPage() {
            return page.annotations.indexOf(this);
        }

        /** The page a link annotation jumps to; -1 for a markup. */
        public int GetDest() {
            return -1;
        }

        /** The markup's rectangles (left, top, right, bottom each); none without text objects. */
        public float[] GetMarkupRects() {
            return new float[0];
        }
    }
}
