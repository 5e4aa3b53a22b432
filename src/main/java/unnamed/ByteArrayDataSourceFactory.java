/*
 * Gives Media3 a new HttpEncryptedDataSource, built from the same byte array, each time a source
 * is requested.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import ir.privazo.player.service.encription.datasource.HttpEncryptedDataSource;

public final class ByteArrayDataSourceFactory implements DataSource.Factory {
    public final byte[] data;
    public HttpEncryptedDataSource lastSource;

    public ByteArrayDataSourceFactory(byte[] bArr) {
        this.data = bArr;
    }

    @Override // androidx.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        HttpEncryptedDataSource dataSource = new HttpEncryptedDataSource(this.data);
        // This is overwritten on every call, so only the newest source stays reachable through
        // lastSource.
        this.lastSource = dataSource;
        return dataSource;
    }
}
