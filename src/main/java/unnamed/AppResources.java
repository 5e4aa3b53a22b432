package unnamed;

import ir.zennetro.mybook.R;

/**
 * The app's resources under the name the older Retrofit-1 layer (Communicator, its ApiCallback)
 * reads them by.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class string {
        public static final int server_error = R.string.server_error;
        public static final int network_error = R.string.network_error;

        private string() {
        }
    }

    public static final class raw {
        /** The keystore whose certificate Communicator's SSL check accepts as a fallback. */
        public static final int privazo_keystore = R.raw.privazo_keystore;

        private raw() {
        }
    }
}
