/*
 * Fetches a token through a given IBinder, and may throw GoogleAuthException or IOException.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public interface TokenBinder {

    Object fetchToken(IBinder binder) throws GoogleAuthException, IOException;
}
