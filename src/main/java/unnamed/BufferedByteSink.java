/*
 * Declares a buffered byte sink that is also a NIO writable channel: writes go into an okio
 * Buffer, most writers return the sink itself so calls chain, and emit, emitCompleteSegments and
 * flush decide when buffered bytes move on.
 */
package unnamed;

import okio.Buffer;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends RawSink, WritableByteChannel {
    Buffer buffer();
    BufferedByteSink writeDecimalLong(long v);
    BufferedByteSink emit();
    Buffer getBuffer();
    BufferedByteSink emitCompleteSegments();
    SinkTimeout timeout();
    @Override
    void flush();
    BufferedByteSink writeByte(int i);
    BufferedByteSink writeUtf8(String string);
    BufferedByteSink writeByteString(ByteString3 byteString);
    BufferedByteSink write(byte[] source);
    BufferedByteSink writeRange(int offset, int byteCount, byte[] source);
    long writeAll(ByteSource source);
    BufferedByteSink writeLong(long v);
    BufferedByteSink writeShort(int s);
    BufferedByteSink writeInt(int i);
}
