/*
 * Decodes header blocks in the HPACK style: prefixed variable-length integers, string literals
 * that may be Huffman coded, and names looked up in a static table followed by a size-bounded
 * dynamic table. The dynamic table sits at the end of dynamicTable and grows toward index 0, so
 * the newest entry is at tableHead + 1 and the oldest at the last slot. insertEntry records each
 * decoded header in entries, evicts the oldest entries to stay within maxDynamicTableSize, and
 * grows the array when it is full.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HeaderTableDecoder {
    public HeaderEntry[] dynamicTable;
    /**
     * The slot just before the newest entry; it equals length - 1 when the table is empty.
     */
    public int tableHead;
    public int entryCount;
    /**
     * Byte budget for the dynamic table; dynamicTableSize is the sum of the size fields of the
     * stored entries.
     */
    public int maxDynamicTableSize = 4096;
    public int dynamicTableSize = 0;
    public final ArrayList entries = new ArrayList();
    public final BufferedByteSource source;

    public HeaderTableDecoder(RawSource rawSource) {
        this.source = AnalyticsHelper.buffer(rawSource);
        this.dynamicTable = new HeaderEntry[8];
        this.tableHead = this.dynamicTable.length - 1;
    }

    /**
     * Drops entries from the oldest end until at least bytesToRecover bytes are freed, then slides
     * the survivors up to close the gap. Example with length 8, entries at slots 5, 6 and 7 of
     * sizes 40, 50 and 60, recovering 70: slot 7 frees 60 and slot 6 frees 50, so two are evicted.
     * The 40-byte entry moves from slot 5 to slot 7, and tableHead goes from 4 to 6.
     */
    public final int evictEntries(int bytesToRecover) {
        int head;
        int evictedCount = 0;
        if (bytesToRecover <= 0) {
            return 0;
        }
        int length = this.dynamicTable.length;
        while (true) {
            int index = length - 1;
            head = this.tableHead;
            // Stops once index passes the newest entry, so an empty table, or a request larger
            // than the table, ends the loop without error.
            if (index < head || bytesToRecover <= 0) {
                break;
            }
            HeaderEntry headerEntry = this.dynamicTable[index];
            Intrinsics.checkNotNull(headerEntry);
            bytesToRecover -= headerEntry.size;
            this.dynamicTableSize -= headerEntry.size;
            this.entryCount--;
            evictedCount++;
            length--;
        }
        HeaderEntry[] headerEntryArr = this.dynamicTable;
        // entryCount has already been reduced, so exactly the surviving entries move by
        // evictedCount slots.
        System.arraycopy(headerEntryArr, head + 1, headerEntryArr, head + 1 + evictedCount, this.entryCount);
        this.tableHead += evictedCount;
        return evictedCount;
    }

    /**
     * Indices below the static table's length read that table. Higher indices count into the
     * dynamic table, where the first index past the static table is the newest entry. With a
     * static table of N entries, i = N + 2 reads slot tableHead + 3, the third newest. The error
     * reports i + 1, a one-based index.
     */
    public final ByteString getNameAt(int i) throws IOException {
        if (i >= 0) {
            HeaderEntry[] headerEntryArr = StaticHeaderTable.entries;
            if (i <= headerEntryArr.length - 1) {
                return headerEntryArr[i].name;
            }
        }
        int length = i - StaticHeaderTable.entries.length;
        int dynamicIndex = this.tableHead + 1 + length;
        if (dynamicIndex >= 0) {
            HeaderEntry[] headerEntryArr2 = this.dynamicTable;
            if (dynamicIndex < headerEntryArr2.length) {
                HeaderEntry headerEntry = headerEntryArr2[dynamicIndex];
                Intrinsics.checkNotNull(headerEntry);
                return headerEntry.name;
            }
        }
        throw new IOException(Intrinsics.stringPlus("Header index too large ", Integer.valueOf(i + 1)));
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        this.entries.add(headerEntry);
        int entrySize = headerEntry.size;
        int maxSize = this.maxDynamicTableSize;
        // An entry larger than the whole budget empties the dynamic table and is not stored there,
        // though it stays in entries.
        if (entrySize > maxSize) {
            ArrayUtils2.fill(this.dynamicTable, null);
            this.tableHead = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Evicts only as much as the new entry needs; a non-positive difference evicts nothing.
        evictEntries((this.dynamicTableSize + entrySize) - maxSize);
        int newCount = this.entryCount + 1;
        HeaderEntry[] headerEntryArr = this.dynamicTable;
        // Growth happens only when every slot is full, so tableHead is -1 here, and the old
        // entries are copied into the upper half. For length 8, the ninth entry lands at slot 7
        // and tableHead becomes 6.
        if (newCount > headerEntryArr.length) {
            HeaderEntry[] headerEntryArr2 = new HeaderEntry[headerEntryArr.length * 2];
            System.arraycopy(headerEntryArr, 0, headerEntryArr2, headerEntryArr.length, headerEntryArr.length);
            this.tableHead = this.dynamicTable.length - 1;
            this.dynamicTable = headerEntryArr2;
        }
        int index = this.tableHead;
        this.tableHead = index - 1;
        this.dynamicTable[index] = headerEntry;
        this.entryCount++;
        this.dynamicTableSize += entrySize;
    }

    /**
     * Reads an integer whose first part is the bits of firstByte under prefixMask; if those bits
     * are not all set, they are the whole value. Otherwise, each following byte adds seven bits,
     * lowest group first, for as long as its top bit is set. With prefixMask 31 and bytes 0x9a
     * then 0x0a, the value is 31 + 26 + (10 << 7) = 1337.
     */
    public final int readVarInt(int firstByte, int prefixMask) throws EOFException {
        int b;
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            b = this.source.readByte();
            byte[] emptyBytes = EmptyBytes.EMPTY;
            if ((b & 0x80) == 0) {
                break;
            }
            prefixMask += (b & 0x7f) << shift;
            shift += 7;
        }
        // The last byte has its top bit clear, so masking with 0xff keeps only its seven value
        // bits.
        return prefixMask + ((b & 0xff) << shift);
    }

    public final ByteString readByteString() throws EOFException {
        boolean huffmanEncoded;
        BufferedByteSource bufferedByteSource = this.source;
        byte b = bufferedByteSource.readByte();
        byte[] emptyBytes = EmptyBytes.EMPTY;
        // The top bit of the first byte flags Huffman coding, and the remaining seven bits start
        // the length.
        if ((b & 0x80) == 128) {
            huffmanEncoded = true;
        } else {
            huffmanEncoded = false;
        }
        long length = readVarInt(b & 0xff, 127);
        if (!huffmanEncoded) {
            return bufferedByteSource.readByteString(length);
        }
        Buffer buffer2 = new Buffer();
        int[] codes = HuffmanTables.codes;
        Intrinsics.checkNotNullParameter(bufferedByteSource, "source");
        HuffmanNode root = HuffmanTables.root;
        long bytesRead = 0;
        int accumulator = 0;
        int accumulatorBitCount = 0;
        HuffmanNode node = root;
        // Each input byte is pushed into the accumulator and decoded eight bits at a time through
        // the tree. An inner node consumes all eight bits; a leaf emits its symbol and consumes
        // only its own bits, leaving the rest for the next lookup.
        while (bytesRead < length) {
            bytesRead++;
            byte nextByte = bufferedByteSource.readByte();
            byte[] emptyBytes2 = EmptyBytes.EMPTY;
            accumulator = (accumulator << 8) | (nextByte & 0xff);
            accumulatorBitCount += 8;
            while (accumulatorBitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                Intrinsics.checkNotNull(children);
                node = children[(accumulator >>> (accumulatorBitCount - 8)) & 0xff];
                Intrinsics.checkNotNull(node);
                if (((HuffmanNode[]) node.children) == null) {
                    buffer2.writeByte(node.symbol);
                    accumulatorBitCount -= node.bits;
                    node = root;
                } else {
                    accumulatorBitCount -= 8;
                }
            }
        }
        // Leftover bits, fewer than eight, are aligned to the top of a byte for lookup. Decoding
        // stops when they lead to an inner node or to a code longer than the bits that remain,
        // which leaves trailing padding unread.
        while (accumulatorBitCount > 0) {
            HuffmanNode[] children2 = (HuffmanNode[]) node.children;
            Intrinsics.checkNotNull(children2);
            HuffmanNode candidate = children2[(accumulator << (8 - accumulatorBitCount)) & 0xff];
            Intrinsics.checkNotNull(candidate);
            if (((HuffmanNode[]) candidate.children) != null || candidate.bits > accumulatorBitCount) {
                break;
            }
            buffer2.writeByte(candidate.symbol);
            accumulatorBitCount -= candidate.bits;
            node = root;
        }
        return buffer2.readByteString(buffer2.size);
    }
}
