/*
 * Collects device, network and app-install details as strings, plus a tracker attribution object,
 * in one plain holder with no logic; every field starts null.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

public class DeviceWrapper {
    public String playServicesVersion;
    public String deviceId;
    public String deviceModel;
    public String fullString;
    public String cpuArchitecture;
    public String apiLevel;
    public String mybookVersion;
    public String tokenId;
    public String serial;
    public String brand;
    public String adid;
    public String networkOperatorCode;
    public String networkOperatorName;
    /**
     * Named with its full package, since no import brings the class in.
     */
    public unnamed.TrackerAttribution tracker;
    public String appName;
    public String inAppPurchase;
    public String invitor;
}
