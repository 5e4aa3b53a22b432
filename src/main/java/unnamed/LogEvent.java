/*
 * Immutable record of one log event with nine fields. equals compares every field, treats two
 * nulls as equal and compares sourceExtension by content. hashCode folds in the same fields in the
 * same order, so equal events hash alike, and toString lists every field.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends EventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * The passed array is stored as is, with no copy, so later writes to it change what equals,
     * hashCode and toString see.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs,
                    byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds,
                    NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // LogEvent is final, so this instanceof accepts exactly this class and rejects null.
        if (o instanceof LogEvent) {
            LogEvent event = (LogEvent) o;
            // Longs compare by value, object fields by equals with a null check, and the byte
            // array by Arrays.equals, so two distinct arrays holding the same bytes still match.
            if (this.eventTimeMs == ((LogEvent) o).eventTimeMs && ((
                    this.eventCode == null ? event.eventCode == null : this.eventCode.equals(
                            event.eventCode)
            ) && ((this.complianceData == null ? event.complianceData == null : this.complianceData.equals(
                    event.complianceData
            )) && ((this.eventUptimeMs == event.eventUptimeMs) && Arrays.equals(
                    this.sourceExtension,
                    (o instanceof LogEvent ? ((LogEvent) o).sourceExtension : event.sourceExtension)
            ) && ((
                    this.sourceExtensionJsonProto3 == null
                            ? event.sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals(event.sourceExtensionJsonProto3)
            ) && this.timezoneOffsetSeconds == event.timezoneOffsetSeconds && (
                    this.networkConnectionInfo
                            == null ? event.networkConnectionInfo
                            == null : this.networkConnectionInfo.equals(event.networkConnectionInfo)
            ) && (this.experimentIds == null ? event.experimentIds == null : experimentIds.equals(event.experimentIds))))))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.eventTimeMs;
        // Each long is folded to an int as l ^ (l >>> 32), the same as Long.hashCode. The first
        // step xors the folded value with 1000003 and multiplies by 1000003: eventTimeMs 5 gives
        // (5 ^ 1000003) * 1000003, with int overflow wrapping.
        int i = ((int) (l ^ (l >>> 32)) ^ 1000003) * 1000003;
        int i1 = 0;
        int i2;
        if (this.eventCode == null) {
            i2 = 0;
        } else {
            i2 = this.eventCode.hashCode();
        }
        // Each later field follows h = (h ^ fieldHash) * 1000003, and a null field contributes 0.
        i ^= i2;
        i *= 1000003;
        if (this.complianceData == null) {
            i2 = 0;
        } else {
            i2 = this.complianceData.hashCode();
        }
        i ^= i2;
        i *= 1000003;
        l = this.eventUptimeMs;
        i ^= (int) (l ^ (l >>> 32));
        // Arrays.hashCode hashes the bytes' contents, which matches the Arrays.equals test in
        // equals.
        i = (i * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        if (this.sourceExtensionJsonProto3 == null) {
            i2 = 0;
        } else {
            i2 = this.sourceExtensionJsonProto3.hashCode();
        }
        i2 = (i ^ i2) * 1000003;
        l = this.timezoneOffsetSeconds;
        // From here i3 carries the running value; xor is commutative, so the operand order does
        // not change the result.
        int i3 = ((int) (l ^ (l >>> 32))) ^ i2;
        i2 = i3 * 1000003;
        if (this.networkConnectionInfo == null) {
            i3 = 0;
        } else {
            i3 = this.networkConnectionInfo.hashCode();
        }
        i3 ^= i2;
        i3 *= 1000003;
        if (this.experimentIds != null) {
            i1 = this.experimentIds.hashCode();
        }
        // The last field is xored in without a final multiply.
        return i3 ^ i1;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes, whereas the array's own toString shows only its type
        // and identity hash.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
