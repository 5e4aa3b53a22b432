package unnamed;

/**
 * Placement of the PDF highlight menu: the reader view's size and offset (set by the reader), the
 * insets kept free on both sides and the width the menu may take (read by ReaderPopupController
 * and the EPUB one, ReaderPopupController2: each reader sets it to the view's width less the insets
 * before it builds its menu; maxWidth stays without a cap).
 */
public final class Bridge {
    public int viewWidth;
    public int viewHeight;
    public int offsetX;
    public int offsetY;
    public int leftInset;
    public int rightInset;
    public float availableWidth = Float.MAX_VALUE;
    public float maxWidth = Float.MAX_VALUE;
    /**
     * The EPUB reader's page settings (EpubPaginator.settings; the reader view takes its style from
     * them): the regular and bold faces of the font (fontName), the theme's colours (text, page,
     * reader icons, search hits) and whether the chosen font is applied to the page (customFontEnabled).
     * viewWidth and viewHeight hold the page size; rtl the book's direction.
     */
    public android.graphics.Typeface regularFont;
    public android.graphics.Typeface boldFont;
    public int textColor;
    public int backgroundColor;
    public int iconColor;
    public int matchColor;
    public boolean customFontEnabled = true; // nothing sets it: false, the font picker's choice never reached the page
    // The EPUB reader's text settings (EpubReaderActivity.config): its defaults (baseConfig) come
    // from ViewUtils2.loadReaderConfig and the reader's preferences are applied over them.
    public String fontName;
    public int fontSize;
    public int minFontSize = 10;
    public int maxFontSize = 40;
    public int lineSpacing;
    public int paddingTop;
    public int paddingBottom;
    public int topMargin;
    public int bottomMargin;
    public int margin;
    public int paragraphSpacing;
    public float letterSpacing;
    public float wordSpacing;
    public int justifyMode;
    public int columnWidth;
    public int columnGap;
    public int alpha;
    public boolean rtl;
    public Bridge baseConfig;

    public void setFontSize(int size) {
        fontSize = size;
    }

    /** A stored font size (above 0) replaces the default one. */
    public void applyPreference(int size) {
        if (size > 0) setFontSize(size);
    }

    public int getMargin() {
        return margin;
    }

    /** The width the page text loses to its left and right margins. */
    public int horizontalInset() {
        return margin * 2;
    }
}
