package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.presentation.SwitchButton;

public final class ReaderSettingsListener implements PageMapper, ReaderCallback, SwitchButtonListener {
    public final EpubReaderActivity activity;

    public ReaderSettingsListener(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getPageOffset(HighlightPosition highlightPosition) {
        EpubPager epubPager = (EpubPager)EpubReaderActivity.getEpubController(activity);
        return epubPager.getPageNumber(highlightPosition);
    }

    @Override
    public int getRowCount(ChapterHeader position) {
        EpubPager epubPager = (EpubPager)
                EpubReaderActivity.getEpubController(activity);
        epubPager.getClass();
        // Adds the page heights of all chapters before the position's chapter, then adds 1. With
        // heights 10 and 12 and index 2, the result is 23. Index 0 gives 1.
        int chapterCount = EpubPager.createLocator(position).index;
        int i = 0;
        for (int chapter = 0; chapter < chapterCount; ++chapter) {
            i += epubPager.getPageHeight(chapter);
        }
        return i + 1;
    }

    /**
     * Clears the remembered page and unblocks page clicks.
     */
    public void resetSelection() {
        EpubReaderActivity.setLastPageBeforeUpdate(activity, null);
        EpubReaderActivity.setBlockPageClick(activity, false);
    }

    @Override
    public void onSwitchChanged(SwitchButton buttonView, boolean isChecked) {
        EpubReaderActivity epubReaderActivity = activity;
        // Turning auto on switches the seek bar to its inactive drawables and applies system
        // brightness. The seek bar is then synced to the system value.
        if (isChecked) {
            EpubReaderActivity.getPrefConfig(epubReaderActivity).autoBrightness = true;
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).settingsPanel.brightnessSeekBar.setProgressDrawable(EpubReaderActivity.getTheme(epubReaderActivity).getInactiveProgressDrawable(ThemeContext.current));
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).settingsPanel.brightnessSeekBar.setThumb(EpubReaderActivity.getTheme(epubReaderActivity).getInactiveThumb(ThemeContext.current));
            EpubReaderActivity.applySystemBrightness(epubReaderActivity);
            // This overwrites the saved manual brightness, so turning auto off later restores the
            // system value, not the earlier manual one.
            EpubReaderActivity.getPrefConfig(epubReaderActivity).brightness = EpubReaderActivity.getSystemBrightness(epubReaderActivity);
            EpubReaderActivity.invokeSyncBrightnessSeekBar(epubReaderActivity, EpubReaderActivity.getSystemBrightness(epubReaderActivity));
        } else {
            EpubReaderActivity.getPrefConfig(epubReaderActivity).autoBrightness = false;
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).settingsPanel.brightnessSeekBar.setProgressDrawable(EpubReaderActivity.getTheme(epubReaderActivity).getProgressDrawable(ThemeContext.current));
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).settingsPanel.brightnessSeekBar.setThumb(EpubReaderActivity.getTheme(epubReaderActivity).getThumb(ThemeContext.current));
            // Turning auto off reapplies the stored brightness and syncs the seek bar to it.
            epubReaderActivity.setScreenBrightness(EpubReaderActivity.getPrefConfig(epubReaderActivity).brightness);
            EpubReaderActivity.invokeSyncBrightnessSeekBar(epubReaderActivity, EpubReaderActivity.getPrefConfig(epubReaderActivity).brightness);
        }
        // Runs in both branches, after the config is updated.
        EpubReaderActivity.invokeUpdateResetConfigurationColor(epubReaderActivity);
    }

    public void refresh() {
        EpubReaderActivity.invokePageLoadCompleted(activity);
    }
}
