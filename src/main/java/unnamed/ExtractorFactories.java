package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public abstract class ExtractorFactories {
    /**
     * Ignores uri and map and returns the factory's default extractors.
     */
    public static Extractor[] createExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }

    public static Extractor[] emptyExtractors() {
        // Returns a new zero-length array on each call.
        return new Extractor[0];
    }
}
