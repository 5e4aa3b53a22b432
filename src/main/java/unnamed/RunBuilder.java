package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

/**
 * Lays atoms out as runs: the atom's text, styled by a RunStyle, in a StaticLayout at the page
 * width with the settings' line spacing (gap). An image atom is one object character with the
 * image, scaled down to fit the page. segmentSource is where the atoms come from (the plain one,
 * or the search one while a search is on).
 */
public final class RunBuilder {
    public final Epub epub;
    public final TextPaint paint;
    public final ProgressSliderState settings;
    public SegmentSource segmentSource;
    public RunStyle defaultStyle;

    public RunBuilder(EpubNavigator source, TextPaint paint, ProgressSliderState settings) {
        this.epub = source.epub;
        this.paint = paint;
        this.settings = settings;
        this.segmentSource = source;
        this.defaultStyle = new RunStyle(settings);
    }

    public final String chapterPath(int chapter) {
        return this.epub.chapterPath(chapter);
    }

    public final TextRun buildRun(TextSegment segment, RunStyle style) {
        if (segment.text == null) {
            segment.text = ((EpubNavigator) this.segmentSource).textOf(segment);
        }
        Spannable text = segment.isBlock() ? imageText(segment) : style.apply(segment, segment.text);
        StaticLayout layout = new StaticLayout(text, this.paint, Math.max(1, this.settings.width), Layout.Alignment.ALIGN_NORMAL, 1.0F, this.settings.gap, false);
        return new TextRun(text, segment, layout);
    }

    /**
     * The run of the next atom in the same chapter; null after a chapter's last run (the page
     * builders move on to the next chapter themselves) and at the book's end.
     */
    public final TextRun nextRun(TextRun run) {
        if (run.segment.getNextAtomId() == -1L) {
            return null;
        }
        TextSegment next = ((EpubNavigator) this.segmentSource).segmentAfter(run.segment);
        if (next == null) {
            return null;
        }
        return buildRun(next, this.defaultStyle);
    }

    /** True for the run of the book's last atom. */
    public final boolean isLastRun(TextRun run) {
        return ((EpubNavigator) this.segmentSource).segmentAfter(run.segment) == null;
    }

    /**
     * The image of an image atom (its src, or href for an SVG image) read from the book, as one
     * object character; scaled down to the page width and the page's text height. Empty when the
     * image cannot be read.
     */
    public final Spannable imageText(TextSegment segment) {
        String src = ConnectionCallback.attribute(segment.attributes, "src");
        if (src == null) {
            src = ConnectionCallback.attribute(segment.attributes, "href");
        }
        if (src == null) {
            return new SpannableString("");
        }
        Epub epub = this.epub;
        long resource = native_libsJNI.F951ece55bbb3c6ac8e9c01615990ac68(epub.nativeHandle, epub, segment.chapterPath, src);
        if (resource == 0L) {
            return new SpannableString("");
        }
        byte[] bytes = native_libsJNI.Ffd0a2e5d7ff852ca2a39bc053573e08c(epub.nativeHandle, epub, resource);
        native_libsJNI.F03298c326601b622cb1dcb3c8285f7bf(epub.nativeHandle, epub, resource);
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return new SpannableString("");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = 1.0F;
        if (this.settings.width > 0 && width > this.settings.width) {
            scale = (float) this.settings.width / width;
        }
        if (this.settings.iconPadding > 0 && height * scale > this.settings.iconPadding) {
            scale = (float) this.settings.iconPadding / height;
        }
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        drawable.setBounds(0, 0, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
        SpannableString text = new SpannableString("\uFFFC");
        text.setSpan(new ImageSpan(drawable), 0, 1, 33);
        return text;
    }
}
