/*
 * Byte-level helpers over an okio Buffer's segment chain. readLine consumes one line given the
 * offset of its newline byte, while select matches the buffer's leading bytes against a
 * precomputed trie of options without consuming anything, leaving the caller to skip the matched
 * length. HEX_DIGITS holds the sixteen lowercase hex digit bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

public abstract class SourceUtils {

    public static final byte[] HEX_DIGITS;

    /**
     * newline is the offset of a newline byte already located in the buffer. For "ab\r\n", newline
     * is 3 and the byte at 2 is a carriage return, so "ab" is read and two bytes are skipped; with
     * newline 0 an empty line is returned and one byte skipped.
     */
    public static final String readLine(Buffer buffer, long newline) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        String line;
        if (newline > 0) {
            long lineEnd = newline - ((long) 1);
            // a '\r' before the newline belongs to the line terminator
            if (buffer.getByte(lineEnd) == ((byte) 13)) {
                line = buffer.readString(lineEnd, CharsetConstants.DEFAULT_CHARSET);
                buffer.skip(2L);
                return line;
            }
        }
        line = buffer.readString(newline, CharsetConstants.DEFAULT_CHARSET);
        buffer.skip(1L);
        return line;
    }

    /**
     * Returns the index of the longest option that prefixes the buffer, -1 if none does, or -2
     * when selectTruncated is set and the data ends before the trie can decide, including an empty
     * buffer.
     */
    public static final int select(Buffer buffer, FixedArrayList options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        BufferSegment head = buffer.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        BufferSegment segment = head;
        // Trie layout: each node is a header of scanOrSelect and a prefix option index (-1 if
        // none), followed either by a run of literal bytes to scan (negative count) or by a count
        // of candidate bytes and then as many results.
        int[] trie = options.indices;
        int i = 0;
        int prefixIndex = -1;
        loop0:
        while (true) {
            int i2 = i + 1;
            int scanOrSelect = trie[i];
            i += 2;
            int possiblePrefixIndex = trie[i2];
            // The prefix index is recorded before the end-of-data check, so a match that ends
            // exactly at the buffer's end still counts.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int result;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan: every byte must match the next trie entry
                int scanEnd = scanOrSelect * -1 + i;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 255;
                    int nextIndex = i + 1;
                    if (b != trie[i]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextIndex == scanEnd;
                    // Segments form a ring; arriving back at head means the buffered data has run
                    // out.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                break loop0;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        result = trie[nextIndex];
                        break;
                    }
                    pos = nextPos;
                    i = nextIndex;
                }
            } else {
                // select: the byte picks one of the following trie entries
                nextPos = pos + 1;
                int b = data[pos] & 255;
                // Each candidate's result lies scanOrSelect entries after the candidate byte
                // itself.
                int selectEnd = i + scanOrSelect;
                while (true) {
                    if (i == selectEnd) {
                        return prefixIndex;
                    }
                    if (b == trie[i]) {
                        result = trie[i + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    i++;
                }
            }
            // A non-negative result is an option index; a negative one is the negated trie index
            // of the next node to visit.
            if (result >= 0) {
                return result;
            }
            i = -result;
            pos = nextPos;
        }
        // Reached only when the data ran out partway through the trie.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    static {
        byte[] bytes = "0123456789abcdef".getBytes(CharsetConstants.DEFAULT_CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }
}
