/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.pdf.Document (not served). A PDF opened from a
 * path or from a PDFStream (the app's DocumentStream, read into memory) with Apache PDFBox, which
 * gives the page count, the page sizes, the pages' text (Page) and their images. The stand-in
 * decrypts nothing: an encrypted file does not open (error code -3, as for a damaged file).
 */
package com.radaee.pdf;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Document {
    /** A readable (and maybe writable) source of the document's bytes. */
    public interface PDFStream {
        boolean writeable();

        int get_size();

        int read(byte[] data);

        int write(byte[] data);

        void seek(int pos);

        int tell();
    }

    /** Supplies the path of an outside font for a font the document names (null: none). */
    public interface PDFFontDelegate {
        String GetExtFont(String collection, String fontName, int style, int[] ret);
    }

    PDDocument pdf;
    PDFRenderer renderer;
    private final Map<Integer, Page> pages = new HashMap<>();
    /** PDFBox is not thread safe: every use of the document holds this lock. */
    final Object lock = new Object();

    /** 0 when opened; -1 no file, -3 not a readable PDF (damaged or encrypted). */
    public int Open(String path, String password) {
        Close();
        File file = new File(path);
        if (!file.isFile()) {
            return -1;
        }
        try {
            return opened(Loader.loadPDF(file));
        } catch (IOException | RuntimeException e) {
            return -3;
        }
    }

    /** Reads the whole stream from its start and opens its bytes. */
    public int OpenStream(PDFStream stream, String password) {
        Close();
        if (stream == null) {
            return -1;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(Math.max(0, stream.get_size()));
        byte[] buffer = new byte[8192];
        stream.seek(0);
        for (int n; (n = stream.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        try {
            return opened(Loader.loadPDF(bytes.toByteArray()));
        } catch (IOException | RuntimeException e) {
            return -3;
        }
    }

    private int opened(PDDocument document) throws IOException {
        if (document.isEncrypted()) {
            document.close();
            return -3;
        }
        pdf = document;
        renderer = new PDFRenderer(document);
        return 0;
    }

    /** Where the SDK keeps a stream's copy; the stand-in reads a stream into memory and keeps none. */
    public boolean SetCache(String path) {
        return true;
    }

    public boolean IsOpened() {
        return pdf != null;
    }

    public int GetPageCount() {
        synchronized (lock) {
            return pdf != null ? pdf.getNumberOfPages() : 0;
        }
    }

    public Page GetPage(int index) {
        synchronized (lock) {
            if (index < 0 || index >= GetPageCount()) {
                return null;
            }
            return pages.computeIfAbsent(index, i -> new Page(this, i));
        }
    }

    public float GetPageWidth(int index) {
        return pageSize(index)[0];
    }

    public float GetPageHeight(int index) {
        return pageSize(index)[1];
    }

    /** The page's shown size in points (its crop box, turned by its rotation). */
    float[] pageSize(int index) {
        synchronized (lock) {
            if (index < 0 || index >= GetPageCount()) {
                return new float[]{0, 0};
            }
            PDPage page = pdf.getPage(index);
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            return turned ? new float[]{box.getHeight(), box.getWidth()} : new float[]{box.getWidth(), box.getHeight()};
        }
    }

    /** Draws the page into the bitmap, scaled to fill it. */
    boolean render(int index, android.graphics.Bitmap bitmap) {
        float[] size = pageSize(index);
        if (size[0] <= 0 || size[1] <= 0) {
            return false;
        }
        return render(index, bitmap, new Matrix(bitmap.getWidth() / size[0], -bitmap.getHeight() / size[1], 0, bitmap.getHeight()));
    }

    /**
     * Draws the page into the bitmap with the matrix (page points, y up, to bitmap pixels): PDFBox
     * paints over the bitmap's own pixels in an ARGB image that is copied back into the bitmap.
     */
    boolean render(int index, android.graphics.Bitmap bitmap, Matrix matrix) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float pageHeight = pageSize(index)[1];
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        java.awt.Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setBackground(java.awt.Color.WHITE);
            // PDFBox draws y down from the page's top: (u, v) -> (sx * u + x0, sy * (H - v) + y0).
            g.translate(matrix.x0, matrix.y0 + matrix.scaleY * pageHeight);
            g.scale(matrix.scaleX, -matrix.scaleY);
            synchronized (lock) {
                if (renderer == null || index < 0 || index >= GetPageCount()) {
                    return false;
                }
                renderer.renderPageToGraphics(index, g);
            }
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            g.dispose();
        }
        image.getRGB(0, 0, w, h, pixels, 0, w);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return true;
    }

    public void Close() {
        synchronized (lock) {
            pages.clear();
            renderer = null;
            if (pdf != null) {
                try {
                    pdf.close();
                } catch (IOException ignored) {
                }
                pdf = null;
            }
        }
    }
}
