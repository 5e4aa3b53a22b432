/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.pdf.Document (not served). A PDF opened from a
 * path or from a PDFStream (the app's DocumentStream) and rendered with Android's
 * android.graphics.pdf.PdfRenderer. A stream is copied to a cache file first (PdfRenderer needs a
 * seekable file); the stand-in decrypts nothing, so an encrypted file does not open (error code
 * -3, as the SDK reports a damaged file).
 */
package com.radaee.pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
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

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private File cacheFile;
    private String cachePath;
    private final Map<Integer, Page> pages = new HashMap<>();
    final Object lock = new Object();

    /** 0 when opened; -1 no file, -3 not a readable PDF. */
    public int Open(String path, String password) {
        Close();
        try {
            descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            return 0;
        } catch (java.io.FileNotFoundException e) {
            return -1;
        } catch (IOException | RuntimeException e) {
            Close();
            return -3;
        }
    }

    public int OpenStream(PDFStream stream, String password) {
        if (stream == null) {
            return -1;
        }
        try {
            File file = cachePath != null ? new File(cachePath)
                    : File.createTempFile("radaee", ".pdf", Global.tmp_path != null ? new File(Global.tmp_path) : null);
            stream.seek(0);
            try (FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            int result = Open(file.getAbsolutePath(), password);
            cacheFile = file;
            return result;
        } catch (IOException e) {
            return -3;
        }
    }

    /** Where OpenStream keeps its copy of the stream. */
    public boolean SetCache(String path) {
        cachePath = path;
        return true;
    }

    public boolean IsOpened() {
        return renderer != null;
    }

    public int GetPageCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    public Page GetPage(int index) {
        if (renderer == null || index < 0 || index >= renderer.getPageCount()) {
            return null;
        }
        synchronized (lock) {
            Page page = pages.get(index);
            if (page == null) {
                page = new Page(this, index);
                pages.put(index, page);
            }
            return page;
        }
    }

    public float GetPageWidth(int index) {
        float[] size = pageSize(index);
        return size[0];
    }

    public float GetPageHeight(int index) {
        float[] size = pageSize(index);
        return size[1];
    }

    /** The page's size in points. */
    float[] pageSize(int index) {
        if (renderer == null || index < 0 || index >= renderer.getPageCount()) {
            return new float[]{0, 0};
        }
        synchronized (lock) {
            try (PdfRenderer.Page page = renderer.openPage(index)) {
                return new float[]{page.getWidth(), page.getHeight()};
            }
        }
    }

    /** Draws the page into the bitmap (scaled to fit it). */
    boolean render(int index, android.graphics.Bitmap bitmap) {
        if (renderer == null) {
            return false;
        }
        synchronized (lock) {
            try (PdfRenderer.Page page = renderer.openPage(index)) {
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }
    }

    public void Close() {
        pages.clear();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
        if (cacheFile != null) {
            cacheFile.delete();
            cacheFile = null;
        }
    }
}
