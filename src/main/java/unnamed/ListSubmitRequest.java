package unnamed;

import java.util.ArrayList;

/** Sends a list of ids from this device. */
public final class ListSubmitRequest extends SessionHolder {
    public String deviceId;
    public ArrayList list;

    public ListSubmitRequest(String session, String deviceId, ArrayList list) {
        super(session);
        this.deviceId = deviceId;
        this.list = list;
    }
}
