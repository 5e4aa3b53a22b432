/*
 * Plain mutable holder with no logic. It holds device, app and network details such as model,
 * operator, API level, app version and token, plus a tracker attribution and a
 * notifications-enabled flag.
 */
package unnamed;

public final class ClientInfo {
   public String inAppPurchase;
   public String networkOperatorName;
   public String deviceModel;
   public String playServicesVersion;
   public String cpuArchitecture;
   public String adid;
   public String serial;
   public String networkOperatorCode;
   public TrackerAttribution tracker;
   public String appName;
   public String manufacture;
   public String brand;
   public boolean notificationsEnabled;
   public String deviceId;
   public String apiLevel;
   public String invitor;
   public String mybookVersion;
   public String mybookVersionName;
   public String tokenId;
}
