/*
 * Handles spinner selections in the EPUB reader. It maps the chosen position to a font key, stores
 * it in the activity and its config, and restyles both page views and the animator. The first
 * callback is ignored. Before the first real change, the adapter's current theme is saved as the
 * activity's reader theme; every later selection writes that saved theme back to the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class FontSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EpubReaderActivity activity;
    /**
     * Starts as true and turns false on the first onItemSelected, so every later selection is
     * applied.
     */
    public boolean skipInitialSelection = true;

    public FontSelectionListener(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skip programmatic selection on first init
        if (skipInitialSelection) {
            skipInitialSelection = false;
            return;
        }
        // Remember the style in use before the first change
        if (EpubReaderActivity.getReaderTheme(activity) == null) {
            EpubReaderActivity.setReaderTheme(activity, EpubReaderActivity.accessSpinnerAdapter(activity).theme);
        }
        // This runs on every selection, so the adapter always gets back the theme saved at the
        // first change.
        EpubReaderActivity.accessSpinnerAdapter(activity).theme = EpubReaderActivity.getReaderTheme(activity);
        int fontConstant = FontSpinnerAdapter.FONT_KEYS.length;

        // Map positions to font identifiers
        String fontKey;
        // Positions 1 to 8 choose named fonts; position 0 and any other value, such as 9 or -1,
        // fall back to NazanintarEpub.
        switch (position) {
            case 1:
                fontKey = "Nazanintar";
                break;
            case 2:
                fontKey = "Zar";
                break;
            case 3:
                fontKey = "Badr";
                break;
            case 4:
                fontKey = "Mitra";
                break;
            case 5:
                fontKey = "Roya";
                break;
            case 6:
                fontKey = "Traffic";
                break;
            case 7:
                fontKey = "Yaqout";
                break;
            case 8:
                fontKey = "AdobeArabic";
                break;
            default:
                fontKey = "NazanintarEpub";
                break;
        }

        // Apply changes
        EpubReaderActivity.setCurrentFontName(activity, fontKey);
        EpubReaderActivity.accessConfig(activity).fontName = fontKey;
        EpubReaderActivity.setLoadFontInHeaderAndFooter(activity, true);
        EpubReaderActivity.accessChangeFont(activity, fontKey);
        EpubReaderActivity.accessFrontView(activity).applyStyle(EpubReaderActivity.accessConfig(activity));
        EpubReaderActivity.getBehindView(activity).applyStyle(EpubReaderActivity.accessConfig(activity));
        EpubReaderActivity.getAnimator(activity).refreshState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
