/*
 * One class serving ten interfaces, with kind deciding nothing except the toString text. It holds
 * file helpers (delete, recursive delete of contents, rename, exists), small factories for a
 * ByteArrayInputStream, an ArrayDeque and a FactoryItem, a 0 to 59 range check, a Play services
 * last-location call, and static helpers that show a two-step feature highlight on the audio
 * player screen once, tracked by a SharedPreferences flag. deleteFile and renameFile raise
 * IOException through sneakyThrow, so callers can receive it even though neither method declares
 * it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

public final class FileSystemImpl implements FileSystemBackend, ByteArrayConverter, ErrorHandler2, FlipCallback, CacheKeyUpdater, InstanceFactory, DequeSupplier, zas, RemoteCall, zze {
    /**
     * SYSTEM's kind 1 is the only kind with its own toString text.
     */
    public static final FileSystemImpl SYSTEM = new FileSystemImpl(1);
    public static final FileSystemImpl DEFAULT_INSTANCE = new FileSystemImpl(15);
    public final int kind;

    public FileSystemImpl(int kind) {
        this.kind = kind;
    }

    public static TapTargetBuilder buildFeatureHighlight(int anchorViewId, AudioPlayerActivity activity, String title, String description) {
        View anchor = activity.findViewById(anchorViewId);
        Typeface typeface = ResourcesCompat.getFont(activity, 2131296256);
        // A missing anchor view gives null, but only after the font has already been loaded.
        if (anchor == null) {
            return null;
        }
        TapTargetBuilder builder = new TapTargetBuilder(anchor, title, description);
        builder.primaryColorRes = 2131100078;
        builder.accentColorRes = 2131100686;
        builder.textSizeSp = 14;
        builder.titleColorRes = 2131100686;
        builder.descriptionColorRes = 2131100686;
        // A null font throws only when the anchor exists; with no anchor the method returned null
        // before reaching this check.
        if (typeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        builder.titleTypeface = typeface;
        builder.descriptionTypeface = typeface;
        builder.dimColorRes = 2131099699;
        builder.drawShadow = true;
        builder.cancelable = false;
        builder.targetRadius = 72;
        return builder;
    }

    public static void showFeatureDiscoveryOnce(AudioPlayerActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SharedPreferences prefs = activity.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0);
        // Once the flag has been written, every later call returns here.
        if (prefs.getBoolean("keyFeatureDiscoveryDisplayed", false)) {
            return;
        }
        String string = activity.getString(2131953059);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = activity.getString(2131953058);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        TapTargetBuilder layout = buildFeatureHighlight(2131364500, activity, string, string2);
        String string3 = activity.getString(2131953085);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = activity.getString(2131953084);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        TapTargetBuilder layout2 = buildFeatureHighlight(2131364624, activity, string3, string4);
        // Both anchors must be found; if either is missing nothing is shown and the flag stays
        // false, so a later call tries again.
        if (layout == null || layout2 == null) {
            return;
        }
        // Shows the first highlight with a TapTargetListener that is handed the second builder.
        f97.g(activity, layout, new TapTargetListener(1, activity, layout2));
        // Written after the highlight starts; apply stores the flag asynchronously.
        activity.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0).edit().putBoolean("keyFeatureDiscoveryDisplayed", true).apply();
    }

    @Override
    public void setAudioFlag(boolean flag) {
        if (flag) {
            AudioFlags.enabled.set(true);
        } else {
            AudioFlags.enabled.set(false);
        }
    }

    @Override
    public Class getDataType() {
        return InputStream.class;
    }

    @Override
    public void accept(Object client, Object completionSource) {
        // Builds a default LastLocationRequest; client and completionSource are cast to zzdu and
        // TaskCompletionSource, so other types throw ClassCastException.
        LastLocationRequest.Builder builder = new LastLocationRequest.Builder();
        ((zzdu) client).zzq(builder.build(), (TaskCompletionSource) completionSource);
    }

    @Override
    public boolean isInRange(int value) {
        // Example: 0 and 59 pass, while -1 and 60 fail.
        return value >= 0 && value < 60;
    }

    @Override
    public void updateKey(byte[] keyBytes, Object value, MessageDigest key) {
    }

    @Override
    public Object create() {
        return new FactoryItem();
    }

    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    public void deleteFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Succeeds when the delete worked or the file was already absent, and throws only when the
        // file still exists afterwards.
        if (file.delete() || !file.exists()) {
            return;
        }
        throw sneakyThrow(new IOException(Intrinsics.stringPlus("failed to delete ", file)));
    }

    public void deleteRecursively(File fileOrDirectory) throws IOException {
        // listFiles gives null for a non-directory or a read error, and both cases are reported as
        // not readable.
        File[] files = fileOrDirectory.listFiles();
        if (files == null) {
            throw new IOException(Intrinsics.stringPlus("not a readable directory: ", fileOrDirectory));
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory; fileOrDirectory itself is left in place, and only its contents are
                // removed.
                deleteRecursively(file);
            }
            if (!file.delete()) {
                throw new IOException(Intrinsics.stringPlus("failed to delete ", file));
            }
        }
    }

    public boolean exists(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.exists();
    }

    public void renameFile(File source, File target) {
        Intrinsics.checkNotNullParameter(source, "from");
        Intrinsics.checkNotNullParameter(target, "to");
        // Clears the target first because renameTo may fail when the target exists; a non-empty
        // target directory makes deleteFile throw before any rename is tried.
        deleteFile(target);
        if (source.renameTo(target)) {
            return;
        }
        throw sneakyThrow(new IOException("failed to rename " + source + " to " + target));
    }

    @Override
    public Object get() {
        return new ArrayDeque();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "FileSystem.SYSTEM";
            default:
                return super.toString();
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception leaves without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
