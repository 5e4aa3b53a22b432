/*
 * Static one-line wrappers around platform calls: MediaParser advance and setParameter with fixed
 * keys and Boolean.TRUE or a format list, ActivityManager's process-exit history, and
 * SdkExtensions version lookups. Each call goes straight to the framework, so exceptions and
 * handling of unknown keys come from it.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class MediaParserHelper {
   public static void advance(MediaParser parser, MediaParser.SeekableInputReader reader) throws IOException {
      parser.advance(reader);
   }

   public static void disableMatroskaCuesSeeking(MediaParser parser) {
      parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
   }

   public static void enableChunkIndexAsFormat(MediaParser parser) {
      parser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
   }

   public static void enableDummySeekMap(MediaParser parser) {
      parser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
   }

   public static void enableInBandCaptionOverride(MediaParser parser) {
      parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
   }

   public static List getHistoricalProcessExitReasons(ActivityManager manager) {
      // A null package with pid 0 and max 0 asks for every stored exit record of the calling app.
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   /**
    * Each lookup asks SdkExtensions afresh for the given extension id, with nothing cached here.
    */
   public static int getSdkExtensionVersion30() {
      return SdkExtensions.getExtensionVersion(30);
   }

   public static int getSdkExtensionVersion1000000() {
      return SdkExtensions.getExtensionVersion(1000000);
   }

   public static void setCaptionFormats(MediaParser parser, ArrayList formats) {
      parser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
   }

   /**
    * Generic form for any parameter key without a dedicated method here.
    */
   public static void setParameter(MediaParser parser, String name, Object value) {
      parser.setParameter(name, value);
   }
}
