/*
 * An immutable value that holds a log upload request: two timestamps, client info, source id or
 * name, events and a QoS tier. equals and hashCode both cover all seven fields, and a null field
 * equals only null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public final class LogRequest extends fq2 {
    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final od0 clientInfo;

    public final Integer logSource;

    public final String logSourceName;

    public final List logEvents;

    public final ws3 qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, od0 clientInfo, Integer logSource, String logSourceName, List logEvents, ws3 qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this)
            return true;
        if (o instanceof LogRequest) {
            LogRequest other = (LogRequest) o;
            return (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && ((this.clientInfo == null) ? (other.clientInfo == null) : this.clientInfo.equals(other.clientInfo)) && ((this.logSource == null) ? (other.logSource == null) : this.logSource.equals(other.logSource)) && ((this.logSourceName == null) ? (other.logSourceName == null) : this.logSourceName.equals(other.logSourceName)) && ((this.logEvents == null) ? (other.logEvents == null) : this.logEvents.equals(other.logEvents)) && ((this.qosTier == null) ? (other.qosTier == null) : this.qosTier.equals(other.qosTier)));
        }
        
        return false;
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003 and XORs in each field in turn; a null field contributes
        // 0, and the int cast keeps only the low 32 bits.
        long h$ = 1L;
        h$ *= 1000003;
        // The shift binds tighter than the XOR, so the high half folds into the low half; for
        // example, 0x100000002 gives 1 ^ 0x100000002 = 0x100000003.
        h$ ^= this.requestTimeMs >>> 32L ^ this.requestTimeMs;
        h$ *= 1000003;
        h$ ^= this.requestUptimeMs >>> 32L ^ this.requestUptimeMs;
        h$ *= 1000003;
        h$ ^= (this.clientInfo == null) ? 0 : this.clientInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (this.logSource == null) ? 0 : this.logSource.hashCode();
        h$ *= 1000003;
        h$ ^= (this.logSourceName == null) ? 0 : this.logSourceName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.logEvents == null) ? 0 : this.logEvents.hashCode();
        h$ *= 1000003;
        h$ ^= (this.qosTier == null) ? 0 : this.qosTier.hashCode();
        return (int)h$;
    }

    @Override
    public String toString() {
        // Every field is printed, including the full event list.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
