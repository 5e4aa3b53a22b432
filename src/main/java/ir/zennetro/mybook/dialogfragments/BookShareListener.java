/*
 * Handles the book-detail result when a library book is shared: it builds an ACTION_SEND intent,
 * attaches the given cover bitmap as a JPEG behind a FileProvider content URI when a bitmap is
 * present, and otherwise sends plain text, then opens a chooser. The fragment field supplies the
 * activity used for context, strings and the progress indicator. Each early return and the normal
 * end of onSuccess call stopProgress, as onFailure does, so progress ends whether sharing
 * succeeds, the file cannot be written, no URI can be made or storage is unavailable.
 */
package ir.zennetro.mybook.dialogfragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ir.zennetro.mybook.R;
import ir.privazo.repository.StorageNotFoundException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BookDetailResponse;
import unnamed.BookInfoCallback;
import unnamed.StorageUtils;
import unnamed.ToastHelper;

public final class BookShareListener implements BookInfoCallback {
    @Override
    public final void onSuccess(BookDetailResponse bookHolder) {
        Intent intent = new Intent("android.intent.action.SEND");
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            File file;
            try {
                // createShareFile can throw StorageNotFoundException, which the outer catch turns
                // into an error toast with its errorMessage; the file is built from the activity
                // and the fragment's book wrapper, read through a static accessor.
                file = StorageUtils.createShareFile((Context) libraryBookBottomSheetDialogFragment.activity, LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment));
                try {
                    // createNewFile returns false instead of throwing when the file already
                    // exists, and the stream below truncates it, so an earlier file is
                    // overwritten.
                    file.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    libraryBookBottomSheetDialogFragment.activity.stopProgress();
                    return;
                }
                Uri uri;
                try {
                    // The authority is the formatted string resource filled with the package name;
                    // if it matches no declared provider, getUriForFile throws
                    // IllegalArgumentException, which this catch handles.
                    uri = FileProvider.getUriForFile((Context) libraryBookBottomSheetDialogFragment.activity, ((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity).getString(R.string.file_provider_authorities, ((Context) libraryBookBottomSheetDialogFragment.activity).getPackageName()), file);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    libraryBookBottomSheetDialogFragment.activity.stopProgress();
                    return;
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                // The read grant lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
            } catch (StorageNotFoundException e3) {
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, e3.errorMessage);
                return;
            }
        } else {
            // Without a bitmap only the subject and text extras below are sent.
            intent.setType("text/plain");
        }
        // These extras are added in both branches, so an image share also carries the book's title
        // and share text.
        intent.putExtra("android.intent.extra.SUBJECT", bookHolder.book.getTitle());
        intent.putExtra("android.intent.extra.TEXT", bookHolder.book.getShareText());
        ((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity).startActivity(Intent.createChooser(intent, ((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity).getResources().getString(R.string.action_share)));
        libraryBookBottomSheetDialogFragment.activity.stopProgress();
    }
@Override
    public final void onFailure(String error, boolean hadDialog) {
        // Ends the progress that shareCover started; the share is dropped.
        this.fragment.activity.stopProgress();
        ToastHelper.INSTANCE.showError((AppCompatActivity) this.fragment.activity, error);
    }

public final LibraryBookBottomSheetDialogFragment fragment;
  public final Bitmap bitmap;

    /**
     * bitmap may be null, which switches onSuccess to a text-only share.
     */
    public BookShareListener(LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment, Bitmap bitmap) {
        this.fragment = libraryBookBottomSheetDialogFragment;
        this.bitmap = bitmap;
    }
}
