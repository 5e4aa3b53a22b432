package unnamed;

import java.io.Serializable;

/**
 * One of the devices logged in to the account, as the server lists them when the device limit is
 * reached (ChooseDeviceDialog lets the user pick one to sign out): its id and what it reported
 * about itself.
 */
public class DeviceInfo implements Serializable {
    public int id;
    public String deviceId;
    public String oemName;
    public String model;
    public String osName;
    public String osVersion;
    public String lastSeen;

    public DeviceInfo() {
    }
}
