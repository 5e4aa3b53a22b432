/*
 * Contract for writing an object as JSON, either to a JSONStringer or into a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public interface JsonSerializable {
    void writeToJsonStringer(JSONStringer stringer) throws JSONException;

    void writeToJsonObject(JSONObject json) throws JSONException;

}
