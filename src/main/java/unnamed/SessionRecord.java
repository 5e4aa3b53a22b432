/*
 * Holds one app's measurement record as plain mutable fields behind getters and setters, each of
 * which calls zzl().zzt() on the measurement service before reading or writing. Setters compare
 * the incoming value with the stored one and OR the result into changed, so the flag turns true on
 * the first real change and none of these methods resets it. The referrer and app version setters
 * store empty strings as null, setTags keeps its own copy of the list, and takePendingInstanceId
 * returns the pending id while clearing it through the same change-tracking setter.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SessionRecord {
   public final zzhd measurementService;
   public final String appId;
   /**
    * Dirty flag raised by any setter whose value differs from the stored one; for example,
    * setActive(true) on a record that is already active leaves it untouched.
    */
   public boolean changed;
   public long mayBeAppUpdatedTimestamp;
   public long measurementCollectionTimestamp;
   public long firstOpenTimestamp;
   public String googleAppId;
   public String advertisingId;
   public String referrer;
   public long timestampB;
   public long timestampC;
   public long timestampD;
   public String packageName;
   public String appName;
   public String installerPackage;
   public String appVersion;
   public long minimumFetch;
   public String firebaseInstanceId;
   public long deliveryCount;
   public long sessionDuration;
   public String pendingInstanceId;
   public long engagementTime;
   public boolean fetchEnabled;
   public boolean measured;
   public boolean active;
   public long currentTimestamp;
   public ArrayList tags;
   public boolean sampled;
   public long trialStartTimestamp;
   public long lastEventTimestamp;
   public long lastTimestamp;
   public Boolean consentGranted;
   public String userId;
   public long totalTimeSpent;
   public long lastSeenTimestamp;
   public int retryCount;
   public long sampleRate;
   public long eventCount;

   /**
    * Fails fast on a null service and on a null or empty appId, before either is stored.
    */
   public SessionRecord(zzhd measurementService, String appId) {
      Preconditions.checkNotNull(measurementService);
      Preconditions.checkNotEmpty(appId);
      this.measurementService = measurementService;
      this.appId = appId;
      measurementService.zzl().zzt();
   }

   public final void setFirstOpenTimestamp(long timestamp) {
      this.measurementService.zzl().zzt();
      // Longs compare by value, so writing the same timestamp again does not mark the record
      // changed.
      this.changed |= this.firstOpenTimestamp != timestamp;
      this.firstOpenTimestamp = timestamp;
   }

   public final void setReferrer(String referrer) {
      this.measurementService.zzl().zzt();
      // Empty and null both become null before the comparison, so replacing null with an empty
      // string is not counted as a change, and getReferrer never returns an empty string.
      referrer = TextUtils.isEmpty(referrer) ? null : referrer;
      this.changed |= !Objects.equals(this.referrer, referrer);
      this.referrer = referrer;
   }

   public final void setTags(List tags) {
      this.measurementService.zzl().zzt();
      // Objects.equals compares list contents, so an equal list, even a different instance,
      // neither marks the record nor replaces the stored copy. A different list is copied, so
      // later edits to the caller's list are not seen here, and null clears the tags.
      if (!Objects.equals(this.tags, tags)) {
         this.changed = true;
         ArrayList copy = null;
         if (tags != null) {
            copy = new ArrayList(tags);
         }

         this.tags = copy;
      }

   }

   public final String getAppVersion() {
      this.measurementService.zzl().zzt();
      return this.appVersion;
   }

   public final String getGoogleAppId() {
      this.measurementService.zzl().zzt();
      return this.googleAppId;
   }

   /**
    * Returns the same field as getAppVersion, which is null when it was never set or when
    * setAppVersionValue received an empty string.
    */
   public final String getAppVersionOrNull() {
      this.measurementService.zzl().zzt();
      return this.appVersion;
   }

   public final void setPackageName(String packageName) {
      this.measurementService.zzl().zzt();
      // Objects.equals is null-safe, so going from null to null is no change, while going from
      // null to any string, or the reverse, is a change.
      this.changed |= !Objects.equals(this.packageName, packageName);
      this.packageName = packageName;
   }

   public final void setActive(boolean active) {
      this.measurementService.zzl().zzt();
      this.changed |= this.active != active;
      this.active = active;
   }

   public final long getFirstOpenTimestamp() {
      this.measurementService.zzl().zzt();
      return this.firstOpenTimestamp;
   }

   public final void setCurrentTimestamp(long timestamp) {
      this.measurementService.zzl().zzt();
      this.changed |= this.currentTimestamp != timestamp;
      this.currentTimestamp = timestamp;
   }

   public final void setAppName(String appName) {
      this.measurementService.zzl().zzt();
      this.changed |= !Objects.equals(this.appName, appName);
      this.appName = appName;
   }

   public final void setInstallerPackage(String installerPackage) {
      this.measurementService.zzl().zzt();
      this.changed |= !Objects.equals(this.installerPackage, installerPackage);
      this.installerPackage = installerPackage;
   }

   public final void setGoogleAppId(String googleAppId) {
      this.measurementService.zzl().zzt();
      this.changed |= !Objects.equals(this.googleAppId, googleAppId);
      this.googleAppId = googleAppId;
   }

   public final void setAppVersionValue(String appVersion) {
      this.measurementService.zzl().zzt();
      appVersion = TextUtils.isEmpty(appVersion) ? null : appVersion;
      this.changed |= !Objects.equals(this.appVersion, appVersion);
      this.appVersion = appVersion;
   }

   public final void setPendingInstanceId(String instanceId) {
      this.measurementService.zzl().zzt();
      this.changed |= !Objects.equals(this.pendingInstanceId, instanceId);
      this.pendingInstanceId = instanceId;
   }

   public final void setFirebaseInstanceId(String instanceId) {
      this.measurementService.zzl().zzt();
      this.changed |= !Objects.equals(this.firebaseInstanceId, instanceId);
      this.firebaseInstanceId = instanceId;
   }

   public final void setLastTimestamp(long timestamp) {
      this.measurementService.zzl().zzt();
      this.changed |= this.lastTimestamp != timestamp;
      this.lastTimestamp = timestamp;
   }

   public final void setCreatedTimestamp(long timestamp) {
      this.measurementService.zzl().zzt();
      // Writes measurementCollectionTimestamp, although the method name and the field name differ.
      this.changed |= this.measurementCollectionTimestamp != timestamp;
      this.measurementCollectionTimestamp = timestamp;
   }

   public final void setTimestampB(long timestamp) {
      this.measurementService.zzl().zzt();
      this.changed |= this.timestampB != timestamp;
      this.timestampB = timestamp;
   }

   public final void setTimestampC(long timestamp) {
      this.measurementService.zzl().zzt();
      this.changed |= this.timestampC != timestamp;
      this.timestampC = timestamp;
   }

   public final void setMinimumFetch(long minimumFetch) {
      boolean nonNegative;
      // Negative values are refused through Preconditions.checkArgument, which throws
      // IllegalArgumentException before zzt is called or any field changes; zero is accepted.
      if (minimumFetch >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Preconditions.checkArgument(nonNegative);
      this.measurementService.zzl().zzt();
      this.changed |= this.minimumFetch != minimumFetch;
      this.minimumFetch = minimumFetch;
   }

   public final void setTimestampD(long timestamp) {
      this.measurementService.zzl().zzt();
      this.changed |= this.timestampD != timestamp;
      this.timestampD = timestamp;
   }

   public final String getReferrer() {
      this.measurementService.zzl().zzt();
      return this.referrer;
   }

   public final String takePendingInstanceId() {
      this.measurementService.zzl().zzt();
      String instanceId = this.pendingInstanceId;
      // Clearing goes through setPendingInstanceId, so taking a non-null id also marks the record
      // changed, while taking when nothing is pending changes nothing.
      this.setPendingInstanceId(null);
      return instanceId;
   }

   public final String getAppId() {
      this.measurementService.zzl().zzt();
      return this.appId;
   }

   public final String getPackageName() {
      this.measurementService.zzl().zzt();
      return this.packageName;
   }
}
