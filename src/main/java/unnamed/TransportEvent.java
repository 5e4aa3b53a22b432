/*
 * Immutable event record holding a transport name, an optional integer code, an encoded payload,
 * two timestamps and a string metadata map, with value equality over all six fields. The metadata
 * getters return defaults for missing keys, and toBuilder copies the event into a zf1 for
 * modification.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TransportEvent {

    public final String transportName;
    public final Integer code;
    public final n71 encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;

    public TransportEvent(String str, Integer num, n71 payload, long j, long j2, Map map) {
        this.transportName = str;
        this.code = num;
        this.encodedPayload = payload;
        this.eventMillis = j;
        this.uptimeMillis = j2;
        this.autoMetadata = map;
    }

    /**
     * Map values must be Strings or the cast throws ClassCastException; a missing key gives an
     * empty string rather than null.
     */
    public final String getMetadataString(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        return str2 == null ? "" : str2;
    }

    public final int getMetadataInt(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key gives 0; a value that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        return str2 == null ? 0 : Integer.valueOf(str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof TransportEvent) {
            TransportEvent other = (TransportEvent) obj;
            // code is the only field compared null-safely; the others are dereferenced, so equals
            // needs them non-null.
            return this.transportName.equals(other.transportName)
                    && (this.code == null ? other.code == null : this.code.equals(other.code))
                    && this.encodedPayload.equals(other.encodedPayload) && this.eventMillis == other.eventMillis && this.uptimeMillis == other.uptimeMillis && this.autoMetadata.equals(other.autoMetadata);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the running total multiplied by 1000003; each long is first
        // folded to an int by XORing its high and low 32 bits.
        int x = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        x = (((x ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003;

        long j = this.eventMillis;
        x = (x ^ (int) (j ^ (j >>> 32))) * 1000003;
        long j2 = this.uptimeMillis;
        return ((x ^ (int) ((j2 >>> 32) ^ j2)) * 1000003) ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }

    public final zf1 toBuilder() {
        zf1 builder = new zf1();
        String tname = this.transportName;
        if(tname == null)
            throw new NullPointerException("Null transportName");
        builder.d = tname;
        builder.b = this.code;
        n71 enc = this.encodedPayload;
        if(enc == null) throw new NullPointerException("Null encodedPayload");
        builder.c = enc;
        builder.e = this.eventMillis;
        builder.f = this.uptimeMillis;
        // The metadata is copied into a new HashMap, so changes made through the zf1 do not reach
        // this event's map.
        builder.a = new HashMap(this.autoMetadata);
        return builder;
    }
}
