/*
 * Value object that pairs an event collection with a byte array of extras and compares by content.
 * Events use their own equals and hashCode, while extras are compared element by element through
 * Arrays, so two requests built from equal inputs match as keys in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class BackendRequest
{
    public final Iterable events;
    public final byte[] extras;
    
    public BackendRequest(final Iterable events, final byte[] extras) {
        this.events = events;
        this.extras = extras;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof BackendRequest) {
            final BackendRequest backendRequest = (BackendRequest)o;
            if (!this.events.equals(backendRequest.events) || !Arrays.equals(this.extras, backendRequest.extras)) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003 written in hex, the same multiplier as the next step, so equal
        // requests always produce equal hashes.
        return (this.events.hashCode() ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.extras);
    }
    
    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
