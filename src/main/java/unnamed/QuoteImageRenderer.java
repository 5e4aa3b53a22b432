/*
 * Lays out a quote under a title and subtitle inside a 900 by 900 area in a fixed typeface, and
 * shares a rendered bitmap as a JPEG through the system share sheet. fitsText checks whether the
 * quote fits the height left after the title, subtitle and padding at a given font size, measuring
 * the typeface and line heights on first use. createLayout and drawLines wrap text to the padded
 * width and paint it line by line. share writes the bitmap to app storage, gets a FileProvider URI
 * and opens a chooser with optional shareText.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.generics.base.MservicesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class QuoteImageRenderer {
    public final String quote;
    public final int padding;
    public final String title;
    public final String subtitle;
    public final String caption;
    public Typeface typeface;
    public int fontSize = 36;
    public int titleHeight = 0;
    public int subtitleHeight = 0;
    public int titleSpacing = 0;
    public int availableHeight = 0;
    public String shareText;

    public QuoteImageRenderer(String str, String str2, String str3, String str4, int i) {
        // Trailing whitespace is trimmed so it adds no empty lines to the layout.
        this.quote = str4.replaceAll("\\s*$", "");
        this.padding = i;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
    }

    /**
     * Draws each layout line at the running offset i and returns the offset below the last line.
     * When z is true a line is centred in the full 900 width, otherwise right-aligned to 900 minus
     * padding: with padding 60 and a 300-wide line, x is 300 or 540.
     */
    public final int drawLines(String str, StaticLayout staticLayout, Canvas canvas, Paint paint, int i, boolean z) {
        int i2 = this.padding;
        int i3 = 900 - i2;
        int lineCount = staticLayout.getLineCount();
        for (int i4 = 0; i4 < lineCount; i4++) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str.subSequence(staticLayout.getLineStart(i4), staticLayout.getLineEnd(i4)));
            if (spannableStringBuilder.length() != 0) {
                // Right-to-left embedding mark
                spannableStringBuilder.insert(0, "\u202b");
            }
            if (z) {
                canvas.drawText(spannableStringBuilder, 0, spannableStringBuilder.length(), ((i3 + i2) - staticLayout.getLineWidth(i4)) / 2.0f, (float) ((staticLayout.getLineBottom(i4) + i) - staticLayout.getLineTop(i4)), paint);
            } else {
                canvas.drawText(spannableStringBuilder, 0, spannableStringBuilder.length(), i3 - staticLayout.getLineWidth(i4), (float) ((staticLayout.getLineBottom(i4) + i) - staticLayout.getLineTop(i4)), paint);
            }
            i += staticLayout.getLineBottom(i4) - staticLayout.getLineTop(i4);
        }
        return i;
    }

    public final StaticLayout createLayout(CharSequence charSequence, TextPaint textPaint) {
        // Wraps at 900 minus padding on both sides, e.g. 780 for padding 60, the same width
        // fitsText measures with.
        return new StaticLayout(charSequence, textPaint, 900 - (this.padding * 2), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    public final boolean fitsText(int i, AppCompatActivity appCompatActivity) {
        // The typeface and both line heights are measured once and reused, so later calls only
        // re-measure the quote.
        if (this.typeface == null) {
            this.typeface = TypefaceCache.loadTypeface(appCompatActivity, "NazanintarEpub");
        }
        if (this.titleHeight == 0) {
            int d2 = measureLineHeight(28);
            this.titleHeight = d2;
            // Title spacing is 1.5 times the title line height, e.g. 40 gives 60.
            this.titleSpacing = (d2 * 3) / 2;
        }
        if (this.subtitleHeight == 0) {
            this.subtitleHeight = measureLineHeight(24);
        }
        int i2 = this.padding;
        int i3 = i2 / 2;
        // With padding 60, title 40, subtitle 34 and spacing 60: 900-30-40-30-30-34-60-20 leaves
        // 656 for the quote.
        this.availableHeight = ((((((900 - i3) - this.titleHeight) - i3) - i3) - this.subtitleHeight) - this.titleSpacing) - (i2 / 3);
        Paint paint = new Paint(1);
        paint.setTypeface(this.typeface);
        paint.setTextSize((float) i);
        // The quote fits when, wrapped at the padded width at size i, it is no taller than
        // availableHeight.
        return this.availableHeight >= new StaticLayout(this.quote, new TextPaint(paint), 900 - (this.padding * 2), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getHeight();
    }

    public final int measureLineHeight(int i) {
        Paint paint = new Paint(1);
        paint.setTypeface(this.typeface);
        paint.setTextSize((float) i);
        // Uses the title text at the full 900 width and takes the bottom of its first line as one
        // line's height at that size; the subtitle height is measured the same way.
        return new StaticLayout(this.title, new TextPaint(paint), 900, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getLineBottom(0);
    }

    public final boolean share(MservicesActivity mservicesActivity, Bitmap bitmap) {
        Uri uri;
        File file;
        try {
            // The file name is fixed, so each share overwrites the previous image.
            file = new File(AppUtils3.getExternalFilesPath(mservicesActivity), mservicesActivity.getResources().getString(2131953099) + "_highlight10.jpg");
        } catch (StorageNotFoundException e2) {
            e2.printStackTrace();
            return false;
        }
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // JPEG at quality 60; a failed compression closes the stream and returns false.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream)) {
                fileOutputStream.close();
                return false;
            }
            fileOutputStream.close();
        } catch (IOException e3) {
            e3.printStackTrace();
            return false;
        }
        try {
            // getUriForFile throws unless the authority string names a FileProvider that covers
            // this file; then false is returned.
            uri = FileProvider.getUriForFile(mservicesActivity, mservicesActivity.getString(2131952155), file);
        } catch (Exception e5) {
            e5.printStackTrace();
            return false;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        String str = this.shareText;
        // Text is attached only when shareText is non-empty.
        if (str != null && str.length() > 0) {
            intent.putExtra("android.intent.extra.TEXT", this.shareText);
        }
        mservicesActivity.startActivity(Intent.createChooser(intent, mservicesActivity.getResources().getString(2131953013)));
        return true;
    }
}
