/*
 * Encodes bytes as Base64-style text into a StringBuilder, using a caller-supplied 64-character
 * alphabet and an optional padding character. The constructor builds an EncodingAlphabet from the
 * characters. encode consumes whole three-byte groups, four output characters each, and hands any
 * one- or two-byte tail to the inherited encodeRemainder.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzam;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
        public Base64Encoder(String name, String alphabetChars, Character paddingChar) {
            super(new EncodingAlphabet(name, alphabetChars.toCharArray()), paddingChar);
            zzam.zzc(this.alphabet.chars.length == 64);
        }

        @Override
        public final void encode(StringBuilder target, byte[] bytes, int byteCount) throws IOException {
            // Encoding always starts at index 0, so the first byteCount bytes of the array are
            // read.
            int byteIndex = 0;
            zzam.zze(0, byteCount, bytes.length);
            int byteCounter = byteCount;
            int byteStart = byteIndex;
            // Each pass packs three bytes into a 24-bit value and emits four 6-bit table indexes;
            // e.g. 0x4D, 0x61, 0x6E give 0x4D616E, split into 19, 22, 5 and 46.
            while (byteCounter >= 3) {
                // Masking with 0xff stops negative bytes from sign-extending into the higher bits
                // of the packed value.
                int byte1 = bytes[byteStart + 0] & 0xff;
                int unsigned1 = (byte1) << 16;
                int byte2 = bytes[byteStart + 1] & 0xff;
                unsigned1 = unsigned1 | (byte2 << 8)
                        | (bytes[byteStart + 2] & 0xff);
                EncodingAlphabet encodingTableStart = this.alphabet;
                target.append(encodingTableStart.chars[(unsigned1 >>> 18)]);
                target.append(encodingTableStart.chars[((unsigned1 >>> 12) & 0x3f)]);
                target.append(encodingTableStart.chars[((unsigned1 >>> 6) & 0x3f)]);
                char table_ = encodingTableStart.chars[(unsigned1 & 0x3f)];

                target.append(table_);
                byteStart = (byteStart + 3);
                byteCounter = (byteCounter - 3);
            }
            // At this point one or two bytes remain, because the loop stops once fewer than three
            // are left.
            if (byteStart < byteCount) {
                encodeRemainder(target, bytes, byteStart, byteCount - byteStart);
            }
        }
    }
