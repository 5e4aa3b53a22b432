/*
 * One instance is attached per reader control. The action code fixed at construction picks which
 * static handler on the activity runs, and each handler receives that activity and the clicked
 * view. The code is checked only when a click arrives, so any value is accepted at construction.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Routes a click to the EpubReaderActivity handler selected by {@code action}.
 */
public final class ReaderClickListener implements View.OnClickListener {

    public final int action;
    public final EpubReaderActivity activity;

    public ReaderClickListener(EpubReaderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Codes 2 and 3 both run the night-mode handler, and 6 and 16 both run the gray-mode one.
        // Any code outside 0 to 28, negative values included, falls to the reset-configuration
        // handler.
        switch (action) {
            case 0: EpubReaderActivity.accessSwitchToWhiteModeClick(activity, v); break;
            case 1: EpubReaderActivity.onNotJustifyClick(activity, v); break;
            case 2: EpubReaderActivity.accessSwitchToNightModeClick(activity, v); break;
            case 3: EpubReaderActivity.accessSwitchToNightModeClick(activity, v); break;
            case 4: EpubReaderActivity.invokeSettingClick(activity, v); break;
            case 5: EpubReaderActivity.invokeDecreaseLineSpacingClick(activity, v); break;
            case 6: EpubReaderActivity.accessSwitchToGrayModeClick(activity, v); break;
            case 7: EpubReaderActivity.handleReturnToPreSearchPositionClick(activity, v); break;
            case 8: EpubReaderActivity.handleJumpButtonClick(activity, v); break;
            case 9: EpubReaderActivity.accessCurrentFontClick(activity, v); break;
            case 10: EpubReaderActivity.accessJustifyClick(activity, v); break;
            case 11: EpubReaderActivity.invokeDecreaseBrightnessClick(activity, v); break;
            case 12: EpubReaderActivity.accessOpenSearchPanelClick(activity, v); break;
            case 13: EpubReaderActivity.invokeDecreaseFontSizeClick(activity, v); break;
            case 14: EpubReaderActivity.invokeLargeImageClick(activity, v); break;
            case 15: EpubReaderActivity.accessStopSearchClick(activity, v); break;
            case 16: EpubReaderActivity.accessSwitchToGrayModeClick(activity, v); break;
            case 17: EpubReaderActivity.invokeBuyFullVersionClick(activity, v); break;
            case 18: EpubReaderActivity.accessCloseSettingClick(activity, v); break;
            case 19: EpubReaderActivity.invokeConfirmNoteRemoveFirst(activity, v); break;
            case 20: EpubReaderActivity.invokeConfirmNoteRemoveSecond(activity, v); break;
            case 21: EpubReaderActivity.invokeDictionaryClick(activity, v); break;
            case 22: EpubReaderActivity.invokeNoteFrameClick(activity, v); break;
            case 23: EpubReaderActivity.invokeShowSearchResultsSecondClick(activity, v); break;
            case 24: EpubReaderActivity.invokeShowSearchResultsFirstClick(activity, v); break;
            case 25: EpubReaderActivity.invokeIncreaseFontSizeClick(activity, v); break;
            case 26: EpubReaderActivity.accessSwitchToSepiaModeClick(activity, v); break;
            case 27: EpubReaderActivity.invokeTextSelectionClick(activity, v); break;
            case 28: EpubReaderActivity.accessIncreaseBrightnessClick(activity, v); break;
            default: EpubReaderActivity.invokeResetConfigurationClick(activity, v); break;
        }
    }
}
