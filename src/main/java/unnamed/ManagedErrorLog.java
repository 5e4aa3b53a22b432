/*
 * Models one managed-error report and converts it to and from JSON, adding process, thread,
 * architecture, exception and thread-list data to the base log. fromJson lets the base class read
 * its keys first and then reads this class's keys. toJson writes in the same order into an object
 * the caller has already opened on the stringer. Equality and hashing work in two layers:
 * equalsFields and hashFields cover the base and scalar fields, and equals and hashCode add the
 * nested exception and thread list.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class ManagedErrorLog extends ManagedErrorBase {
    /**
     * Required in JSON: getString throws when the key is missing, and UUID.fromString throws
     * IllegalArgumentException on malformed text.
     */
    public UUID id;
    /**
     * The boxed types let an absent key stay null, so toJson can leave the key out instead of
     * writing a default.
     */
    public Integer processId;
    public String processName;
    public Integer parentProcessId;
    public String parentProcessName;
    public Long errorThreadId;
    public String errorThreadName;
    public Boolean fatal;
    /**
     * Required in both directions: fromJson reads it with getString, and toJson throws if it is
     * null.
     */
    public Date appLaunchTimestamp;
    public String architecture;
    /**
     * Written as a nested JSON object under the exception key, and only when it is non-null.
     */
    public ExceptionInfo exception;
    /**
     * Raw list filled by AppUtils.parseJsonList using ThreadInfoList.FACTORY, and written back
     * with putArrayIfNotNull.
     */
    public List threads;

    public ManagedErrorLog() {
    }

    @Override
    public final void fromJson(JSONObject jSONObject) throws JSONException {
        // The base class reads its shared keys first; the same JSON object then supplies this
        // class's keys.
        super.fromJson(jSONObject);
        this.id = UUID.fromString(jSONObject.getString("id"));
        this.processId = AppUtils.optInteger("processId", jSONObject);
        // optString with a null fallback leaves an absent key as null rather than an empty string.
        this.processName = jSONObject.optString("processName", null);
        this.parentProcessId = AppUtils.optInteger("parentProcessId", jSONObject);
        this.parentProcessName = jSONObject.optString("parentProcessName", null);
        // has() guards getLong, so an absent key gives null; a present value that is not a number
        // still makes getLong throw JSONException.
        this.errorThreadId = jSONObject.has("errorThreadId") ? Long.valueOf(jSONObject.getLong("errorThreadId")) : null;
        this.errorThreadName = jSONObject.optString("errorThreadName", null);
        this.fatal = jSONObject.has("fatal") ? Boolean.valueOf(jSONObject.getBoolean("fatal")) : null;
        // Read with getString, so a missing timestamp throws JSONException before DateUtils.parse
        // runs.
        this.appLaunchTimestamp = DateUtils.parse(jSONObject.getString("appLaunchTimestamp"));
        this.architecture = jSONObject.optString("architecture", null);
        // When the key is absent, exception keeps whatever value it already had; it is not reset
        // to null.
        if (jSONObject.has("exception")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("exception");
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            exceptionInfo.fromJson(jSONObject2);
            this.exception = exceptionInfo;
        }
        this.threads = AppUtils.parseJsonList(jSONObject, "threads", ThreadInfoList.FACTORY);
    }

    @Override
    public final void toJson(JSONStringer jSONStringer) throws JSONException {
        // Writes keys into the object the caller already opened; this method opens and closes only
        // the nested exception object.
        super.toJson(jSONStringer);
        AppUtils.putIfNotNull(jSONStringer, "id", this.id);
        AppUtils.putIfNotNull(jSONStringer, "processId", this.processId);
        AppUtils.putIfNotNull(jSONStringer, "processName", this.processName);
        AppUtils.putIfNotNull(jSONStringer, "parentProcessId", this.parentProcessId);
        AppUtils.putIfNotNull(jSONStringer, "parentProcessName", this.parentProcessName);
        AppUtils.putIfNotNull(jSONStringer, "errorThreadId", this.errorThreadId);
        AppUtils.putIfNotNull(jSONStringer, "errorThreadName", this.errorThreadName);
        AppUtils.putIfNotNull(jSONStringer, "fatal", this.fatal);
        Date date = this.appLaunchTimestamp;
        // A null launch timestamp aborts serialization with JSONException, after the earlier keys
        // have already been written to the stringer.
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        // The timestamp is written as formatted text rather than a number, which matches fromJson
        // reading it with getString.
        AppUtils.putIfNotNull(jSONStringer, "appLaunchTimestamp", ((DateFormat) DateUtils.DATE_FORMAT.get()).format(date));
        AppUtils.putIfNotNull(jSONStringer, "architecture", this.architecture);
        if (this.exception != null) {
            // key().object() opens a nested object for exception.toJson to fill, and the endObject
            // call that follows closes it.
            jSONStringer.key("exception").object();
            this.exception.toJson(jSONStringer);
            jSONStringer.endObject();
        }
        AppUtils.putArrayIfNotNull(jSONStringer, "threads", this.threads);
    }

    @Override
    public final String getTypeName() {
        // Constant tag for this log kind, independent of any field values.
        return "managedError";
    }

    /**
     * Compares base state through super.equals, then all ten scalar fields, leaving exception and
     * threads to equals. A pair of fields matches when both are null or when equals holds.
     */
    public final boolean equalsFields(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ManagedErrorLog.class == obj.getClass()) {
            if (!super.equals(obj)) {
                return false;
            }
            ManagedErrorLog managedErrorLog = (ManagedErrorLog) obj;
            UUID uuid = this.id;
            if (uuid != null) {
                if (!uuid.equals(managedErrorLog.id)) {
                    return false;
                }
            } else if (managedErrorLog.id != null) {
                return false;
            }
            // Example: processId 5 against 5 passes; 5 against null fails, because
            // Integer.equals(null) is false; null against 5 fails in the else branch.
            Integer num = this.processId;
            if (num != null) {
                if (!num.equals(managedErrorLog.processId)) {
                    return false;
                }
            } else if (managedErrorLog.processId != null) {
                return false;
            }
            String str = this.processName;
            if (str != null) {
                if (!str.equals(managedErrorLog.processName)) {
                    return false;
                }
            } else if (managedErrorLog.processName != null) {
                return false;
            }
            Integer num2 = this.parentProcessId;
            if (num2 != null) {
                if (!num2.equals(managedErrorLog.parentProcessId)) {
                    return false;
                }
            } else if (managedErrorLog.parentProcessId != null) {
                return false;
            }
            String str2 = this.parentProcessName;
            if (str2 != null) {
                if (!str2.equals(managedErrorLog.parentProcessName)) {
                    return false;
                }
            } else if (managedErrorLog.parentProcessName != null) {
                return false;
            }
            Long l = this.errorThreadId;
            if (l != null) {
                if (!l.equals(managedErrorLog.errorThreadId)) {
                    return false;
                }
            } else if (managedErrorLog.errorThreadId != null) {
                return false;
            }
            String str3 = this.errorThreadName;
            if (str3 != null) {
                if (!str3.equals(managedErrorLog.errorThreadName)) {
                    return false;
                }
            } else if (managedErrorLog.errorThreadName != null) {
                return false;
            }
            Boolean bool = this.fatal;
            if (bool != null) {
                if (!bool.equals(managedErrorLog.fatal)) {
                    return false;
                }
            } else if (managedErrorLog.fatal != null) {
                return false;
            }
            Date date = this.appLaunchTimestamp;
            if (date != null) {
                if (!date.equals(managedErrorLog.appLaunchTimestamp)) {
                    return false;
                }
            } else if (managedErrorLog.appLaunchTimestamp != null) {
                return false;
            }
            String str4 = this.architecture;
            String str5 = managedErrorLog.architecture;
            if (str4 != null) {
                // The last field returns its comparison directly instead of falling through to
                // true.
                return str4.equals(str5);
            }
            if (str5 != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Full equality: equalsFields first, then the nested exception and the thread list, each
     * compared null-safely. It stays consistent with hashCode, which folds the same two fields
     * onto hashFields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ManagedErrorLog.class == obj.getClass()) {
            if (!equalsFields(obj)) {
                return false;
            }
            ManagedErrorLog managedErrorLog = (ManagedErrorLog) obj;
            ExceptionInfo exceptionInfo = this.exception;
            if (exceptionInfo != null) {
                if (!exceptionInfo.equals(managedErrorLog.exception)) {
                    return false;
                }
            } else if (managedErrorLog.exception != null) {
                return false;
            }
            List list = this.threads;
            List list2 = managedErrorLog.threads;
            if (list != null) {
                // List.equals compares elements in order, so the same threads in a different order
                // make two logs unequal.
                return list.equals(list2);
            }
            if (list2 != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Polynomial hash with multiplier 31 over super.hashCode and the ten scalar fields that
     * equalsFields compares, using 0 for each null. Example: with base hash 1 and only id set,
     * with hash h, the result is (31 + h) * 31^9, silently wrapped to int.
     */
    public final int hashFields() {
        int hashCode = super.hashCode() * 31;
        UUID uuid = this.id;
        int hashCode2 = (hashCode + (uuid != null ? uuid.hashCode() : 0)) * 31;
        Integer num = this.processId;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.processName;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num2 = this.parentProcessId;
        int hashCode5 = (hashCode4 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str2 = this.parentProcessName;
        int hashCode6 = (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l = this.errorThreadId;
        int hashCode7 = (hashCode6 + (l != null ? l.hashCode() : 0)) * 31;
        String str3 = this.errorThreadName;
        int hashCode8 = (hashCode7 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Boolean bool = this.fatal;
        int hashCode9 = (hashCode8 + (bool != null ? bool.hashCode() : 0)) * 31;
        Date date = this.appLaunchTimestamp;
        int hashCode10 = (hashCode9 + (date != null ? date.hashCode() : 0)) * 31;
        String str4 = this.architecture;
        return hashCode10 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final int hashCode() {
        // Extends hashFields with exception and threads, the same fields equals adds, so equal
        // logs get equal hashes.
        int hashFields = hashFields() * 31;
        ExceptionInfo exceptionInfo = this.exception;
        int hashCode = (hashFields + (exceptionInfo != null ? exceptionInfo.hashCode() : 0)) * 31;
        List list = this.threads;
        return hashCode + (list != null ? list.hashCode() : 0);
    }
}
