/*
 * A log of type startService holding a list of service names and an optional flag, read from and
 * written to JSON on top of AbstractLog's fields. A missing services key reads back as null, and a
 * null list is left out when writing, so null and empty lists stay distinct through a round trip.
 * equals and hashCode cover both fields plus the base ones.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class StartServiceLog extends AbstractLog {

    public ArrayList<String> services;
    public Boolean isOneCollectorEnabled = null;

    @Override
    public final void readFromJson(JSONObject json) throws JSONException {
        super.readFromJson(json);
        JSONArray jsonArray = json.optJSONArray("services");
        // An absent or non-array services value gives null, not an empty list.
        services = (jsonArray == null) ? null : new ArrayList<String>(jsonArray.length());
        if (services != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                services.add(jsonArray.getString(i));
            }
        }
        // An absent key gives null. A present value that getBoolean cannot read as a boolean
        // throws JSONException.
        isOneCollectorEnabled = json.has("isOneCollectorEnabled") ? json.getBoolean("isOneCollectorEnabled") : null;
    }

    @Override
    public final void writeToJson(JSONStringer stringer) throws JSONException {
        super.writeToJson(stringer);
        if (services != null) {
            stringer.key("services").array();
            for (String service : services) {
                stringer.value(service);
            }
            stringer.endArray();
        }

        JsonUtils.writeValue(stringer, "isOneCollectorEnabled", isOneCollectorEnabled);
    }

    @Override
    public final String getType() {
        return "startService";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, then checks the base fields through super.equals.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        StartServiceLog that = (StartServiceLog) o;

        // isOneCollectorEnabled takes part in equals and hashCode, so logs that differ only in
        // that flag compare unequal.
        if (services != null ? !services.equals(that.services) : that.services != null) return false;
        return isOneCollectorEnabled != null ? isOneCollectorEnabled.equals(that.isOneCollectorEnabled) : that.isOneCollectorEnabled == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Uses the usual 31-multiplier chain over the same fields that equals checks, with a null
        // field counting as 0.
        result = 31 * result + (services != null ? services.hashCode() : 0);
        result = 31 * result + (isOneCollectorEnabled != null ? isOneCollectorEnabled.hashCode() : 0);
        return result;
    }
}
