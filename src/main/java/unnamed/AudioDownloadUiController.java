package unnamed;

import android.content.Context;

/**
 * The audio presenter's view for an audiobook download started from the library's book sheet
 * (LibraryBookBottomSheetDialogFragment): the sheet is closed by then and the library cell shows
 * the download, so nothing is drawn here.
 */
public final class AudioDownloadUiController implements AudioViewInterface {
    private final Context context;

    public AudioDownloadUiController(Context context) {
        this.context = context;
    }

    @Override
    public void resetPlayButton(boolean placeholder, boolean loaned) {
    }

    @Override
    public void showPlayButton() {
    }

    @Override
    public void showPauseButton() {
    }

    @Override
    public void replaceText(CharSequence text, Object extra, int flags) {
    }

    @Override
    public void setFocusState(boolean focused, boolean animate) {
    }

    @Override
    public void onTextCleared() {
    }

    @Override
    public void onEditingFinished() {
    }
}
