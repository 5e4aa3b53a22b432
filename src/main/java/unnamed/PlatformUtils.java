/*
 * Static helpers that build Android media and pointer objects and complete a CompletableFuture
 * normally or exceptionally.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.view.PointerIcon;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class PlatformUtils {
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        // Both arguments are zero: no encrypted blocks and no skipped blocks in the pattern.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static PointerIcon createSystemIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void completeFuture(CompletableFuture completableFuture, Object t) {
        // Completing a future that is already done has no effect, and the returned flag is ignored
        // here and in the two methods below.
        completableFuture.complete(t);
    }

    public static void failFuture(CompletableFuture completableFuture, Throwable e) {
        completableFuture.completeExceptionally(e);
    }

    public static void failFutureWithHttpError(CompletableFuture completableFuture, HttpException e) {
        // The retrofit HttpException becomes the failure cause unchanged, so callers can read its
        // HTTP details from the exception.
        completableFuture.completeExceptionally(e);
    }
}
