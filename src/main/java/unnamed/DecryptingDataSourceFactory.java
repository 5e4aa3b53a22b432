package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource;

/**
 * Sources of a downloaded, encrypted audio file: the file is read and decrypted with the book
 * file's key (media3's AesCipherDataSource).
 */
@UnstableApi
public final class DecryptingDataSourceFactory implements DataSource.Factory {
    private final byte[] key;

    public DecryptingDataSourceFactory(byte[] key) {
        this.key = key;
    }

    @Override
    public DataSource createDataSource() {
        return new AesCipherDataSource(key, new FileDataSource());
    }
}
