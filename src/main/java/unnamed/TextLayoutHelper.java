package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Lays text out at a width with the paint, for measuring (EpubPaginator measures a page's capacity
 * on a label). spacingAdd is the extra space added under each line.
 */
public final class TextLayoutHelper {
    private TextLayoutHelper() {
    }

    public static Layout createLayout(TextPaint paint, CharSequence text, int width, int spacingAdd) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setLineSpacing(spacingAdd, 1.0f)
                .setIncludePad(false)
                .build();
    }
}
