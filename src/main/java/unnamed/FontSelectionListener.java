package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class FontSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EpubReaderActivity activity;
    /**
     * Starts true so the first selection callback, which a Spinner delivers without user input, is
     * ignored; every later callback applies a font.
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
        if (activity.originalStyle == null) {
            activity.originalStyle = activity.stylePreview.style;
        }
        // Each selection resets the preview to the style saved on the first change, so every font
        // is applied from the same base.
        activity.stylePreview.setStyle(activity.originalStyle);
        int fontConstant = FontConstants.value;

        // Map positions to font identifiers
        String fontKey;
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
            // Position 0 and any position above 8 fall back to "NazanintarEpub".
            default:
                fontKey = "NazanintarEpub";
                break;
        }

        // Apply changes
        activity.fontName = fontKey;
        activity.readerSettings.fontName = fontKey;
        activity.fontChanged = true;
        activity.fontManager.applyFont(activity, fontKey);
        activity.pageRenderer.update(activity.fontSettings);
        activity.previewRenderer.update(activity.fontSettings);
        activity.stylePreview.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
