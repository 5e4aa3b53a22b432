/*
 * ExoPlayer DataSource factory serving one fixed byte array: each createDataSource call wraps the
 * same array in a new InMemoryDataSource and records it in lastSource.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CachedDataSourceFactory implements DataSource.Factory {
    public final byte[] data;
    /**
     * Overwritten on every createDataSource call, so only the most recent source is kept; null
     * until the first call.
     */
    public InMemoryDataSource lastSource;

    public CachedDataSourceFactory(byte[] data) {
        this.data = data;
    }

    @Override
    public final DataSource createDataSource() {
        InMemoryDataSource source = new InMemoryDataSource(this.data);
        this.lastSource = source;
        return source;
    }
}
