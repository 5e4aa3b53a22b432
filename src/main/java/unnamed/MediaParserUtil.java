/*
 * Static wrappers around Android MediaParser, SdkExtensions and ActivityManager calls added in API
 * level 30, keeping each platform call in one place. The setters pass a Boolean or a list straight
 * to MediaParser.setParameter under a fixed parameter key. The remaining methods return an
 * extension version, return the process exit history, or advance the parser by one step.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class MediaParserUtil {
    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", bool);
    }

    public static void setInBandCryptoInfo(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", bool);
    }

    public static void setIncludeSupplementalData(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", bool);
    }

    public static int getExtensionVersion30() {
        // Returns the extension version the device reports for SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package name, pid 0 and max count 0 ask for exit records of every process of the
        // calling package, with no limit on how many are returned.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void advance(MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        // advance reads from the given input reader; any IOException it throws is passed on to the
        // caller.
        mediaParser.advance(inputReaderAdapterV30);
    }

    public static void setDisableCuesSeeking(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", bool);
    }

    /**
     * The list object itself is passed as the parameter value; no copy is made here.
     */
    public static void setExposeCaptionFormats(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static int getExtensionVersionLatest() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void setExposeDummySeekMap(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", bool);
    }

    public static void setExposeChunkIndexAsMediaFormat(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", bool);
    }
}
