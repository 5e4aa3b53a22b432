package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

/**
 * The colours of the PDF reader's side screens (contents, bookmarks, highlights): by default the
 * colours of the app's current theme (ThemeManager); a reader theme may override them.
 */
public interface PdfReaderTheme {
    default int getBackgroundColor(Context context) {
        return ThemeManager.getCurrentTheme().getBackgroundColor(context);
    }

    default int getDividerColor(Context context) {
        return ThemeManager.getCurrentTheme().getDividerColor(context);
    }

    default int getTextColor(Context context) {
        return ThemeManager.getCurrentTheme().getTextColor(context);
    }

    default int getTabTextColor(Context context) {
        return ThemeManager.getCurrentTheme().getTabTextColor(context);
    }

    default int getAccentColor(Context context) {
        return ThemeManager.getCurrentTheme().getAccentColor(context);
    }

    /** The status bar behind the reader's screens: the screen background. */
    default int getStatusBarColor(Context context) {
        return getBackgroundColor(context);
    }

    /** The note dialog's five colour circles (its colour index picks one): the highlight hues, opaque, and purple. */
    default int[] getCircleColors() {
        return new int[] {0xFFFFD54F, 0xFF81C784, 0xFF64B5F6, 0xFFF06292, 0xFFBA68C8};
    }

    /** The text colour of the note dialog's input. */
    default int getInputColor(Context context) {
        return getTextColor(context);
    }

    // The older reader's getters (ThemeColorProvider2 is the light reader theme, ThemeColorProvider the dark).
    int primaryTextColor(Context context);
    int secondaryTextColor(Context context);
    int pageBackgroundColor(NewPDFReaderActivity activity);
    int dialogPrimaryTextColor(FragmentActivity activity);
    int selectionColor(NewPDFReaderActivity activity);
    int iconTint(Context context);
    int toolbarBackgroundColor(NewPDFReaderActivity activity);
    int dialogSecondaryTextColor(FragmentActivity activity);
    int readerBackgroundColor(NewPDFReaderActivity activity);
    int titleTextColor(Context context);
    int panelBackgroundColor(NewPDFReaderActivity activity);
    int hintTextColor(Context context);
    int toolbarButtonBackgroundRes();
    int dialogBackgroundColor(FragmentActivity activity);
    int highlightColor(NewPDFReaderActivity activity);
    int progressColor(NewPDFReaderActivity activity);
    int[] highlightPalette();
    int toolbarIconTint(NewPDFReaderActivity activity);
    int surfaceColor(Context context);
    int dialogIconTint(FragmentActivity activity);
    int moreIconRes();
    int subtitleTextColor(Context context);
    int captionTextColor(Context context);
    int dividerColor(Context context);
    boolean isDarkTheme();
    int menuIconTint(Context context);
    int progressTrackColor(NewPDFReaderActivity activity);
    int accentColor(Context context);

    // The restored PDF reader's names for the colours above (the reader's top bar, scroll-lock
    // button, go-to-page dialog and highlight menu).
    default int iconTintColor(NewPDFReaderActivity activity) {
        return toolbarIconTint(activity);
    }

    default int fabBackgroundRes() {
        return toolbarButtonBackgroundRes();
    }

    default int systemBarColor(NewPDFReaderActivity activity) {
        return toolbarBackgroundColor(activity);
    }

    default int lockedTintColor(NewPDFReaderActivity activity) {
        return accentColor(activity);
    }

    default int unlockedTintColor(NewPDFReaderActivity activity) {
        return toolbarIconTint(activity);
    }

    /** The go-to-page dialog's dimmed backdrop. */
    default int dialogOverlayColor(NewPDFReaderActivity activity) {
        return 0x99000000;
    }

    default int dialogCardColor(NewPDFReaderActivity activity) {
        return getBackgroundColor(activity);
    }

    default int dialogTitleColor(NewPDFReaderActivity activity) {
        return dialogPrimaryTextColor(activity);
    }

    default int dialogInputTextColor(NewPDFReaderActivity activity) {
        return dialogPrimaryTextColor(activity);
    }

    default int positiveButtonTextColor(NewPDFReaderActivity activity) {
        return 0xFFFFFFFF;
    }

    default int negativeButtonTextColor(NewPDFReaderActivity activity) {
        return dialogSecondaryTextColor(activity);
    }

    default int getIconColor(Context context) {
        return iconTint(context);
    }

    default int getStrokeColor(Context context) {
        return dividerColor(context);
    }

    default int getArrowIcon() {
        return moreIconRes();
    }

    default int[] getHighlightColors() {
        return getCircleColors();
    }
}
