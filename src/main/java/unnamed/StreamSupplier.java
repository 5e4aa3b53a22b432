/*
 * Supplies one stream of an HTTPS connection when invoked: the input stream for type 0, and the
 * error stream for any other type.
 */
package unnamed;

import javax.net.ssl.HttpsURLConnection;
import kotlin.jvm.internal.Lambda;

public final class StreamSupplier extends Lambda implements ValueProvider {
    public final int type;
    public final HttpsURLConnection connection;

    @Override
    public final Object invoke() {
        try {
            int type = this.type;
            HttpsURLConnection httpsURLConnection = this.connection;
            switch (type) {
                case 0:
                    return httpsURLConnection.getInputStream();
                default:
                    return httpsURLConnection.getErrorStream();
            }
        } catch (Throwable error) {
            // Checked exceptions such as IOException leave invoke as they are and are not wrapped,
            // so callers must catch them even though invoke declares none.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows the original exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public StreamSupplier(HttpsURLConnection httpsURLConnection, int type) {
        super(0);
        this.type = type;
        this.connection = httpsURLConnection;
    }
}
