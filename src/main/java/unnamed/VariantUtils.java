/*
 * Gathers unrelated helpers. Static methods build ByteString values from base64, hex, UTF-8 text
 * or a byte array, check that a byte range is well-formed UTF-8, and load a profile from JSON.
 * Instance methods implement many single-method interfaces, among them a snapshot equality policy,
 * shape and rectangle math, response buffering, byte copying, a clock and a sorted-map factory.
 * The static methods share no state, and the only instance field is kind, which only equivalent
 * and toString read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;

import androidx.compose.runtime.SnapshotMutationPolicy;

import com.facebook.Profile;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * In the shown code, kind changes only equivalent (1 referential, 16 never equal, else by value)
 * and toString. The three static instances differ by kind alone.
 */
public final class VariantUtils implements ValueConverter, SnapshotMutationPolicy, ErrorHandler2, PathFiller, CallbackRegistrar, ShapeMorpher, ValueEquivalence, ValueMerger, RemoteCall {
    public static VariantUtils cachedInstance = null;
    public static final VariantUtils referentialPolicy;
    public static final VariantUtils structuralPolicy;
    public static final VariantUtils neverEqualPolicy;
    public final int kind;

    static {
        referentialPolicy = new VariantUtils(1);
        structuralPolicy = new VariantUtils(3);
        neverEqualPolicy = new VariantUtils(16);
    }

