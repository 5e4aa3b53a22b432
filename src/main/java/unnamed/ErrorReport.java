/*
 * Serializes an error's timestamp and message to a JSON string, returning null if building the
 * JSON fails.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
  public Long timestamp;

  public String errorMessage;

  public String errorType;

  @Override
  public final String toString() {
    JSONObject object = new JSONObject();
    try {
      if (timestamp != null) {
        object.put("timestamp", timestamp);
      }
      // JSONObject.put with a null value removes the key, so a null message is simply omitted.
      object.put("error_message", errorMessage);
    } catch (JSONException e) {
      object = null;
    }
    if (object == null) {
      return null;
    }
    return object.toString();
  }
}
