/*
 * Second step of sharing a book. After the book details arrive, Glide loads an 800x800 cover
 * bitmap from the book's share URI into a CoverImageCallback, which sends the share intent. If the
 * details cannot be fetched, progress stops and server_error is shown.
 */
package ir.zennetro.mybook.dialogfragments;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import ir.zennetro.mybook.R;

import unnamed.BookDetailResponse;
import unnamed.BookInfoCallback;
import unnamed.FeatureFlags;
import unnamed.ToastHelper;

public final class ShareCallback implements BookInfoCallback {
    public final LibraryBookBottomSheetDialogFragment fragment;

    public ShareCallback(LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment) {
        this.fragment = libraryBookBottomSheetDialogFragment;
    }

    @Override // unnamed.BookInfoCallback
    public final void onSuccess(BookDetailResponse bookDetailResponse) {
        // Progress is not stopped here; it keeps running until the target reports a loaded or
        // failed bitmap.
        CoverImageCallback coverImageCallback = new CoverImageCallback(this);
        RequestBuilder<Bitmap> requestBuilder = Glide.with((Context) this.fragment.activity).asBitmap();
        // 800x800 cover image for sharing
        String url = FeatureFlags.buildImageUrl(800, 800, bookDetailResponse.book.getShareUri());
        RequestBuilder<Bitmap> request = requestBuilder.load(url);
        // Glide delivers the bitmap, or the failure, to the CoverImageCallback.
        request.into(coverImageCallback);
    }

    @Override // unnamed.BookInfoCallback
    public final void onFailure(String message, boolean flag) {
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        libraryBookBottomSheetDialogFragment.activity.stopProgress();
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        AppCompatActivity appCompatActivity = (AppCompatActivity) libraryBookBottomSheetDialogFragment.activity;
        toastHelper.showError(appCompatActivity, appCompatActivity.getResources().getString(R.string.server_error));
    }
}
