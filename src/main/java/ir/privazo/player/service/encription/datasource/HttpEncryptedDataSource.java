package ir.privazo.player.service.encription.datasource;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Streams an audio file over HTTP and decrypts it with the book file's key (BookFile.getKey(),
 * unwrapped through the EPUB engine) through media3's AesCipherDataSource. Without a key the bytes
 * pass through as they are, so plain files play and encrypted ones stay closed. An expired
 * download link (HTTP 403 or 410) surfaces as LinkExpiredDataSourceException with reason 2023,
 * which makes the player service refresh the book's links.
 */
@UnstableApi
public final class HttpEncryptedDataSource implements DataSource {
    /** The PlaybackException error code of an expired link. */
    public static final int ERROR_CODE_LINK_EXPIRED = 2023;

    @Nullable
    private final byte[] key;
    private final DataSource upstream;

    public HttpEncryptedDataSource(@Nullable byte[] key) {
        this(key, new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true).createDataSource());
    }

    public HttpEncryptedDataSource(@Nullable byte[] key, DataSource http) {
        this.key = key;
        this.upstream = key != null && key.length > 0 ? new AesCipherDataSource(key, http) : http;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        try {
            return upstream.open(dataSpec);
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            if (e.responseCode == 403 || e.responseCode == 410) {
                throw new LinkExpiredDataSourceException(e, ERROR_CODE_LINK_EXPIRED);
            }
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return upstream.read(buffer, offset, length);
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    /**
     * Passes the cause and reason code straight through to DataSourceException.
     */
    public static final class LinkExpiredDataSourceException extends DataSourceException {
        public LinkExpiredDataSourceException(Throwable cause, int reason) {
            super(cause, reason);
        }
    }
}
