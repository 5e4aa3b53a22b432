/*
 * Image-load callback for sharing a book. On success it hands the bitmap and the request's book to
 * the main activity's share routine; on failure it shows an error toast. Either way it stops the
 * activity's progress indicator.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.MainActivity;

public final class MainBitmapCallback extends ImageLoadCallback {
    public final MainActivityHolder activity;
    public final BookRequest bookRequest;

    public MainBitmapCallback(MainActivityHolder holder, BookRequest request) {
        this.activity = holder;
        this.bookRequest = request;
    }

    @Override
    public final void onFailure() {
        ((MainActivity) activity.activity).stopProgress();
        AppCompatActivity mainActivity = (MainActivity) activity.activity;
        ToastHelper.INSTANCE.showToast(mainActivity, mainActivity.getResources().getString(2131953298));
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Here progress stops after the share call, whereas onFailure stops it before the toast.
        MainActivity.shareBookImage((MainActivity) activity.activity, bookRequest.book, bitmap);
        ((MainActivity) activity.activity).stopProgress();
    }
}
