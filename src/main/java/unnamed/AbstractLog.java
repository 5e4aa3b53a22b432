/*
 * Holds the fields every log type shares (device, timestamp, session id, distribution group id,
 * user id and a set of group names) and moves all but the groups to and from JSON. readFromJson
 * checks that the JSON "type" matches the subclass's getType before reading anything else.
 * writeToJson emits the same keys, so a written and re-read log keeps its scalar fields and
 * device. equals and hashCode cover the groups and all of those fields, and subclasses only supply
 * getType.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Abstract implementation of the base common log for all logs.
 */
public abstract class AbstractLog implements Loggable{

  public DeviceInfo device;
  public Date timestamp;
  public UUID sessionId;
  public String distributionGroupId;

  public String userId;

  /**
   * Returns a read-only view backed by groups, so it reflects later changes but callers cannot add
   * through it.
   */
  public final synchronized Set<String> getGroups(){
    return Collections.unmodifiableSet(groups);
  }

  /**
   * Insertion-ordered set: names keep the order they were added, and duplicates are dropped.
   */
  public final LinkedHashSet<String> groups = new LinkedHashSet<>();

  // region Loggable


  @Override
  public void readFromJson(JSONObject json) throws JSONException{

    // Type
    final String type = json.getString("type");
    // The type is checked before any field is assigned, so JSON of another log type leaves this
    // instance unchanged.
    if(!type.equals(getType())){
      throw new JSONException("Invalid type");
    }

    // Timestamp
    timestamp = TimestampFormats.parse(json.getString("timestamp"));

    // Sid: optional but should be valid when present
    if(json.has("sid")){
      // A malformed sid makes UUID.fromString throw IllegalArgumentException, not JSONException;
      // when sid is absent, the previous sessionId is kept.
      sessionId = UUID.fromString(json.getString("sid"));
    }

    // Distribution group id.
    distributionGroupId = json.optString("distributionGroupId", null);

    // User id.
    userId = json.optString("userId", null);

    // Device properties.
    if(json.has("device")){
      // The device is parsed into a fresh object and assigned only after its parse succeeds, so a
      // failed parse leaves the previous device in place.
      final DeviceInfo deviceInfo = new DeviceInfo();
      deviceInfo.readFromJson(json.getJSONObject("device"));
      device = deviceInfo;
    }
  }

  @Override
  public void writeToJson(JSONStringer stringer) throws JSONException{

    // Type
    TypeUtils.putIfNotNull(stringer, "type", getType());

    // Timestamp (required)
    final JSONStringer timestampStringer = stringer.key("timestamp");
    // The timestamp is the one required field; a null one stops writing with a JSONException.
    if(timestamp == null){
      throw new JSONException("date cannot be null");
    }
    timestampStringer.value(((DateFormat) TimestampFormats.DATE_FORMAT.get()).format(timestamp));

    // Sid (optional)
    TypeUtils.putIfNotNull(stringer, "sid", sessionId);

    // Distribution group id.
    TypeUtils.putIfNotNull(stringer, "distributionGroupId", distributionGroupId);

    // User id.
    TypeUtils.putIfNotNull(stringer, "userId", userId);

    // Device properties.
    if(device != null){
      // Device fields go into a nested object that device.writeToJson fills; endObject closes it
      // so that any later keys are written at the log's own level.
      stringer.key("device").object();
      device.writeToJson(stringer);
      stringer.endObject();
    }
  }

  // endregion

  /**
   * {@inheritDoc}
   */

  @Override
  public boolean equals(Object obj){
    if(this == obj){
      return true;
    }
    // Requires the exact same runtime class, so two different subclasses with equal fields are
    // never equal.
    if(obj == null || getClass() != obj.getClass()){
      return false;
    }
    final AbstractLog that = (AbstractLog) obj;

    //noinspection SimplifiableIfStatement
    if(!groups.equals(that.groups)){
      return false;
    }
    // Each field is compared null-safely: two nulls match, while a null and a value do not.
    if(timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null){
      return false;
    }
    if(sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null){
      return false;
    }
    if(distributionGroupId != null ? !distributionGroupId.equals(that.distributionGroupId) : that.distributionGroupId != null){
      return false;
    }
    if(userId != null ? !userId.equals(that.userId) : that.userId != null){
      return false;
    }
    return device != null ? device.equals(that.device) : that.device == null;

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public int hashCode(){
    // Combines the same fields that equals compares, so equal logs always give equal hashes.
    int result = groups.hashCode();
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
    result = 31 * result + (distributionGroupId != null ? distributionGroupId.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + (device != null ? device.hashCode() : 0);
    return 31 * result;
  }

  /**
   * Each subclass names its log type here; readFromJson rejects JSON whose "type" differs, and
   * writeToJson writes it.
   */
  public abstract String getType();
}
