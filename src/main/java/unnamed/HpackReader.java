/*
 * Decodes HPACK primitives from a buffered source: prefix-coded integers, length-prefixed strings
 * that may be Huffman coded, and header names looked up by index in the static table and then the
 * dynamic table. The dynamic table array fills from its end toward index 0, so the newest entry
 * sits at nextDynamicIndex + 1 and the oldest in the last slot. Insertion, eviction and lookup all
 * rely on that layout, while dynamicTableCount and dynamicTableSize track the entries and their
 * byte total.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {

    public final ArrayList dynamicTable;

    public final BufferedByteSource source;
    public HeaderEntry[] dynamicTableEntries;

    public HpackReader(RawSource source) {
        dynamicTable = new ArrayList();
        this.source = AppUtils.buffer(source);
        this.dynamicTableEntries = new HeaderEntry[8];
        // Field initializers run before this body, so this start value stays; with 8 slots the
        // first entry goes to index 7.
        nextDynamicIndex = 7;
    }

    public final ByteChunk readByteString() throws EOFException {
        BufferedByteSource input = source;
        byte readByte = input.readByte();
        byte[] sharedBytes = ByteConstants.BYTES;
        int prefix = readByte & 255;
        int accumulator = 0;
        // The top bit flags Huffman coding and the low 7 bits start the length; e.g. a first byte
        // of 0x85 means a Huffman string of 5 bytes.
        boolean huffmanEncoded = (readByte & 128) == 128;
        long length = readPrefixInt(prefix, 127);
        if (!huffmanEncoded) {
            return input.readByteString(length);
        }
        Buffer buffer2 = new Buffer();
        int[] codes = HuffmanDecoder.codes;
        Intrinsics.checkNotNullParameter(input, "source");
        HuffmanNode root = HuffmanDecoder.root;
        HuffmanNode node = root;
        long bytesRead = 0L;
        int bitCount = 0;
        // Walk the Huffman tree byte by byte, emitting a symbol at every leaf.
        while (bytesRead < length) {
            bytesRead += 1L;
            byte readByte2 = input.readByte();
            byte[] sharedBytes2 = ByteConstants.BYTES;
            accumulator = (accumulator << 8) | (readByte2 & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                Intrinsics.checkNotNull(children);
                // The top 8 unconsumed bits pick a child; a leaf consumes only its own bit length
                // and leaves the rest for the next lookup, while an inner node consumes all 8.
                node = children[(accumulator >>> (bitCount - 8)) & 255];
                Intrinsics.checkNotNull(node);
                if (((HuffmanNode[]) node.children) == null) {
                    buffer2.writeByte(node.symbol);
                    bitCount -= node.bitLength;
                    node = root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Leftover bits are left-aligned into an 8-bit index; decoding stops at an inner node or
        // at a code longer than the bits left, so those bits count as padding.
        while (bitCount > 0) {
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            Intrinsics.checkNotNull(children);
            HuffmanNode next = children[(accumulator << (8 - bitCount)) & 255];
            Intrinsics.checkNotNull(next);
            if (((HuffmanNode[]) next.children) != null || next.bitLength > bitCount) {
                break;
            }
            buffer2.writeByte(next.symbol);
            bitCount -= next.bitLength;
            node = root;
        }
        return buffer2.readByteString(buffer2.size);
    }

    public final int readPrefixInt(int firstByte, int prefixMask) throws EOFException {
        int value = firstByte & prefixMask;
        // Example with a 5-bit prefix (mask 31): bytes 31, 154, 10 give 31 + 26 = 57, then 57 +
        // (10 << 7) = 1337; prefixMask doubles as the running sum.
        if (value < prefixMask) {
            return value;
        }
        int shift = 0;
        while (true) {
            byte readByte = source.readByte();
            byte[] sharedBytes = ByteConstants.BYTES;
            int unsignedByte = readByte & 255;
            if ((readByte & 128) == 0) {
                return prefixMask + (unsignedByte << shift);
            }
            prefixMask += (readByte & Byte.MAX_VALUE) << shift;
            shift += 7;
        }
    }

    public int nextDynamicIndex;
    public int maxHeaderTableSize = 4096;
    public final int headerTableSizeSetting;
    public int dynamicTableCount = 0;
    public int dynamicTableSize = 0;

    {
        headerTableSizeSetting = 4096;
    }

    public final int evictEntries(int bytesToEvict) {
        int result = 0;
        if (bytesToEvict > 0) {
            int length = dynamicTableEntries.length - 1;
            int evictedCount = 0;
            // Oldest entries sit at the array's end, so eviction walks back from there until
            // enough bytes are freed; e.g. needing 60 bytes with oldest sizes 50 then 40 evicts
            // both.
            while (length >= nextDynamicIndex && bytesToEvict > 0) {
                HeaderEntry dynamicTableEntry = dynamicTableEntries[length];
                Intrinsics.checkNotNull(dynamicTableEntry);
                bytesToEvict -= dynamicTableEntry.size;
                dynamicTableSize -= dynamicTableEntry.size;
                dynamicTableCount--;
                evictedCount++;
                length--;
            }
            // Shifts the surviving entries toward the end by the evicted count so the block stays
            // anchored at the end.
            System.arraycopy(
                    dynamicTableEntries, nextDynamicIndex + 1,
                    dynamicTableEntries, nextDynamicIndex + 1 + evictedCount, dynamicTableCount
            );
            nextDynamicIndex += evictedCount;
            result = evictedCount;
        }
        return result;
    }

    public final ByteChunk getHeaderName(int index) throws IOException {
        ByteChunk name;
        if (index >= 0) {
            HeaderEntry[] staticHeaderTable = HpackTable.STATIC_ENTRIES;
            if (index <= staticHeaderTable.length - 1) {
                name = staticHeaderTable[index].name;
                return name;
            }
        }
        // An index equal to the static table length maps to the newest dynamic entry, and the next
        // index to the entry inserted before it.
        int dynamicTableIndex = nextDynamicIndex + 1 + (index - HpackTable.STATIC_ENTRIES.length);
        if (dynamicTableIndex >= 0 && dynamicTableIndex < dynamicTableEntries.length) {
            HeaderEntry dynamicTableEntry = dynamicTableEntries[dynamicTableIndex];
            Intrinsics.checkNotNull(dynamicTableEntry);
            name = dynamicTableEntry.name;
            return name;
        }
        // The message gives the index one-based.
        throw new IOException(Intrinsics.stringPlus("Header index too large ", Integer.valueOf(index + 1)));
    }

    public final void insertEntry(HeaderEntry entry) {
        dynamicTable.add(entry);
        int count = entry.size;
        int maxSize = maxHeaderTableSize;
        // An entry larger than the whole table limit empties the table and is not stored.
        if (count > maxSize) {
            ArrayUtil.fill(dynamicTableEntries, null);
            nextDynamicIndex = dynamicTableEntries.length - 1;
            dynamicTableCount = 0;
            dynamicTableSize = 0;
            return;
        }
        // Evicts just enough old entries for the new total to fit within maxHeaderTableSize.
        evictEntries((dynamicTableSize + count) - maxSize);
        int currentCount = dynamicTableCount;
        HeaderEntry[] dynamicTableArray = dynamicTableEntries;
        // When full, the array doubles and the old entries are copied into its second half; e.g. 8
        // full slots become slots 8 to 15 of 16, and the next free index becomes 7.
        if (currentCount + 1 > dynamicTableArray.length) {
            HeaderEntry[] newDynamicArray = new HeaderEntry[dynamicTableArray.length * 2];
            System.arraycopy(dynamicTableArray, 0, newDynamicArray, dynamicTableArray.length, dynamicTableArray.length);
            nextDynamicIndex = dynamicTableEntries.length - 1;
            dynamicTableArray = newDynamicArray;
            dynamicTableEntries = newDynamicArray;
        }
        int insertIndex = nextDynamicIndex--;
        dynamicTableArray[insertIndex] = entry;
        dynamicTableCount++;
        dynamicTableSize += count;
    }
}
