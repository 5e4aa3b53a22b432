/*
 * A view holder whose formatFileSize method turns the book's server file size into a unit-less
 * number string, stepping by powers of 1024.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public final class BookSizeViewHolder extends InflatingViewHolder {
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    public BookWrapper book;
    public BookActionHandler bookAction;
    public MainActivity activity;
    public View footer;
    public View view;
    public boolean visible;

    public BookSizeViewHolder(View view) {
        super(view);
    }

    public final String formatFileSize() {
        // A size of 0 yields null rather than text, so callers must handle a missing size.
        if (this.book.getFileSizeOnServer(false) == 0) {
            return null;
        }
        long fileSizeOnServer = this.book.getFileSizeOnServer(false);
        Pattern pattern = DigitUtils.pattern;
        new AbsoluteSizeSpan((int) this.activity.getResources().getDimension(2131166750));
        // Divides by the largest power of 1024 not above the size and prints one decimal with the
        // pattern '#.0'. Below 1024 bytes the raw count is printed. For example, 1536 gives 1.5
        // and 5,242,880 gives 5.0. The unit is not part of the result.
        String sizeText = fileSizeOnServer < 1024 ? String.format("%d", Long.valueOf(fileSizeOnServer)) : fileSizeOnServer < 1048576 ? String.format("%s", new DecimalFormat("#.0").format(fileSizeOnServer / 1024.0d)) : fileSizeOnServer < 1073741824 ? String.format("%s", new DecimalFormat("#.0").format(fileSizeOnServer / 1048576.0d)) : fileSizeOnServer < 1099511627776L ? String.format("%s", new DecimalFormat("#.0").format(fileSizeOnServer / 1.073741824E9d)) : fileSizeOnServer < 1125899906842624L ? String.format("%s", new DecimalFormat("#.0").format(fileSizeOnServer / 1.099511627776E12d)) : String.format("%s", new DecimalFormat("#.0").format(fileSizeOnServer / 1.125899906842624E15d));
        // Arabic decimal separator
        sizeText = DigitUtils.normalizeDigits(sizeText).replace('.', (char) 1643);
        return String.valueOf(new SpannableStringBuilder(sizeText));
    }
}
