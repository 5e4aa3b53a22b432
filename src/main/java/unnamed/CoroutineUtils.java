package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers of the decompiled suspend code (launch with Kotlin's default arguments,
 * Result failures) and the view animation helpers that reach this name.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Launches the block in the scope (Kotlin's launch with its defaults: DEFAULT start). */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int defaultsMask) {
        CoroutineContext ctx = context != null ? context : EmptyCoroutineContext.INSTANCE;
        return BuildersKt.launch(scope, ctx, start == 1 ? CoroutineStart.LAZY : CoroutineStart.DEFAULT,
                (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block) {
        return launch(scope, context, start, block, 3);
    }

    /** Starts the block in the scope and gives its result later. */
    @SuppressWarnings("unchecked")
    public static Deferred<Object> startAsync(CoroutineScope scope, Object block) {
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Object>, ?>) block);
    }

    /** Resumes the continuation with the exception and reports that the call suspended. */
    public static Object failResult(Exception exception, kotlin.coroutines.Continuation<Object> continuation) {
        continuation.resumeWith(ResultKt.createFailure(exception));
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Plays the animation resource on each view. */
    public static void animateViews(int animRes, View... views) {
        for (View view : views) {
            if (view != null) {
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
                view.startAnimation(animation);
            }
        }
    }

    /** Moves each view along x to the offset. */
    public static void translateViews(float translationX, View... views) {
        for (View view : views) {
            if (view != null) {
                view.animate().translationX(translationX).setDuration(200L).start();
            }
        }
    }

    /** The drawable drawn into a bitmap of the pool at the size. */
    public static Bitmap toBitmapResource(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Drawable drawable, int width, int height) {
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
