/*
 * Packs many ExoPlayer, AndroidX and local callback interfaces into one class, and the int given
 * to the constructor picks which static factory or helper each method hands off to. The final
 * variant field is the only state, and several methods ignore it and always call one helper.
 * Variant numbers overlap between interfaces, so one value means different things per method: 10
 * selects the WAV extractor for createExtractors, Mp3Extractor.b for evaluate and an
 * accelerate-decelerate animator for createAnimator. Each switch has a default arm, so no switch
 * rejects an unknown variant.
 */
package unnamed;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PreferenceUtils;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.video.ColorInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public final class ComponentFactory3 implements Consumer, DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, CacheKeyFactory, DebugViewProvider, Interpolator, Function, TargetAnimatorFactory, ViewGroupHolderFactory, IndexedFactory {
    // Selects which behaviour each implemented method dispatches to.
    public final int variant;

    /**
     * Ignores variant and always returns NoDebugView's surface for the requested width and height.
     */
    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return NoDebugView.getSurfaceView(width, height);
    }

    /**
     * The cast is unconditional, so any argument other than a
     * DrmSessionEventListener.EventDispatcher throws ClassCastException; for every variant it
     * fires the keys-restored event on that dispatcher.
     */
    @Override
    public final void accept(Object obj) {
        DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
        eventDispatcher.drmKeysRestored();
    }

    /**
     * Ignores variant and delegates straight to NoOpReleaser.
     */
    @Override
    public final void release() {
        NoOpReleaser.release();
    }

    /**
     * The key comes only from DataSpecKeys, whatever the variant.
     */
    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return DataSpecKeys.getCacheKey(dataSpec);
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Variant 2 takes DefaultExtractorsFactory.b; every other value, including 0, falls to a.
        switch (this.variant) {
            case 2:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.a();
        }
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEmsgTrack, List captionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Only variant 23 builds a BundledChunkExtractor; every other value builds a
        // MediaParserChunkExtractor, and both receive all six arguments unchanged.
        switch (this.variant) {
            case 23:
                return BundledChunkExtractor.a(trackType, format, enableEmsgTrack, captionFormats, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(trackType, format, enableEmsgTrack, captionFormats, trackOutput, playerId);
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Variant 4 returns the combined default set from ExtractorFactories, while 5 to 18 each
        // return one format's extractor. Case 10 shares the default arm, so a value outside 4 to
        // 18, such as 0 or 99, also yields WavExtractor's array.
        switch (this.variant) {
            case 4:
                return ExtractorFactories.createDefaultExtractors();
            case 5:
                return AmrExtractor.a();
            case 6:
                return FlacExtractor.a();
            case 7:
                return FlvExtractor.a();
            case 8:
                return MatroskaExtractor.a();
            case 9:
                return Mp3Extractor.a();
            case 10:
            default:
                return WavExtractor.a();
            case 11:
                return FragmentedMp4Extractor.a();
            case 12:
                return Mp4Extractor.b();
            case 13:
                return OggExtractor.a();
            case 14:
                return Ac3Extractor.a();
            case 15:
                return Ac4Extractor.a();
            case 16:
                return AdtsExtractor.a();
            case 17:
                return PsExtractor.a();
            case 18:
                return TsExtractor.a();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int current = this.variant;
        // Hands this instance, with the URI and the header map, to ExtractorFactories, so the
        // result still depends on this object's variant.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Variant 10 uses Mp3Extractor's ID3 frame predicate and any other value uses
        // Id3Decoder's; both get the major version and the four id values unchanged.
        switch (this.variant) {
            case 10:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            default:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public final ViewGroupHolder createHolder(ViewGroup group) {
        // Variants 23 and 24 build IndexedGroupHolder with a second argument of 1 and 0, and 25
        // and 26 do the same for ModeGroupHolder. Variant 28 and every unlisted value both get a
        // SimpleGroupHolder.
        switch (this.variant) {
            case 23:
                return new IndexedGroupHolder(group, 1);
            case 24:
                return new IndexedGroupHolder(group, 0);
            case 25:
                return new ModeGroupHolder(group, 1);
            case 26:
                return new ModeGroupHolder(group, 0);
            case 28:
                return new SimpleGroupHolder(group);
            default:
                return new SimpleGroupHolder(group);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Variants 21 and 22 restore an ad playback state and an ad group, and 25 and 26 a cue and
        // a cue group. Variants 23, 24 and 27 share the default arm, so they and any unmatched
        // value parse the bundle as ColorInfo.
        switch (this.variant) {
            case 21:
                return AdPlaybackState.a(bundle);
            case 22:
                return AdPlaybackState.AdGroup.a(bundle);
            case 23:
            case 24:
            case 27:
            default:
                return ColorInfo.a(bundle);
            case 25:
                return Cue.a(bundle);
            case 26:
                return CueGroup.a(bundle);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 7 casts the argument to List for WorkSpec.a; any other variant casts it to Long,
        // so a non-null value of another type throws ClassCastException there.
        switch (this.variant) {
            case 7:
                return WorkSpec.a((List) obj);
            default:
                return PreferenceUtils.a((Long) obj);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // Variants 0 to 5 each select a distinct Transition helper; 6 and above, and negative
        // values, use Transition.e.
        switch (this.variant) {
            case 0:
                return Transition.c(f);
            case 1:
                return Transition.d(f);
            case 2:
                return Transition.a(f);
            case 3:
                return Transition.b(f);
            case 4:
                return Transition.g(f);
            case 5:
                return Transition.h(f);
            default:
                return Transition.e(f);
        }
    }

    /**
     * Most arms set up a new TargetValueAnimator the same way: an interpolator, then the callback
     * field, then an update listener. Each arm passes its own int code to the listener classes.
     */
    public final Animator createAnimator() {
        switch (this.variant) {
            // Variants 9 and 14 return null, so callers must cope with having no animator.
            case 9:
                return null;
            case 10: {
                TargetValueAnimator animator = new TargetValueAnimator();
                // One interpolator instance is set on the animator and also given to
                // InterpolatedUpdateListener, so both use the same easing object.
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                animator.setInterpolator(interpolator);
                animator.callback = new TargetListener(animator, 1);
                animator.addUpdateListener(new InterpolatedUpdateListener(animator, interpolator, 0));
                return animator;
            }
            case 11: {
                TargetValueAnimator animator = new TargetValueAnimator();
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                animator.setInterpolator(interpolator);
                // Differs from variant 10 only in the codes: 3 for TargetListener and 1 for
                // InterpolatedUpdateListener.
                animator.callback = new TargetListener(animator, 3);
                animator.addUpdateListener(new InterpolatedUpdateListener(animator, interpolator, 1));
                return animator;
            }
            case 12: {
                TargetValueAnimator animator = new TargetValueAnimator();
                animator.setInterpolator(new LinearOutSlowInInterpolator());
                animator.callback = new TargetListener(animator, 4);
                animator.addUpdateListener(new TargetUpdateListener(animator, 3));
                return animator;
            }
            case 13: {
                TargetValueAnimator animator = new TargetValueAnimator();
                animator.setInterpolator(new FastOutLinearInInterpolator());
                animator.callback = new TargetListener(animator, 5);
                animator.addUpdateListener(new TargetUpdateListener(animator, 4));
                return animator;
            }
            case 14:
                return null;
            case 15:
                // Variants 15, 16 and 19 leave the whole animator to Checks, for enter, exit and
                // change respectively.
                return Checks.createEnterAnimator();
            case 16:
                return Checks.createExitAnimator();
            case 17: {
                TargetValueAnimator animator = new TargetValueAnimator();
                animator.setInterpolator(new DecelerateInterpolator());
                animator.callback = new TargetListener(animator, 2);
                animator.addUpdateListener(new TargetUpdateListener(animator, 2));
                return animator;
            }
            case 18: {
                TargetValueAnimator animator = new TargetValueAnimator();
                animator.setInterpolator(new DecelerateInterpolator());
                animator.callback = new TargetListener(animator, 0);
                animator.addUpdateListener(new TargetUpdateListener(animator, 1));
                return animator;
            }
            case 19:
                return Checks.createChangeAnimator();
            case 20: {
                TargetValueAnimator animator = new TargetValueAnimator();
                animator.setInterpolator(new FastOutLinearInInterpolator());
                animator.callback = new TargetListener(animator, 7);
                animator.addUpdateListener(new TargetUpdateListener(animator, 6));
                return animator;
            }
            case 21: {
                TargetValueAnimator animator = new TargetValueAnimator();
                animator.setInterpolator(new LinearOutSlowInInterpolator());
                animator.callback = new TargetListener(animator, 8);
                animator.addUpdateListener(new TargetUpdateListener(animator, 7));
                return animator;
            }
            default: {
                // Variant 22 and every unlisted value, including 0 to 8, get a fast-out-linear-in
                // animator whose callback is a GravityTargetListener given 80 rather than a
                // TargetListener.
                TargetValueAnimator animator = new TargetValueAnimator();
                animator.setInterpolator(new FastOutLinearInInterpolator());
                animator.callback = new GravityTargetListener(animator, 80);
                animator.addUpdateListener(new TargetUpdateListener(animator, 0));
                return animator;
            }
        }
    }

    /**
     * The variant is fixed once here, and its range is not checked.
     */
    public ComponentFactory3(int variant) {
        this.variant = variant;
    }
}
