/*
 * Image-load target serving two screens, with mode fixed by the constructor used. In mode 0 the
 * holder is a book-detail presenter and data is the requested icon key. The author text is drawn
 * without an icon when loading starts, and with the bitmap once it arrives. In mode 1 data is an
 * audio-player fragment and holder is the cover view. The loaded bitmap, or a bundled fallback
 * when loading fails, becomes its blurred background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapTarget extends BitmapLoadTarget {
    /**
     * The roles swap between modes: data is the icon key String in mode 0 but the fragment in mode
     * 1, and holder is the presenter or the image view, so every cast must match mode.
     */
    public final Object data;
    public final Object holder;
    public final int mode;

    public BitmapTarget(BookDetailPresenter presenter, String data) {
        super();
        this.mode = 0;
        this.holder = presenter;
        this.data = data;
    }

    public final void applyBitmap(final Bitmap icon) {
        int mode = this.mode;
        Object holder = this.holder;
        switch (mode) {
            case 0: {
                BookDetailPresenter presenter = (BookDetailPresenter) holder;
                BookInfo2 mBookInfo = presenter.bookInfo;
                // Only show the icon if it still belongs to the book being displayed
                if (mBookInfo != null && ((String) data).equalsIgnoreCase(mBookInfo.icon)) {
                    presenter.authorView.setText(presenter.buildAuthorText(presenter.bookInfo, icon, true));
                }
                return;
            }
            default: {
                // isAdded skips the work when the load ends after the fragment has been detached
                // from its activity.
                if (((AudioPlayerControlFragment) data).isAdded()) {
                    AppCompatImageView cover = (AppCompatImageView) holder;
                    AudioPlayerControlFragment.applyBlurredBackground((AudioPlayerControlFragment) data, icon, cover);
                }
                return;
            }
        }
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        switch (this.mode) {
            case 0: {
                // Both branches are the same call, and applyBitmap makes the mode split.
                applyBitmap((Bitmap) resource);
                return;
            }
            default: {
                applyBitmap((Bitmap) resource);
                return;
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.mode) {
            case 1: {
                if (((AudioPlayerControlFragment) data).isAdded()) {
                    AppCompatActivity activity = ((AudioPlayerControlFragment) data).activity;
                    Intrinsics.checkNotNull(activity);
                    // On failure mode 1 decodes a bundled drawable from the activity's resources
                    // so a background is still blurred. checkNotNull throws if the activity is
                    // null or decoding returns null.
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), 2131231269);
                    AudioPlayerControlFragment fragment = (AudioPlayerControlFragment) data;
                    Intrinsics.checkNotNull(bitmap);
                    AppCompatImageView imageView = (AppCompatImageView) holder;
                    AudioPlayerControlFragment.applyBlurredBackground(fragment, bitmap, imageView);
                }
                return;
            }
            // Mode 0 ignores failure, leaving the icon-less author text set in onLoadStarted.
            default: {
                return;
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        switch (this.mode) {
            case 0: {
                BookDetailPresenter presenter = (BookDetailPresenter) holder;
                // Placeholder text without an icon (null, false); applyBitmap rebuilds it with the
                // bitmap and true.
                presenter.authorView.setText(presenter.buildAuthorText(presenter.bookInfo, null, false));
                return;
            }
            default:
                return;
        }
    }

    public BitmapTarget(AudioPlayerControlFragment fragment, AppCompatImageView imageView) {
        super();
        this.mode = 1;
        this.data = fragment;
        this.holder = imageView;
    }
}
