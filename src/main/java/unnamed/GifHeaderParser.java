/*
 * Reads the structure of a GIF held in a ByteBuffer into a GifHeader without decoding any pixels.
 * It collects the logical screen size, the global color table, and each frame's metadata and data
 * offset. parseHeader drives readByte, readShort, readBlock, readColorTable and skipBlock, which
 * all share the buffer position and report failure by setting header.status to 1 instead of
 * throwing. Both data and header must be set before parseHeader runs; once status is nonzero,
 * parseHeader returns the header unchanged.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
    /**
     * 256 bytes holds any sub-block, because a block's size is one unsigned byte and so at most
     * 255.
     */
    public final byte[] blockBuffer = new byte[256];
    public int blockSize = 0;
    public ByteBuffer data;
    public GifHeader header;

    public final boolean isError() {
        // Status 0 means no error; every reader below sets it to 1 on failure.
        return this.header.status != 0;
    }

    public final GifHeader parseHeader() {
        final ByteBuffer data = this.data;
        if (data == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (this.isError()) {
            return header;
        }
        final StringBuilder sb = new StringBuilder();
        // These six bytes are the signature and version; only the GIF prefix is checked, so both
        // 87a and 89a pass.
        for (int i = 0; i < 6; ++i) {
            sb.append((char) this.readByte());
        }
        if (!sb.toString().startsWith("GIF")) {
            this.header.status = 1;
        } else {
            // GIF stores its 16-bit fields little-endian, so the buffer must be in little-endian
            // order for readShort to return correct values.
            this.header.width = this.readShort();
            this.header.height = this.readShort();
            final int byte1 = this.readByte();
            this.header.hasGlobalColorTable = ((byte1 & 0x80) != 0);
            // The low three bits n give 2^(n+1) entries: 0 gives 2 and 7 gives 256.
            this.header.globalColorTableSize = (int) Math.pow(2.0, (byte1 & 0x7) + 1);
            this.header.backgroundIndex = this.readByte();
            // Skips the pixel aspect ratio byte.
            this.readByte();
            if (this.header.hasGlobalColorTable && !this.isError()) {
                this.header.globalColorTable = this.readColorTable(this.header.globalColorTableSize);
                final GifHeader header = this.header;
                if (!this.isError()) {
                    // This is skipped when the table read failed, because readColorTable then
                    // returns null.
                    header.backgroundColor = header.globalColorTable[this.header.backgroundIndex];
                }
            }
        }
        if (this.isError()) {
            return header;
        }
        int j = 0;
        while (j == 0 && !this.isError() && this.header.frameCount <= Integer.MAX_VALUE) {
            final int byte2 = this.readByte();
            // 33 (0x21) starts an extension, and the label byte that follows selects the branch.
            if (byte2 == 33) {
                final int byte3 = this.readByte();
                if (byte3 == 1) {
                    this.skipBlock();
                } else if (byte3 == 249) {
                    // Graphic control extension: a new frame is started here, and the image
                    // descriptor that follows fills in this same object.
                    this.header.currentFrame = new GifFrame();
                    // This is the block size byte, which the format fixes and this parser does not
                    // need.
                    this.readByte();
                    final int byte4 = this.readByte();
                    final GifFrame frame = this.header.currentFrame;
                    // Bits 2–4 hold the disposal method; 0, meaning unspecified, is treated as 1.
                    frame.disposalMethod = (byte4 & 0x1C) >> 2;
                    if (frame.disposalMethod == 0) {
                        frame.disposalMethod = 1;
                    }
                    frame.hasTransparency = ((byte4 & 0x1) != 0x0);
                    short n = this.readShort();
                    // The delay is in hundredths of a second. Values under 2 become 10, so after
                    // the multiply by 10 a delay of 0 gives 100 ms and 5 gives 50 ms.
                    if (n < 2) {
                        n = 10;
                    }
                    final GifFrame frame2 = this.header.currentFrame;
                    frame2.delay = n * 10;
                    frame2.transparentIndex = this.readByte();
                    // Block terminator.
                    this.readByte();
                }
                else if (byte3 == 254) {
                    this.skipBlock();
                } else if (byte3 != 255) {
                    this.skipBlock();
                } else {
                    // Application extension: its first sub-block holds the 11-byte identifier.
                    this.readBlock();
                    final StringBuilder sb2 = new StringBuilder();
                    for (int k = 0; k < 11; ++k) {
                        sb2.append((char) this.blockBuffer[k]);
                    }
                    if (sb2.toString().equals("NETSCAPE2.0")) {
                        // Sub-blocks are read until a zero-size terminator or an error.
                        do {
                            this.readBlock();
                            // Loop count bytes are read but not stored.
                            if (this.blockBuffer[0] == 1) {
                                final byte b = this.blockBuffer[1];
                                final byte b2 = this.blockBuffer[2];
                            }
                            if (this.blockSize <= 0) {
                                break;
                            }
                        } while (!this.isError());
                    } else {
                        this.skipBlock();
                    }
                }
            } else if (byte2 == 44) {
                // If no graphic control extension came first, the frame is created here with
                // default fields.
                if (this.header.currentFrame == null) {
                    this.header.currentFrame = new GifFrame();
                }
                this.header.currentFrame.x = this.readShort();
                this.header.currentFrame.y = this.readShort();
                this.header.currentFrame.width = this.readShort();
                this.header.currentFrame.height = this.readShort();
                final int byte5 = this.readByte();
                final boolean b3 = (byte5 & 0x80) != 0x0;
                // A local table uses the same 2^(n+1) sizing as the global one; bit 7 says a local
                // table follows and bit 6 marks interlacing.
                final int n2 = (int) Math.pow(2.0, (byte5 & 0x7) + 1);
                final GifFrame frame3 = this.header.currentFrame;
                frame3.interlaced = ((byte5 & 0x40) != 0x0);
                if (b3) {
                    frame3.localColorTable = this.readColorTable(n2);
                } else {
                    frame3.localColorTable = null;
                }
                // The offset points at the LZW minimum code size byte, which is where a decoder
                // starts this frame's image data.
                this.header.currentFrame.dataOffset = this.data.position();
                this.readByte();
                // Skips the image data sub-blocks up to their zero terminator.
                this.skipBlock();
                // A frame is counted and listed only if all of its reads succeeded.
                if (!this.isError()) {
                    final GifHeader header2 = this.header;
                    ++header2.frameCount;
                    header2.frames.add(header2.currentFrame);
                }
            } else if (byte2 != 59) {
                this.header.status = 1;
            } else {
                j = 1;
            }
        }
        final GifHeader header3 = this.header;
        if (header3.frameCount < 0) {
            header3.status = 1;
        }
        return this.header;
    }

    public final int readByte() {
        try {
            // Masking with 0xFF gives an unsigned value from 0 to 255.
            final int n = this.data.get() & 0xFF;
            return n;
        } catch (Exception ex) {
            // Returning 0 on failure makes the block loops see a terminator and stop.
            this.header.status = 1;
            return 0;
        }
    }

    /**
     * Reads a short in the buffer's byte order. On failure it returns 0 and sets status 1.
     */
    private short readShort() {
        try {
            return this.data.getShort();
        } catch (BufferUnderflowException ex) {
            this.header.status = 1;
            return 0;
        }
    }

    public final void readBlock() {
        // Size 0 is the block terminator and leaves blockBuffer unchanged.
        this.blockSize = this.readByte();
        if (this.blockSize <= 0) {
            return;
        }
        int i = 0;
        try {
            while (i < this.blockSize) {
                final int n = this.blockSize - i;
                // Reads all blockSize bytes in one call; a buffer that is too short throws, and
                // the catch sets status 1.
                this.data.get(this.blockBuffer, i, n);
                i += n;
            }
        } catch (Exception ex) {
            this.header.status = 1;
        }
    }

    public final int[] readColorTable(final int n) {
        // Each entry is three bytes: red, green and blue.
        final byte[] array = new byte[n * 3];
        int[] array2 = null;
        try {
            this.data.get(array);
            // The array is always 256 long, so any one-byte index such as backgroundIndex stays in
            // bounds even for smaller tables.
            array2 = new int[256];
            int j = 0;
            int n2 = 0;
            while (j < n) {
                final int n3 = array[n2] & 0xFF;
                final int n4 = n2 + 1;
                final int n5 = array[n4] & 0xFF;
                final int n6 = n4 + 1;
                final int n7 = array[n6] & 0xFF;
                n2 = n6 + 1;
                // Packs each entry into opaque ARGB: the bytes FF 00 80 give 0xFFFF0080.
                array2[j] = (0xFF000000 | n3 << 16 | n5 << 8 | n7);
                ++j;
            }
        } catch (BufferUnderflowException ex) {
            // On underflow the method returns null, because the int array is created only after
            // the read succeeds.
            this.header.status = 1;
        }
        return array2;
    }

    public final void skipBlock() {
        int byte1;
        // Each sub-block's size byte is followed by that many bytes. The position moves past them,
        // capped at the limit, until a zero size is read or the data ends.
        do {
            byte1 = this.readByte();
            ((Buffer) this.data).position(Math.min(this.data.position() + byte1, this.data.limit()));
        } while (byte1 > 0);
    }
}
