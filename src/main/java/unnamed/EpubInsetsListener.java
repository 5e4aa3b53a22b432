/*
 * Forwards each window-insets callback for a view to EpubReaderActivity's static helper, bound to
 * the activity given at construction, and returns whatever insets that helper produces.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class EpubInsetsListener implements OnApplyWindowInsetsListener, HighlightContentCreator {
    public final EpubReaderActivity activity;

    public EpubInsetsListener(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return EpubReaderActivity.invokeInitSystemUiInsetsCompat(activity, v, insets);
    }
}
