/*
 * Holds a byte string as slices of several byte arrays. Entry i of directory is the running end
 * offset of segment i in the whole string, and entry segments.length + i is where that segment's
 * bytes start in its own array. Lookups find a segment with Preconditions2.segmentIndex and
 * translate positions through both halves; hex, base64, toString, lowercasing and serialization
 * first copy into one contiguous ByteString3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.security.MessageDigest;

public final class SegmentedByteString extends ByteString3 {
    public final transient byte[][] segments;
    /**
     * Example: two segments with directory [3, 7, 2, 0] give bytes 0..2 from segments[0] starting
     * at index 2 and bytes 3..6 from segments[1] starting at 0; size is 7.
     */
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The superclass gets empty data; content methods here read the segments instead.
        super(ByteString3.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    /**
     * Java serialization calls this, so a contiguous copy is written in place of the transient
     * segment fields.
     */
    private final Object writeReplace() {
        return new ByteString3(toByteArray());
    }

    @Override // unnamed.ByteString3
    public final byte[] toByteArray() {
        int[] offsets = this.directory;
        int segmentCount = this.segments.length;
        byte[] outputArray = new byte[size()];
        int sourceOffset = 0;
        int destOffset = 0;
        for (int i = 0; i < segmentCount; i++) {
            // Each segment contributes its running end minus the previous end; with the example
            // directory that is 3 bytes from index 2, then 4 bytes from index 0, placed at output
            // offsets 0 and 3.
            int segmentStart = offsets[segmentCount + i];
            int segmentEnd = offsets[i];
            byte[][] dataSegments = this.segments;
            byte[] segmentData = dataSegments[i];
            int length = segmentEnd - sourceOffset;
            ArrayUtil.copyRange(segmentData, destOffset, segmentStart, outputArray, segmentStart + length);
            destOffset += length;
            sourceOffset = segmentEnd;
        }
        return outputArray;
    }

    @Override // unnamed.ByteString3
    public final void write(Buffer buffer, int size) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int startIndex = Preconditions2.segmentIndex(this, 0);
        int currentOffset = 0;
        for (int i = startIndex; currentOffset < size; i++) {
            int previousEnd = 0;
            if (i != 0) {
                previousEnd = this.directory[i - 1];
            }
            int previousStart = previousEnd;
            int[] offsetTable = this.directory;
            int currentSegmentSize = offsetTable[i] - previousStart;
            int segmentStartOffset = offsetTable[this.segments.length + i];
            // A slice stops at the segment's end or at size, whichever comes first.
            int bytesToWrite = Math.min(size, previousStart + currentSegmentSize) - currentOffset;
            int readOffset = (segmentStartOffset + currentOffset) - previousStart;
            byte[] sourceArray = this.segments[i];
            Segment segmentToWrite = new Segment(sourceArray, readOffset, readOffset + bytesToWrite, true);
            Segment head = buffer.head;
            // An empty buffer gets a one-element circular list; otherwise the slice is linked
            // after the tail, which is head.prev.
            if (head == null) {
                segmentToWrite.prev = segmentToWrite;
                segmentToWrite.next = segmentToWrite;
                buffer.head = segmentToWrite;
            } else {
                Segment tail = head.prev;
                Intrinsics.checkNotNull(tail);
                tail.append(segmentToWrite);
            }
            currentOffset += bytesToWrite;
        }
        buffer.size += size;
    }

    @Override // unnamed.ByteString3
    public final String base64() {
        return new ByteString3(toByteArray()).base64();
    }

    @Override // unnamed.ByteString3
    public final ByteString3 digest(String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            int segmentCount = this.segments.length;
            int sourceOffset = 0;
            for (int i = 0; i < segmentCount; i++) {
                int[] currentOffsets = this.directory;
                int segmentStart = currentOffsets[segmentCount + i];
                int segmentEnd = currentOffsets[i];
                messageDigest.update(this.segments[i], segmentStart, segmentEnd - sourceOffset);
                sourceOffset = segmentEnd;
            }
            byte[] digestBytes = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digestBytes");
            return new ByteString3(digestBytes);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // unnamed.ByteString3
    public final int size() {
        return this.directory[this.segments.length - 1];
    }

    @Override // unnamed.ByteString3
    public final boolean equals(Object obj) {
        boolean out = true;
        if (obj == this) {
            return true;
        }
        // Equal when the other is a ByteString3 of the same size whose bytes match from offset 0.
        if (!(obj instanceof ByteString3) || ((ByteString3) obj).size() != size() || !rangeEquals((ByteString3) obj, size())) {
            out = false;
        }
        return out;
    }

    @Override // unnamed.ByteString3
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int limit = offset + byteCount;
        int startIndex = Preconditions2.segmentIndex(this, offset);
        int currentOffset = offset;
        while (currentOffset < limit) {
            int previousEnd = 0;
            if (startIndex != 0) {
                previousEnd = this.directory[startIndex - 1];
            }
            int previousStart = previousEnd;
            int[] offsetTable = this.directory;
            int currentSegmentSize = offsetTable[startIndex] - previousStart;
            int segmentStartOffset = offsetTable[this.segments.length + startIndex];
            int bytesToCompare = Math.min(limit, previousStart + currentSegmentSize) - currentOffset;
            byte[] segment = this.segments[startIndex];
            int segmentPos = (segmentStartOffset + currentOffset) - previousStart;
            if (!AppUtils.rangesEqual(segment, segmentPos, otherOffset, other, bytesToCompare)) {
                return false;
            }
            otherOffset += bytesToCompare;
            currentOffset += bytesToCompare;
            startIndex++;
        }
        return true;
    }

    @Override // unnamed.ByteString3
    public final String hex() {
        return new ByteString3(toByteArray()).hex();
    }

    @Override // unnamed.ByteString3
    public final int hashCode() {
        // A zero hash means not yet computed, so content whose hash really is 0 is recomputed on
        // every call.
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        int segmentCount = this.segments.length;
        int sourceOffset = 0;
        int hash = 1;
        for (int i2 = 0; i2 < segmentCount; i2++) {
            int[] currentOffsets = this.directory;
            int segmentStart = currentOffsets[segmentCount + i2];
            int segmentEnd = currentOffsets[i2];
            byte[] segment = this.segments[i2];
            for (int j = segmentStart; j < (segmentEnd - sourceOffset) + segmentStart; j++) {
                // Folding from 1 with multiplier 31 across segments makes the result depend on the
                // bytes, not on how they are split.
                hash = segment[j] + (hash * 31);
            }
            sourceOffset = segmentEnd;
        }
        this.hash = hash;
        return hash;
    }

    @Override // unnamed.ByteString3
    public final byte[] internalArray() {
        return toByteArray();
    }

    @Override // unnamed.ByteString3
    public final boolean rangeEquals(ByteString3 other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (size() - byteCount < 0) {
            return false;
        }
        int startIndex = Preconditions2.segmentIndex(this, 0);
        int otherOffset = 0;
        int currentOffset = 0;
        while (otherOffset < byteCount) {
            int previousEnd = 0;
            if (startIndex != 0) {
                previousEnd = this.directory[startIndex - 1];
            }
            int previousStart = previousEnd;
            int[] offsets = this.directory;
            int currentSegmentSize = offsets[startIndex] - previousStart;
            int segmentStartOffset = offsets[this.segments.length + startIndex];
            int bytesToCompare = Math.min(byteCount, previousStart + currentSegmentSize) - otherOffset;
            if (!other.rangeEquals(currentOffset, (segmentStartOffset + otherOffset) - previousStart, bytesToCompare, this.segments[startIndex])) {
                return false;
            }
            currentOffset += bytesToCompare;
            otherOffset += bytesToCompare;
            startIndex++;
        }
        return true;
    }

    @Override // unnamed.ByteString3
    public final byte getByte(int pos) {
        int[] offsets = this.directory;
        AppUtils.checkOffsetAndCount(offsets[this.segments.length - 1], pos, 1L);
        int segmentIndex = Preconditions2.segmentIndex(this, pos);
        int previousEnd = segmentIndex == 0 ? 0 : offsets[segmentIndex - 1];
        byte[][] segments = this.segments;
        // With the example directory, pos 4 lies in segment 1, whose previous end is 3 and start
        // index 0, so segments[1][1] is returned.
        return segments[segmentIndex][(pos - previousEnd) + offsets[segments.length + segmentIndex]];
    }

    @Override // unnamed.ByteString3
    public final ByteString3 toAsciiLowercase() {
        return new ByteString3(toByteArray()).toAsciiLowercase();
    }

    @Override // unnamed.ByteString3
    public final String toString() {
        return new ByteString3(toByteArray()).toString();
    }

    /**
     * The cast to T is erased and unchecked, so a checked Throwable escapes without being
     * declared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
