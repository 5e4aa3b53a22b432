/*
 * Lets the EPUB reader activity answer page lookups, brightness switch changes, selection resets
 * and refreshes through one object, using the activity's static accessors. Page lookups go to the
 * activity's epub controller, which must be an EpubPaginator or the cast fails. Toggling the
 * brightness switch flips brightnessDefault in the reader prefs. It also swaps the seek bar's
 * progress drawable and thumb between the theme's alternate and normal versions, and moves the
 * seek bar to the brightness now in force.
 */
package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.presentation.SwitchButton;

public final class ReaderSettingsListener implements PageMapper, Callback2, SwitchButtonListener {
    public final EpubReaderActivity activity;

    public ReaderSettingsListener(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getPage(HighlightPosition highlightPosition) {
        EpubPaginator epubPager = (EpubPaginator)EpubReaderActivity.accessEpubController(activity);
        return epubPager.getPageNumber(highlightPosition);
    }

    public int getRowCount(ChapterHeader position) {
        EpubPaginator epubPager = (EpubPaginator)
                EpubReaderActivity.accessEpubController(activity);
        epubPager.getClass();
        // The blockId of the locator built from the header is used as the number of chapters
        // before it. Their page heights are summed and 1 is added: blockId 2 with heights 10 and
        // 12 returns 23, and blockId 0 returns 1.
        int chapterCount = EpubPaginator.createLocator(position).blockId;
        int i = 0;
        for (int chapter = 0; chapter < chapterCount; ++chapter) {
            i += epubPager.getPageHeight(chapter);
        }
        return i + 1;
    }

    /**
     * Clears the remembered page and re-enables page clicks.
     */
    public void resetSelection() {
        EpubReaderActivity.setLastPageBeforeUpdate(activity, null);
        EpubReaderActivity.setBlockPageClick(activity, false);
    }

    @Override
    public void onSwitchChanged(SwitchButton buttonView, boolean isChecked) {
        EpubReaderActivity epubReaderActivity = activity;
        if (isChecked) {
            EpubReaderActivity.getPrefConfig(epubReaderActivity).brightnessDefault = true;
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).epubSettingView.brightnessSeekBar.setProgressDrawable(EpubReaderActivity.getReaderTheme(epubReaderActivity).getAltSeekBarProgressDrawable(epubReaderActivity));
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).epubSettingView.brightnessSeekBar.setThumb(EpubReaderActivity.getReaderTheme(epubReaderActivity).getAltSeekBarThumb(epubReaderActivity));
            EpubReaderActivity.accessGetDefaultDeviceBrightness(epubReaderActivity);
            // The saved percentage is overwritten with the default brightness. Turning the switch
            // off later therefore restores that default, unless the percentage is changed in the
            // meantime.
            EpubReaderActivity.getPrefConfig(epubReaderActivity).brightnessPercent = EpubReaderActivity.accessDefaultBrightness(epubReaderActivity);
            EpubReaderActivity.invokeSyncBrightnessSeekBar(epubReaderActivity, EpubReaderActivity.accessDefaultBrightness(epubReaderActivity));
        } else {
            EpubReaderActivity.getPrefConfig(epubReaderActivity).brightnessDefault = false;
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).epubSettingView.brightnessSeekBar.setProgressDrawable(EpubReaderActivity.getReaderTheme(epubReaderActivity).getSeekBarProgressDrawable(epubReaderActivity));
            EpubReaderActivity.getLayoutBinding(epubReaderActivity).epubSettingView.brightnessSeekBar.setThumb(EpubReaderActivity.getReaderTheme(epubReaderActivity).getSeekBarThumb(epubReaderActivity));
            // With the switch off, the saved percentage is applied to the screen and the seek bar
            // is moved to match it.
            epubReaderActivity.setScreenBrightness(EpubReaderActivity.getPrefConfig(epubReaderActivity).brightnessPercent);
            EpubReaderActivity.invokeSyncBrightnessSeekBar(epubReaderActivity, EpubReaderActivity.getPrefConfig(epubReaderActivity).brightnessPercent);
        }
        EpubReaderActivity.invokeUpdateResetConfigurationColor(epubReaderActivity);
    }

    public void refresh() {
        EpubReaderActivity.invokePageLoadCompleted(activity);
    }
}
