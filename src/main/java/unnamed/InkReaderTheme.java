package unnamed;

import android.content.Context;
import android.graphics.Color;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

/** The readers' e-ink theme: the light theme drawn in black on white. */
public final class InkReaderTheme extends ThemeColorProvider2 {
    public static final InkReaderTheme INSTANCE = new InkReaderTheme();

    /** Screenshots are limited in every theme; the limiter decides when capture is blocked. */
    public static boolean isScreenshotBlockingEnabled() {
        return true;
    }

    @Override
    public int primaryTextColor(Context context) {
        return Color.BLACK;
    }

    @Override
    public int iconTint(Context context) {
        return Color.BLACK;
    }

    @Override
    public int toolbarIconTint(NewPDFReaderActivity activity) {
        return Color.BLACK;
    }

    @Override
    public int toolbarBackgroundColor(NewPDFReaderActivity activity) {
        return Color.WHITE;
    }

    @Override
    public int surfaceColor(Context context) {
        return Color.WHITE;
    }
}
