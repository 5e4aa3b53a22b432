/*
 * A Glide target for the share flow's cover bitmap. A loaded bitmap goes to the fragment's share
 * intent before progress stops, while a failed load stops progress and shows the generic
 * server_error toast. It reaches the fragment through the ShareCallback that created it.
 */
package ir.zennetro.mybook.dialogfragments;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.R;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import unnamed.ToastHelper;

public final class CoverImageCallback extends CustomTarget<Bitmap> {
    public final ShareCallback shareCallback;

    public CoverImageCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onLoadFailed();
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onBitmapLoaded(resource);
    }

    /**
     * The class keeps no reference to the bitmap, so nothing needs releasing when Glide clears the
     * load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public final void onLoadFailed() {
        ShareCallback shareCallback = this.shareCallback;
        shareCallback.fragment.activity.stopProgress();
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        AppCompatActivity appCompatActivity = (AppCompatActivity) shareCallback.fragment.activity;
        toastHelper.showError(appCompatActivity, appCompatActivity.getResources().getString(R.string.server_error));
    }

    public final void onBitmapLoaded(Bitmap bitmap) {
        ShareCallback shareCallback = this.shareCallback;
        // The share intent is sent before progress stops, so the spinner stays visible while the
        // intent is built.
        LibraryBookBottomSheetDialogFragment.accessSendShareIntent(shareCallback.fragment, bitmap);
        shareCallback.fragment.activity.stopProgress();
    }
}
