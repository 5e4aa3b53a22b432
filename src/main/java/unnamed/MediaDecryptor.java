/*
 * Presents a file path or an http(s) link as a MediaDataSource whose random-offset reads come from
 * a media3 DataSource. create builds it, start must be called before any read, and stop, or
 * MediaPlayer closing the source, ends it and releases the upstream. Every access to the shared
 * upstream, position and size holds the instance monitor, so reads, getSize and stop on different
 * threads see one consistent state.
 */
package unnamed;

import android.media.MediaDataSource;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;

import java.io.File;
import java.io.IOException;

/**
 * Plays a protected audio file through MediaPlayer (the older player, PlayService): a MediaDataSource
 * that reads the file, or its link, through media3's AesCipherDataSource with the file's key
 * (BookFile.getKey()), as HttpEncryptedDataSource does for the current player. Without a key the
 * bytes stay as they are and a protected file does not play.
 */
public final class MediaDecryptor {
    private final String source;
    private final byte[] key;
    private DataSource upstream;
    /**
     * The offset the open upstream reads next; -1 until an upstream is opened.
     */
    private long position = -1;
    /**
     * Total length in bytes. It stays -1 until an open reports a length, and once set it is never
     * changed.
     */
    private long size = -1;
    private boolean running;

    private MediaDecryptor(String source, byte[] key) {
        this.source = source;
        this.key = key;
    }

    public static MediaDecryptor create(String source, byte[] key) {
        return new MediaDecryptor(source, key);
    }

    /**
     * Until start is called, reads throw and getSize returns -1 without opening anything.
     */
    public synchronized void start() {
        running = true;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void stop() {
        running = false;
        closeUpstream();
    }

    public MediaDataSource getSource() {
        return new MediaDataSource() {
            @Override
            public int readAt(long at, byte[] buffer, int offset, int length) throws IOException {
                return read(at, buffer, offset, length);
            }

            @Override
            public long getSize() throws IOException {
                synchronized (MediaDecryptor.this) {
                    // If the length is not yet known, an upstream is opened at offset 0 just to
                    // learn it. If that open reports no length, -1 is returned.
                    if (size < 0 && running) open(0);
                    return size;
                }
            }

            @Override
            public void close() {
                stop();
            }
        };
    }

    /**
     * A read at the current position reuses the open upstream, and any other offset reopens there.
     * Example: reading 4096 bytes at 0 leaves position at 4096, so a next read at 4096 continues,
     * while a read at 10000 reopens.
     */
    private synchronized int read(long at, byte[] buffer, int offset, int length) throws IOException {
        if (!running) throw new IOException("decryptor stopped");
        // A read at or past the known end returns -1 without touching the upstream.
        if (size >= 0 && at >= size) return -1;
        if (upstream == null || at != position) open(at);
        int read = upstream.read(buffer, offset, length);
        // Media3's end marker becomes -1, the MediaDataSource end-of-data value.
        if (read == C.RESULT_END_OF_INPUT) return -1;
        position += read;
        return read;
    }

    private void open(long at) throws IOException {
        closeUpstream();
        boolean remote = source.startsWith("http://") || source.startsWith("https://");
        DataSource base = remote
                ? new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true).createDataSource()
                : new FileDataSource();
        upstream = key != null && key.length > 0 ? new AesCipherDataSource(key, base) : base;
        Uri uri = remote ? Uri.parse(source) : Uri.fromFile(new File(source));
        long length = upstream.open(new DataSpec.Builder().setUri(uri).setPosition(at).build());
        // An open at an offset reports the remaining length, so the offset is added back. For
        // example, opening at 1000 with 9000 bytes left gives a size of 10000.
        if (size < 0 && length != C.LENGTH_UNSET) size = at + length;
        position = at;
    }

    private void closeUpstream() {
        if (upstream != null) {
            try {
                upstream.close();
            } catch (IOException ignored) {
                // closing a finished read
            }
            // Cleared even when close fails, so the next read opens a fresh upstream.
            upstream = null;
        }
    }
}
