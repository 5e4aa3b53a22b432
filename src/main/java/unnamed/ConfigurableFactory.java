/*
 * Bundles many unrelated single-method callbacks into one class, and an integer kind decides what
 * each method does. Depending on the kind, a method builds transition animators, creates view
 * holders, picks media extractors, handles window insets or forwards to shared helpers. A caller
 * builds an instance with the kind it needs and uses it through the matching interface; methods
 * without a switch behave the same for every kind. For example, DEFAULT has kind 0, which reaches
 * the default branch everywhere: the default animator, a ListViewHolder, the AmrExtractor set and
 * the dialog-fragment insets handler.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Ao;

import ir.privazo.generics.base.BigCoverDialogFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit.Callback;

public final class ConfigurableFactory implements ExtractorsFactory, AnimatorSource, FunctionWithThrowable, ActivityResultCallback, ViewHolderFactory, OnApplyWindowInsetsListener, BitmapFactoryImageDecoder.BitmapDecoder {
    /**
     * Shared instance with kind 0. Its only field is final, so every caller that needs the default
     * behaviour can reuse it.
     */
    public static final ConfigurableFactory DEFAULT = new ConfigurableFactory(0);
    // Selects which of the merged behaviours each method performs.
    public final int kind;

    /**
     * Only the kind is stored, and every behaviour is chosen from it at call time.
     */
    public ConfigurableFactory(int i) {
        this.kind = i;
    }

    public final Animator createAnimator() {
        switch (this.kind) {
            // Kind 6 yields null, so callers using this kind must cope with having no animator.
            case 6:
                return null;
            // Kinds 7 to 13, 16 and 17 build a fresh TransitionAnimator on each call from one
            // recipe: an interpolator, an AnimatorTask callback bound to the animator, and an
            // update listener bound to it. The integer given to each helper picks its variant; for
            // example, kind 7 uses callback variant 4 and listener variant 3.
            case 7:
                TransitionAnimator transitionAnimator = new TransitionAnimator();
                transitionAnimator.setInterpolator(new FastOutLinearInInterpolator());
                transitionAnimator.callback = new AnimatorTask(transitionAnimator, 4);
                transitionAnimator.addUpdateListener(new AnimatorUpdateHandler(transitionAnimator, 3));
                return transitionAnimator;
            case 8:
                TransitionAnimator transitionAnimator2 = new TransitionAnimator();
                transitionAnimator2.setInterpolator(new LinearOutSlowInInterpolator());
                transitionAnimator2.callback = new AnimatorTask(transitionAnimator2, 2);
                transitionAnimator2.addUpdateListener(new AnimatorUpdateHandler(transitionAnimator2, 1));
                return transitionAnimator2;
            case 9:
                TransitionAnimator transitionAnimator3 = new TransitionAnimator();
                transitionAnimator3.setInterpolator(new FastOutLinearInInterpolator());
                transitionAnimator3.callback = new AnimatorTask(transitionAnimator3, 1);
                transitionAnimator3.addUpdateListener(new AnimatorUpdateHandler(transitionAnimator3, 0));
                return transitionAnimator3;
            // Kinds 10 and 11 pass the same interpolator instance to setInterpolator and to
            // InterpolatedUpdateHandler, so the animator and its listener share one easing object.
            case 10:
                TransitionAnimator transitionAnimator4 = new TransitionAnimator();
                AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                transitionAnimator4.setInterpolator(accelerateDecelerateInterpolator);
                transitionAnimator4.callback = new AnimatorTask(transitionAnimator4, 0);
                transitionAnimator4.addUpdateListener(new InterpolatedUpdateHandler(transitionAnimator4, accelerateDecelerateInterpolator, 0));
                return transitionAnimator4;
            case 11:
                TransitionAnimator transitionAnimator5 = new TransitionAnimator();
                AccelerateDecelerateInterpolator accelerateDecelerateInterpolator2 = new AccelerateDecelerateInterpolator();
                transitionAnimator5.setInterpolator(accelerateDecelerateInterpolator2);
                transitionAnimator5.callback = new AnimatorTask(transitionAnimator5, 6);
                transitionAnimator5.addUpdateListener(new InterpolatedUpdateHandler(transitionAnimator5, accelerateDecelerateInterpolator2, 1));
                return transitionAnimator5;
            case 12:
                TransitionAnimator transitionAnimator6 = new TransitionAnimator();
                transitionAnimator6.setInterpolator(new LinearOutSlowInInterpolator());
                transitionAnimator6.callback = new AnimatorTask(transitionAnimator6, 11);
                transitionAnimator6.addUpdateListener(new AnimatorUpdateHandler(transitionAnimator6, 9));
                return transitionAnimator6;
            case 13:
                TransitionAnimator transitionAnimator7 = new TransitionAnimator();
                transitionAnimator7.setInterpolator(new FastOutLinearInInterpolator());
                transitionAnimator7.callback = new AnimatorTask(transitionAnimator7, 7);
                transitionAnimator7.addUpdateListener(new AnimatorUpdateHandler(transitionAnimator7, 5));
                return transitionAnimator7;
            // Kinds 14 and 15 return whatever AnalyticsHelperQ builds, and no callback or listener
            // is attached here.
            case 14:
                return AnalyticsHelperQ.createAnimator();
            case 15:
                return AnalyticsHelperQ.createAlternateAnimator();
            case 16:
                TransitionAnimator transitionAnimator8 = new TransitionAnimator();
                transitionAnimator8.setInterpolator(new DecelerateInterpolator());
                transitionAnimator8.callback = new AnimatorTask(transitionAnimator8, 8);
                transitionAnimator8.addUpdateListener(new AnimatorUpdateHandler(transitionAnimator8, 6));
                return transitionAnimator8;
            case 17:
                TransitionAnimator transitionAnimator9 = new TransitionAnimator();
                transitionAnimator9.setInterpolator(new DecelerateInterpolator());
                transitionAnimator9.callback = new AnimatorTask(transitionAnimator9, 10);
                transitionAnimator9.addUpdateListener(new AnimatorUpdateHandler(transitionAnimator9, 8));
                return transitionAnimator9;
            // Any kind not listed above, including 0, gets the default animator from
            // AnalyticsHelperQ.
            default:
                return AnalyticsHelperQ.createDefaultAnimator();
        }
    }

    /**
     * Only casts the argument to the type expected for the kind. A value of another type throws
     * ClassCastException, and nothing else happens.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3:
                ApiResponse apiResponse = (ApiResponse) obj;
                return;
            case 20:
                Throwable error = (Throwable) obj;
                return;
            default:
                Throwable throwable = (Throwable) obj;
                return;
        }
    }

    /**
     * Behaves the same for every kind: the argument must be a UserManager, and the result is
     * whatever Ao.a returns for it.
     */
    @Override
    public final Object apply(Object obj) {
        return Ao.a((UserManager) obj);
    }

    /**
     * Kind 23 gives a ProgressViewHolder2, and kinds 27 and 28 build LayoutViewHolders for
     * item_info and item_general. Every other kind gets a ListViewHolder with variant 1.
     */
    @Override
    public final ViewHolder createViewHolder(ViewGroup viewGroup) {
        switch (this.kind) {
            case 23:
                return new ProgressViewHolder2(viewGroup);
            case 27:
                return new LayoutViewHolder(viewGroup, R.layout.item_info, 1);
            case 28:
                return new LayoutViewHolder(viewGroup, R.layout.item_general, 0);
            default:
                return new ListViewHolder(viewGroup, 1);
        }
    }

    /**
     * Picks one extractor class per kind: 1 for Ac3Extractor, 2 for Ac4Extractor and 4 for
     * AdtsExtractor. Every other kind, including 0, uses AmrExtractor.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            case 1:
                return Ac3Extractor.a();
            case 2:
                return Ac4Extractor.a();
            case 4:
                return AdtsExtractor.a();
            default:
                return AmrExtractor.a();
        }
    }

    /**
     * Forwards this factory, with the uri and the map, to ExtractorsFactoryDelegate, whatever the
     * kind.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.kind;
        return ExtractorsFactoryDelegate.createExtractors(this, uri, map);
    }

    /**
     * Behaves the same for every kind, and the arguments are passed to Factory.a with the int
     * first and the bytes second.
     */
    @Override
    public final Bitmap decode(byte[] bArr, int i) throws ImageDecoderException {
        return BitmapFactoryImageDecoder.Factory.a(i, bArr);
    }

    /**
     * Returns the delegate's result, which is not necessarily this instance.
     */
    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDelegate.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean result = (Boolean) obj;
    }

    /**
     * Kind 24 passes the view and its system-bar insets to ViewUtils2.applyInsetsPadding and
     * returns the same insets object, so this listener does not consume them. Other kinds use
     * BigCoverDialogFragment's handler.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 24:
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                ViewUtils2.applyInsetsPadding(view, insets);
                return windowInsetsCompat;
            default:
                return BigCoverDialogFragment.applyWindowInsets(view, windowInsetsCompat);
        }
    }

    /**
     * Like the transcoding setter, this returns the delegate's result rather than this instance.
     */
    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDelegate.setSubtitleParserFactory(this, factory);
    }

    /**
     * Only the kind is kept; the Callback argument is not stored.
     */
    public ConfigurableFactory(Callback callback, int i) {
        this.kind = i;
    }
}