    public VariantUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Accepts both the standard (+ /) and URL-safe (- _) alphabets. It returns null on any other
     * non-whitespace character or when the final group has only one character.
     */
    public static ByteString decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] alphabet = Base64Tables.ALPHABET;
        int length = str.length();
        // Trailing padding and whitespace are trimmed first, so only data characters count toward
        // the capacity estimate.
        while (length > 0) {
            char last = str.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // Each character carries 6 bits, so 8 characters give 48 bits, which is 6 bytes.
        // Whitespace inside the input makes this an overestimate, and the array is trimmed at the
        // end.
        int capacity = (int) ((length * 6L) / 8L);
        byte[] out = new byte[capacity];
        int inPos = 0;
        int charCount = 0;
        int word = 0;
        int outPos = 0;
        while (inPos < length) {
            char c = str.charAt(inPos);
            int bits;
            if ('A' <= c && c <= 'Z') {
                bits = c - 'A';
            } else if ('a' <= c && c <= 'z') {
                bits = c - 'a' + 26;
            } else if ('0' <= c && c <= '9') {
                bits = c - '0' + 52;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                // Whitespace inside the input is skipped
                inPos++;
                continue;
            } else {
                return null;
            }
            // Bits build up in word, and after every fourth character its low 24 bits hold three
            // whole bytes. For example, "TWFu" gives 19, 22, 5 and 46, which is 0x4D616E.
            word = (word << 6) | bits;
            charCount++;
            if (charCount % 4 == 0) {
                out[outPos++] = (byte) (word >> 16);
                out[outPos++] = (byte) (word >> 8);
                out[outPos++] = (byte) word;
            }
            inPos++;
        }
        // One leftover character is only 6 bits, too few for a byte, so it is rejected. Two
        // leftover characters yield one byte and three yield two.
        int remainder = charCount % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            // With two leftover characters the low 12 bits of word are 8 data bits plus 4 padding
            // bits. For example, "TQ" gives 0x4D0, which becomes 0x4D after the shifts.
            out[outPos++] = (byte) ((word << 12) >> 16);
        } else if (remainder == 3) {
            // Three leftover characters hold 18 bits, and shifting by 6 aligns them as a full
            // 24-bit group whose top two bytes are data.
            int shifted = word << 6;
            out[outPos++] = (byte) (shifted >> 16);
            out[outPos++] = (byte) (shifted >> 8);
        }
        // Trims the array when skipped whitespace or a partial final group produced fewer bytes
        // than estimated.
        if (outPos != capacity) {
            out = Arrays.copyOf(out, outPos);
            Intrinsics.checkNotNullExpressionValue(out, "copyOf(this, newSize)");
        }
        return new ByteString(out);
    }

    /**
     * Odd lengths throw. Each character pair becomes one byte, with the first character supplying
     * the high nibble.
     */
    public static ByteString decodeHex(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + str).toString());
        }
        int length = str.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            int high = CoroutineScopeFactory.hexDigit(str.charAt(offset)) << 4;
            result[i] = (byte) (CoroutineScopeFactory.hexDigit(str.charAt(offset + 1)) + high);
        }
        return new ByteString(result);
    }

    public static ByteString encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(CharsetHolder.UTF8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // The source string is kept on the result alongside the encoded bytes.
        byteString.utf8 = str;
        return byteString;
    }

    /**
     * The whole array is always copied, so later writes to bytes do not reach the returned
     * ByteString.
     */
    public static ByteString wrapCopy(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        StorageUtils.checkRange(bytes.length, 0, bytes.length);
        ListCopier.checkBounds(bytes.length, bytes.length);
        byte[] copy = Arrays.copyOfRange(bytes, 0, bytes.length);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(...)");
        return new ByteString(copy);
    }

    /**
     * Does nothing when there is no id. Missing name fields become empty strings through
     * optString, and link becomes a Uri only when present.
     */
    public static void fromJsonProfile(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) {
            return;
        }
        String link = json.optString("link", null);
        Profile profile = new Profile(id, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null);
        ComponentHolder.getInstance().setCurrentProfile(profile, true);
    }

    /**
     * Returns true when bytes from index up to limit form well-formed UTF-8. Bytes are signed, so
     * ASCII is 0 or above and continuation bytes are -128 to -65 (0x80 to 0xBF).
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skip the leading ASCII run
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        int state = 0;
        while (index < limit) {
            int byte1 = bytes[index++];
            if (byte1 >= 0) {
                continue;
            }
            // Lead bytes below -32 (0xE0) start two-byte sequences. Leads below -62 (0xC2) would
            // be overlong and are rejected.
            if (byte1 < -32) {
                // Two-byte sequence
                if (index >= limit) {
                    // A lead byte in the last position leaves state as that nonzero byte, so the
                    // result is false.
                    state = byte1;
                    break;
                }
                if (byte1 < -62 || bytes[index++] > -65) {
                    state = -1;
                    break;
                }
            } else if (byte1 < -16) {
                // Three-byte sequence
                if (index >= limit - 1) {
                    // When fewer bytes remain than the sequence needs, the tail check is handed to
                    // t.c.
                    state = com.google.android.gms.internal.measurement.t.c(bytes, index, limit);
                    break;
                }
                int byte2 = bytes[index++];
                // Rejects a second byte that is not a continuation, an overlong form after 0xE0
                // (second byte below 0xA0) and a surrogate after 0xED (second byte 0xA0 or above).
                if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)
                        || bytes[index++] > -65) {
                    state = -1;
                    break;
                }
            } else {
                // Four-byte sequence
                if (index >= limit - 2) {
                    state = com.google.android.gms.internal.measurement.t.c(bytes, index, limit);
                    break;
                }
                int byte2 = bytes[index++];
                // The shifted test rejects overlong forms after 0xF0 and code points above
                // U+10FFFF from 0xF4 or any higher lead.
                if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0
                        || bytes[index++] > -65 || bytes[index++] > -65) {
                    state = -1;
                    break;
                }
            }
        }
        return state == 0;
    }

    @Override
    public void registerCallbacks(boolean enabled) {
        if (enabled) {
            HashSet set = RequestLog.pending;
            if (FeatureFlags.isActive()) {
                Registry.register(12, new ThemeColorProvider());
                Registry.register(13, new InkReaderTheme(10));
            }
        }
    }

    @Override
    public boolean accepts(ShapeSegment shapeSegment) {
        return shapeSegment.start > shapeSegment.end;
    }

    @Override
    public void accept(Object client, Object result) {
        TaskCompletionSource source = (TaskCompletionSource) result;
        ((zzdu) client).zzB(source);
    }

    @Override
    public void doNothing(HashableKey key, ComponentHolder value) {
    }

    @Override
    public void fillPath(RectF rect, float amount, ShapeSegment shape) {
        // Raises the bottom by the segment's span times amount. For example, start 10, end 30 and
        // amount 0.5 move bottom up by 10.
        rect.bottom -= Math.abs(shape.end - shape.start) * amount;
    }

    @Override
    public File getFile(HashableKey key) {
        return null;
    }

    /**
     * The whole body is read into memory so the result stays usable after the source is closed.
     * The finally block closes the response even if reading fails.
     */
    @Override
    public Object convert(Object value) {
        SourceResponse sourceResponse = (SourceResponse) value;
        try {
            Buffer buffer = new Buffer();
            sourceResponse.source().readAllTo(buffer);
            return new BufferedResponseBody(sourceResponse.mediaType(), sourceResponse.contentLength(), buffer, 1);
        } finally {
            sourceResponse.close();
        }
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        switch (this.kind) {
            case 1:
                return first == second;
            case 16:
                return false;
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    @Override
    public byte[] copyBytes(int offset, int length, byte[] bytes) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public ShapeSegment createShape(float width, float left, float right, float fillRatio, float maxWidth, float minHeight, float maxHeight) {
        // scaleX and scaleY relate the computed scale to fillRatio and minHeight. For example,
        // scale 2, fillRatio 4 and minHeight 1 give 0.5 and 2, so maxWidth 10 becomes 5 and
        // maxHeight 3 becomes 6.
        float scale = ShapeMath.computeScale(fillRatio, minHeight, left, right, width, true);
        float scaleX = scale / fillRatio;
        float scaleY = scale / minHeight;
        return new ShapeSegment(scaleX, scaleY, scale, maxWidth * scaleX, scale, maxHeight * scaleY);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return SnapshotPolicies.mergeSnapshot(this, previous, current, applied);
    }

    @Override
    public Object createSortedMap() {
        return new TreeMap<>();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }
}
