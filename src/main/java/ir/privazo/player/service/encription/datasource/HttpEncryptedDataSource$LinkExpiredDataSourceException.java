package ir.privazo.player.service.encription.datasource;

import com.google.android.exoplayer2.upstream.DataSourceException;

/**
 * Passes the cause and reason code straight through to DataSourceException.
 */
public final class HttpEncryptedDataSource$LinkExpiredDataSourceException extends DataSourceException {
    public HttpEncryptedDataSource$LinkExpiredDataSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
