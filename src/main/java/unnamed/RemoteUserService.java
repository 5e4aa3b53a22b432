/*
 * Media session helper whose remote user info is read and never stored: setRemoteUserInfo ignores
 * its argument, and getRemoteUserInfo wraps the current controller info from the inherited
 * sessionManager in a fresh androidx RemoteUserInfo on each call.
 */
package unnamed;

import android.content.Context;

import androidx.media.MediaSessionManager;

public class RemoteUserService extends RemoteUserServiceBase {
    @Override
    public final void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
    }

    @Override
    public final MediaSessionManager.RemoteUserInfo getRemoteUserInfo() {
        android.media.session.MediaSessionManager.RemoteUserInfo currentControllerInfo =
                sessionManager.getCurrentControllerInfo();
        return new MediaSessionManager.RemoteUserInfo(currentControllerInfo);
    }

    public RemoteUserService(Context context) {
        super(context);
    }
}
