package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Label;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.paging.PagingSource;

import carbon.widget.DropDown;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.H2;
import io.appmetrica.analytics.impl.Hn;

import ir.zennetro.mybook.dialogfragments.InAppReviewDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.mybook.slider.IntroSliderActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class stands in for many single-method interfaces. The mode fixed at construction decides
 * where each method forwards. Mode values that a method does not list fall through to its default
 * branch.
 */
public final class ExtractorDispatcher implements DrmSessionManager.DrmSessionReference, StringTransform, OnApplyWindowInsetsListener, Mapper, ListenerSet.Event, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, ViewHolderFactory, FunctionWithThrowable, Id3Decoder.FramePredicate, ActivityResultCallback, Transformer, ItemConsumer {
    public final int mode;

    @Override
    public void release() {
        ResourceReleaser.release();
    }

    /**
     * Returns the input unchanged.
     */
    @Override
    public String transform(String format) {
        int i = DropDown.C0;
        return format;
    }

    @Override
    public Object apply(Object obj) {
        // Any mode not listed treats obj as a StreamKey, so the caller must pass the type that
        // matches the mode.
        switch (this.mode) {
            case 4:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 15:
                return Label.fromBundle((Bundle) obj);
            case 16:
                Label label = (Label) obj;
                return label.toBundle();
            case 18:
                return H2.b((ActivityManager) obj);
            case 19:
                return Hn.b((Activity) obj);
            case 24:
                Throwable throwable = (Throwable) obj;
                // Fails fast on a null throwable before it is wrapped as a paging load error.
                Intrinsics.checkNotNullParameter(throwable, "it");
                return new PagingSource.LoadResult.Error<>(throwable);
            case 28:
                return MediaExtractorCompat.a((Extractor) obj);
            default:
                StreamKey streamKey = (StreamKey) obj;
                return streamKey.toBundle();
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    /**
     * Notifies each listener that the first frame was rendered.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is the granted flag from a permission request.
        IntroSliderActivity.handlePermissionResult((Boolean) obj);
    }

    @Override
    public void consume(Object obj) {
        switch (this.mode) {
            case 25:
                BookDto bookDto = (BookDto) obj;
                return;
            default:
                Event event = (Event) obj;
                return;
        }
    }

    @Override
    public String extract(Object obj) {
        // Modes 7 to 9 pick a specific version extractor. Any other mode uses the remaining one.
        switch (this.mode) {
            case 7:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 8:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 9:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI-aware overload is delegated with this, so it still uses the mode-based choice
        // below.
        return ExtractorsFactoryDelegate.createExtractors(this, uri, map);
    }

    @Override
    public Extractor[] createExtractors() {
        // Mode 6 yields no extractors. Unlisted modes default to Matroska.
        switch (this.mode) {
            case 6:
                return ExtractorsFactoryDelegate.emptyExtractors();
            case 11:
                return FlacExtractor.a();
            case 14:
                return FlvExtractor.a();
            case 17:
                return FragmentedMp4Extractor.b();
            default:
                return MatroskaExtractor.b();
        }
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDelegate.setSubtitleParserFactory(this, factory);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDelegate.setTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The mode picks the screen whose inset handling applies. Unlisted modes use the intro
        // slider's.
        switch (this.mode) {
            case 2:
                return EpubContentDialogFragment.applyWindowInsets(view, windowInsetsCompat);
            case 3:
                return EpubSearchViewDialogFragment.applyWindowInsets(view, windowInsetsCompat);
            case 21:
                return InAppReviewDialogFragment.applyWindowInsets(view, windowInsetsCompat);
            default:
                return IntroSliderActivity.onApplyInsets(view, windowInsetsCompat);
        }
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup) {
        // Mode 12 builds the loading row. Every other mode builds the library row.
        switch (this.mode) {
            case 12:
                return new LayoutViewHolder(viewGroup, R.layout.support_controller_item_loading, 2);
            default:
                return new LayoutViewHolder(viewGroup, R.layout.support_controller_item_library, 3);
        }
    }

    public ExtractorDispatcher(int i) {
        this.mode = i;
    }
}
