/*
 * Binder interface declaring seven remote calls, most of which pass or return Bundles; each can
 * throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITrustedWebActivityService
    extends IInterface
{

    public abstract Bundle L()
        throws RemoteException;

    public abstract Bundle S(Bundle bundle, String s, IBinder ibinder)
        throws RemoteException;

    public abstract int U()
        throws RemoteException;

    public abstract Bundle V(Bundle bundle)
        throws RemoteException;

    public abstract void Z(Bundle bundle)
        throws RemoteException;

    public abstract Bundle q()
        throws RemoteException;

    public abstract Bundle w(Bundle bundle)
        throws RemoteException;

    /**
     * Replacing every '$' with '.' yields the dotted name
     * android.support.customtabs.trusted.ITrustedWebActivityService.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');
}
