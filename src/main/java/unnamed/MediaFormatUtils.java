/*
 * Static helpers that read MediaFormat entries with a fixed fallback when a key is absent, plus
 * factories for performance points and a media session. Each getter uses the two-argument
 * getInteger, getFloat or getLong, and those default-value overloads need API 29 or later.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

public abstract class MediaFormatUtils {
    public static int getRotationDegrees(MediaFormat mediaFormat) {

        // Missing rotation, encoder delay and padding read as 0. Sample rate, frame rate, bit
        // rate, sizes and the other lookups fall back to -1, so callers must treat -1 as absent.
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {

        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {

        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat mediaFormat) {

        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {

        return mediaFormat.getFloat(MediaFormat.KEY_FRAME_RATE, -1.0f);
    }

    public static int getBitrate(MediaFormat mediaFormat) {

        return mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }

    /**
     * Generic lookup for any integer key, with 0 as the fallback.
     */
    public static int getIntegerOr(MediaFormat mediaFormat, String key) {

        return mediaFormat.getInteger(key, 0);
    }

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {

        // A missing offset reads as Long.MAX_VALUE, which compares larger than any real offset.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // Fixed point of 1280x720 at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static android.media.session.MediaSession createMediaSession(Context context) {
        // The session is created with a fixed tag string and a null session-info Bundle.
        return new android.media.session.MediaSession(context, "ir.privazo.player.service.MEDIA_SESSION_TAG", null);
    }

    public static void noOp() {
        // No-op
    }

    public static void removeCodecsString(MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }

    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        // Falls back to 1.0, a square-pixel ratio, when the key is missing.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {

        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int getWidth(MediaFormat mediaFormat) {

        return mediaFormat.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }
}
