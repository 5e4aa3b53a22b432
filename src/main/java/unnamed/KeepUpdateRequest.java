package unnamed;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/**
 * Body of v2/KeepUpdate: the account, the device and app info, the library version the device
 * holds and its sync state; type is "periodic" for a scheduled run.
 */
public class KeepUpdateRequest extends GenericRequest {
    public Object account;
    public ClientInfo device;
    public Object notification;
    public ClientInfo client;
    public String lastLibraryVersion;
    public Object syncState;
    public String type;

    public KeepUpdateRequest(Object account, ClientInfo device, Object notification, ClientInfo client,
                             String lastLibraryVersion, Object syncState) {
        this.account = account;
        this.device = device;
        this.notification = notification;
        this.client = client;
        this.lastLibraryVersion = lastLibraryVersion;
        this.syncState = syncState;
    }
}
