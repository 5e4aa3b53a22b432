package unnamed;

import androidx.media3.datasource.DataSource;

public final class ByteArrayDataSourceFactory implements DataSource.Factory {
    public final byte[] data;
    public c03 lastSource;

    public ByteArrayDataSourceFactory(byte[] bArr) {
        // Every source created reads this same array; it is not copied here.
        this.data = bArr;
    }

    @Override // androidx.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        c03 dataSource = new c03(this.data);
        // Only the most recent source is kept; each call replaces the previous one.
        this.lastSource = dataSource;
        return dataSource;
    }
}
