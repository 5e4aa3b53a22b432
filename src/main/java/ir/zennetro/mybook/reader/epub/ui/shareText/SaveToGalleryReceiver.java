/*
 * A broadcast receiver that copies the image named by the "media_uri" string extra into the shared
 * Pictures collection as a new JPEG entry. It inserts a MediaStore row flagged as pending, streams
 * the source bytes into it, and then clears the flag so the image shows up. Any throwable after
 * the insert deletes the row before the error is passed on. Failures end in a log entry and a
 * short "Failed to save image" toast, while a missing extra does nothing at all.
 */
package ir.zennetro.mybook.reader.epub.ui.shareText;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ErrorLogger;

@StabilityInferred(parameters = 1)
public final class SaveToGalleryReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String stringExtra = intent.getStringExtra("media_uri");
        // Without the extra there is no URI, so the receiver returns silently with no toast.
        Uri parse = stringExtra != null ? Uri.parse(stringExtra) : null;
        if (parse != null) {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                // The name is "IMG_" plus the current millisecond clock and ".jpg", so two saves
                // in the same millisecond would ask for the same display name.
                String str = "IMG_" + System.currentTimeMillis() + ".jpg";
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", str);
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                // is_pending = 1 keeps the half-written row hidden from other apps until the copy
                // below finishes.
                contentValues.put("is_pending", (Integer) 1);
                Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null insert result skips the whole copy without a toast, because nothing was
                // thrown.
                if (insert != null) {
                    try {
                    InputStream openInputStream = contentResolver.openInputStream(parse);
                    // If the source cannot be opened, the new entry is deleted and the save fails.
                    if (openInputStream == null) {
                        throw new FileNotFoundException(stringExtra);
                    }
                    if (openInputStream != null) {
                        try {
                            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                            if (openOutputStream != null) {
                                try {
                                    ErrorLogger.copyStream(openInputStream, openOutputStream, 8192);
                                } catch (Throwable th) {
                                    // closeFinally closes the stream and attaches any close
                                    // failure to th as a suppressed exception, so the original
                                    // error is the one that gets rethrown.
                                    CloseableKt.closeFinally(openOutputStream, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(openOutputStream, null);
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(openInputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(openInputStream, null);
                    }
                    // Clearing first means the update only touches is_pending and leaves the name,
                    // MIME type and path as inserted.
                    contentValues.clear();
                    contentValues.put("is_pending", (Integer) 0);
                    contentResolver.update(insert, contentValues, null, null);
                    } catch (Throwable th) {
                        // The half-made row is removed so no empty pending entry is left behind.
                        // The rethrow then reaches the outer catch for logging and the toast.
                        contentResolver.delete(insert, null, null);
                        throw th;
                    }
                }
            } catch (Exception e) {
                // Only Exception is caught here, so an Error thrown during the copy propagates
                // after its row has been deleted.
                ErrorLogger.logError(e);
                Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
