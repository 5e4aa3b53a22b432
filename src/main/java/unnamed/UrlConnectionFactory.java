/*
 * Implements zzcd's connection hook by calling url.openConnection() on the given URL, letting any
 * IOException propagate.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcd;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class UrlConnectionFactory extends zzcd {
    @Override
    public final URLConnection zza(URL url, String str) throws IOException {
        return url.openConnection();
    }
}
