package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.work.impl.utils.PreferenceUtils;

import com.google.android.gms.tasks.OnFailureListener;

import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsSharedRealm;

import ir.privazo.register.otp.OtpFragment;

import java.util.List;
import java.util.Map;

/**
 * One class standing in for many single-method interfaces, with variant picking the behavior. Each
 * method reads variant separately, so the same number can mean different things in different
 * methods.
 */
public final class MultiFactoryAdapter implements ValueMapper, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, ExtractorsFactory, Id3Decoder.FramePredicate, AnimatorSource, ViewHolderFactory, OnFailureListener, Function, ObjectServerFacade.RealmCacheAccessor, ObjectServerFacade.RealmInstanceFactory, RealmObjectSchema.Function {
    public final int variant;

    public MultiFactoryAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object input) {
        // Input must match the variant: SubtitleConfiguration for 0, Bundle for 1 and 2, Track for
        // 7, and Long for any other value. Otherwise the cast throws.
        switch (this.variant) {
            case 0:
                return ((MediaItem.SubtitleConfiguration) input).toBundle();
            case 1:
                return StreamKey.fromBundle((Bundle) input);
            case 2:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
            case 7:
                return Mp4Extractor.a((Track) input);
            default:
                return PreferenceUtils.a((Long) input);
        }
    }

    @Override
    public final ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean z) {
        return ChunkFactoryDefaults.parseSubtitlesDuringExtraction(this, z);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        // Both branches delegate identically.
        switch (this.variant) {
            case 8:
                return ExtractorsFactoryDelegate.setTextTrackTranscodingEnabled(this, z);
            default:
                return ExtractorsFactoryDelegate.setTextTrackTranscodingEnabled(this, z);
        }
    }

    @Override
    public final Format getOutputTextFormat(Format format) {
        return ChunkFactoryDefaults.getOutputTextFormat(this, format);
    }

    @Override
    public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return Mp3Extractor.b(i, i1, i2, i3, i4);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Only one behavior exists here, whatever the variant.
        switch (this.variant) {
            default:
                return MediaParserExtractorAdapter.a(playerId);
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Variant 5 gives MP3, 8 gives MP4 and 11 gives Ogg. Every other variant gives the PS
        // extractors.
        switch (this.variant) {
            case 5:
                return Mp3Extractor.a();
            case 8:
                return Mp4Extractor.c();
            case 11:
                return OggExtractor.a();
            default:
                return PsExtractor.a();
        }
    }

    @Override
    public final ChunkExtractor.Factory setSubtitleParserFactory_2(SubtitleParser.Factory factory) {
        return ChunkFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        switch (this.variant) {
            case 8:
                return ExtractorsFactoryDelegate.setSubtitleParserFactory(this, factory);
            default:
                return ExtractorsFactoryDelegate.setSubtitleParserFactory(this, factory);
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.variant) {
            case 8:
                return ExtractorsFactoryDelegate.createExtractors(this, uri, map);
            default:
                return ExtractorsFactoryDelegate.createExtractors(this, uri, map);
        }
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int type, Format format, boolean flag, List formats, TrackOutput output, PlayerId playerId) {
        return MediaParserChunkExtractor.a(type, format, flag, formats, output, playerId);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Every variant handles failures the same way.
        switch (this.variant) {
            default:
                OtpFragment.handleFailure(exc);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                LayoutAction.PRINT_STACK_C.invoke(obj);
                return;
            case 15:
                LayoutAction.LOG_ERROR_A.invoke(obj);
                return;
            case 16:
                LayoutAction.LOG_ERROR_B.invoke(obj);
                return;
            case 17:
                LayoutAction.PRINT_STACK_A.invoke(obj);
                return;
            case 18:
                LayoutAction.LOG_ERROR_C.invoke(obj);
                return;
            case 19:
                // Only performs the cast, so a value other than ApiResponse throws. Nothing else
                // is done.
                ApiResponse apiResponse = (ApiResponse) obj;
                return;
            case 20:
                LayoutAction.PRINT_STACK_B.invoke(obj);
                return;
            case 21:
                LayoutAction.LOG_ERROR_D.invoke(obj);
                return;
        }
    }

    @Override
    public final Realm createInstance(OsSharedRealm osSharedRealm) {
        switch (this.variant) {
            default:
                return Realm.createInstance(osSharedRealm);
        }
    }

    @Override
    public final void apply(DynamicRealmObject dynamicRealmObject) {
        switch (this.variant) {
            // These Realm migration steps set fields to starting values. Field names are matched
            // by string, so they must stay exactly as written.
            case 25:
                dynamicRealmObject.setBoolean("captureBlocked", false);
                return;
            case 26:
                dynamicRealmObject.setLong("sumDurationSeconds", 0L);
                return;
            case 27:
                // Copies the existing date into the new field rather than using a default.
                dynamicRealmObject.setDate("downloadDate", dynamicRealmObject.getDate("lastOpennedDate"));
                return;
            case 28:
                dynamicRealmObject.setBoolean("isVisible", true);
                return;
            default:
                // Takes the date from the linked book object, so each row needs that link set.
                dynamicRealmObject.setDate("syncDate", dynamicRealmObject.getObject("book").getDate("lastOpennedDate"));
                return;
        }
    }

    @Override
    public final Realm createRealmOrGetFromCache(RealmConfiguration realmConfiguration, OsSharedRealm.VersionID versionID) {
        switch (this.variant) {
            default:
                return Realm.a(realmConfiguration, versionID);
        }
    }

    @Override
    public final ViewHolder createViewHolder(ViewGroup viewGroup) {
        switch (this.variant) {
            default:
                // Every variant builds the same view holder.
                return new LayoutViewHolder(viewGroup, 2131558488, 4);
        }
    }
}
