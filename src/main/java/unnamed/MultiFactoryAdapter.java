/*
 * Single class that serves as several unrelated callbacks, with variant choosing the behaviour
 * inside each interface method. As a Function, variants 0 to 2 convert subtitle configurations and
 * stream keys to or from a Bundle. As an error consumer, variant 9 prints the throwable. As a
 * Realm schema function, variants 25 to 28 and the default set fields on migrated objects.
 * onFailure and the Realm cache accessor behave the same for every variant.
 */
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

public final class MultiFactoryAdapter implements OnFailureListener, Function, ObjectServerFacade.RealmCacheAccessor, RealmObjectSchema.Function {
    /**
     * The variant must suit the interface the instance is used through; a variant with no case in
     * apply(Object) or accept throws IllegalArgumentException.
     */
    public final int variant;

    public MultiFactoryAdapter(int variant) {
        this.variant = variant;
    }

    // the media3 ChunkExtractor/ProgressiveMediaExtractor/ExtractorsFactory methods, evaluate (Id3 frame predicate) and createInstance cut: decompiled library lambdas calling private members
    // createViewHolder cut: LayoutViewHolder exists nowhere and ViewHolderFactory is left out

    @Override
    public final Object apply(Object input) {
        switch (this.variant) {
            case 0:
                // Variant 0 writes a SubtitleConfiguration to a Bundle and variant 2 reads one
                // back; variant 1 reads a StreamKey.
                return ((MediaItem.SubtitleConfiguration) input).toBundle();
            case 1:
                return StreamKey.fromBundle((Bundle) input);
            case 2:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
            // 7 (Mp4Extractor's track mapper) and the Long mapper of WorkManager's preferences
            // were obfuscated library lambdas.
            default:
                throw new IllegalArgumentException("MultiFactoryAdapter variant " + this.variant);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // The switch has only a default branch, so every variant forwards the failure to
        // OtpFragment.
        switch (this.variant) {
            default:
                OtpFragment.onSmsRetrieverFailure(exc);
                return;
        }
    }

    /** The RxJava error handler MyBookApplication keeps (StorageUtils.factoryAdapter, variant 9). */
    public final void accept(Object obj) {
        switch (this.variant) {
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            // Variants 10 to 21 cut: LayoutAction (Compose/paging lambdas) is left out; 19 only cast to ApiResponse
            default:
                throw new IllegalArgumentException("MultiFactoryAdapter variant " + this.variant);
        }
    }

    @Override
    public final void apply(DynamicRealmObject dynamicRealmObject) {
        // Realm's schema transform calls this for each object of the class, so every write here
        // lands on every object the migration visits.
        switch (this.variant) {
            case 25:
                dynamicRealmObject.setBoolean("captureBlocked", false);
                return;
            case 26:
                dynamicRealmObject.setLong("sumDurationSeconds", 0L);
                return;
            case 27:
                dynamicRealmObject.setDate("downloadDate", dynamicRealmObject.getDate("lastOpennedDate"));
                return;
            case 28:
                dynamicRealmObject.setBoolean("isVisible", true);
                return;
            default:
                // Any variant outside 25 to 28 follows the linked book object and copies its
                // lastOpennedDate into this object's syncDate.
                dynamicRealmObject.setDate("syncDate", dynamicRealmObject.getObject("book").getDate("lastOpennedDate"));
                return;
        }
    }

    @Override
    public final Realm createRealmOrGetFromCache(RealmConfiguration realmConfiguration, OsSharedRealm.VersionID versionID) {
        switch (this.variant) {
            default:
                // The version id is not used, and every variant makes the same getInstance call.
                return Realm.getInstance(realmConfiguration);
        }
    }
}
