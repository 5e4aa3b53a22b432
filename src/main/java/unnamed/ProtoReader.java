/*
 * Base for protobuf wire-format readers. Subclasses implement tag, field and typed-value reads
 * plus length limits. The static helpers decode zigzag values, read a raw varint from a stream
 * whose first byte the caller has already read, and build a reader from a stream or a byte range.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public abstract class ProtoReader {
    public int lastTag;
    public com.google.protobuf.d buffer;

    /**
     * Zigzag decoding maps 0, 1, 2, 3, 4 back to 0, -1, 1, -2, 2. The unsigned shift stops the
     * sign bit from being copied, and -(n & 1) is all ones for odd input, which flips the result
     * negative. For n = 3: -1 ^ 1 = -2.
     */
    public static int decodeZigZag32(int n) {
        return -(n & 1) ^ n >>> 1;
    }

    public static long decodeZigZag64(long n) {
        return -(n & 1L) ^ n >>> 1;
    }

    public abstract void checkLastTagWas(int arg1);

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws IOException;

    /**
     * A null stream gives a reader over an empty byte array instead of failing.
     */
    public static ProtoReader newStreamInstance(InputStream input) {
        byte[] buf;
        if (input == null) {
            buf = ProtoConstants.EMPTY_BYTES;
            return ProtoReader.newByteArrayInstance(buf, 0, buf.length, false);
        }
        return new com.google.protobuf.b(input);
    }

    public static com.google.protobuf.a newByteArrayInstance(byte[] buf, int off, int len, boolean isMutable) {
        com.google.protobuf.a data = new com.google.protobuf.a(buf, off, len, isMutable);
        try {
            // A failure from pushLimit is rethrown unchecked as IllegalArgumentException.
            data.pushLimit(len);
            return data;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        if ((firstByte & 128) == 0) {
            return firstByte;
        }
        // Each byte carries seven payload bits, low group first. For example, bytes 0xAC 0x02 give
        // 44 | (2 << 7) = 300.
        int result = firstByte & 127;
        int shift;
        for (shift = 7; shift < 32; shift += 7) {
            int b = input.read();
            if (b == -1) {
                throw InvalidProtocolBufferException.Y0();
            }
            result |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        // discard the upper bits of a longer varint
        for (; shift < 64; shift += 7) {
            int b2 = input.read();
            if (b2 == -1) {
                throw InvalidProtocolBufferException.Y0();
            }
            if ((b2 & 128) == 0) {
                return result;
            }
        }
        // A varint may span at most ten bytes: the first byte, four in the first loop and five in
        // the second. If the tenth byte still has its continuation bit set, the input is rejected.
        throw InvalidProtocolBufferException.l0();
    }

    public abstract boolean skipField(int arg1) throws IOException;

    public abstract void popLimit(int arg1);

    public abstract int pushLimit(int arg1) throws InvalidProtocolBufferException;

    public abstract int readTag() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract ProtoBytes readBytes() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract long readSInt64() throws IOException;
}
