/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.pdf.Page (not served). A page of a Document with
 * its markup (highlight) annotations kept in memory. Its text objects are the characters that
 * PDFBox's PDFTextStripper reads from the page (TextPosition each, with a space between words and
 * a line break between lines), with their boxes in page points (y up from the page's bottom).
 */
package com.radaee.pdf;

import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Page {
    /** The SDK's annotation type of a highlight markup. */
    public static final int ANNOT_TYPE_HIGHLIGHT = 9;

    final Document document;
    final int index;
    final List<Annotation> annotations = new ArrayList<>();
    /** The page's characters and their boxes (left, bottom, right, top); null until read. */
    private List<String> chars;
    private List<float[]> boxes;

    Page(Document document, int index) {
        this.document = document;
        this.index = index;
    }

    public void Close() {
    }

    /** Draws the page into the bitmap with the matrix (page points, y up, to bitmap pixels). */
    public boolean RenderToBmp(android.graphics.Bitmap bitmap, Matrix matrix) {
        return matrix != null ? document.render(index, bitmap, matrix) : document.render(index, bitmap);
    }

    /** Reads the page's text objects (once). */
    public void ObjsStart() {
        synchronized (document.lock) {
            if (chars != null) {
                return;
            }
            chars = new ArrayList<>();
            boxes = new ArrayList<>();
            if (document.pdf == null) {
                return;
            }
            float height = document.pageSize(index)[1];
            try {
                PDFTextStripper stripper = new PDFTextStripper() {
                    @Override
                    protected void writeString(String text, List<TextPosition> positions) {
                        List<TextPosition> run = new ArrayList<>(positions);
                        StringBuilder glyphs = new StringBuilder();
                        for (TextPosition p : run) {
                            glyphs.append(p.getUnicode());
                        }
                        // Right-to-left words come in drawing order; the stripper gives their text reversed.
                        if (!glyphs.toString().equals(text) && glyphs.reverse().toString().equals(text)) {
                            Collections.reverse(run);
                        }
                        for (TextPosition p : run) {
                            float bottom = height - p.getYDirAdj();
                            add(p.getUnicode(), new float[]{p.getXDirAdj(), bottom, p.getXDirAdj() + p.getWidthDirAdj(), bottom + p.getHeightDir()});
                        }
                    }

                    @Override
                    protected void writeWordSeparator() {
                        add(" ", null);
                    }

                    @Override
                    protected void writeLineSeparator() {
                        add("\n", null);
                    }
                };
                stripper.setStartPage(index + 1);
                stripper.setEndPage(index + 1);
                stripper.writeText(document.pdf, Writer.nullWriter());
            } catch (IOException | RuntimeException e) {
                chars.clear();
                boxes.clear();
            }
        }
    }

    /** A character; a separator gets an empty box at the end of the character before it. */
    private void add(String text, float[] box) {
        if (box == null) {
            float[] last = boxes.isEmpty() ? new float[4] : boxes.get(boxes.size() - 1);
            box = new float[]{last[2], last[1], last[2], last[3]};
        }
        chars.add(text);
        boxes.add(box);
    }

    public int ObjsGetCharCount() {
        ObjsStart();
        return chars.size();
    }

    /** The character nearest to a page point (x, y); -1 when the page has none. */
    public int ObjsGetCharIndex(float[] point) {
        ObjsStart();
        int best = -1;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < boxes.size(); i++) {
            float[] b = boxes.get(i);
            double dx = Math.max(0, Math.max(b[0] - point[0], point[0] - b[2]));
            double dy = Math.max(0, Math.max(b[1] - point[1], point[1] - b[3]));
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** The character's box: left, bottom, right, top in page points. */
    public void ObjsGetCharRect(int index, float[] rect) {
        ObjsStart();
        float[] box = index >= 0 && index < boxes.size() ? boxes.get(index) : new float[4];
        System.arraycopy(box, 0, rect, 0, Math.min(4, rect.length));
    }

    /** The text of the characters from (inclusive) to (exclusive). */
    public String ObjsGetString(int from, int to) {
        ObjsStart();
        StringBuilder text = new StringBuilder();
        for (int i = Math.max(0, from); i < Math.min(to, chars.size()); i++) {
            text.append(chars.get(i));
        }
        return text.toString();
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

        /** The markup's colour (ARGB). */
        public int GetColor() {
            return color;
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

        /** The markup's rectangles: the boxes of its characters, start to end (4 floats each, as ObjsGetCharRect). */
        public float[] GetMarkupRects() {
            int from = Math.max(0, start);
            int to = Math.min(end, page.ObjsGetCharCount() - 1);
            float[] rects = new float[Math.max(0, to - from + 1) * 4];
            for (int i = from; i <= to; i++) {
                System.arraycopy(page.boxes.get(i), 0, rects, (i - from) * 4, 4);
            }
            return rects;
        }
    }
}
