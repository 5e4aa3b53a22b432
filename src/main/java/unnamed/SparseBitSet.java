/*
 * One class that plays four roles, set by kind in each constructor. Kind 1 is a growable bit set:
 * each instance holds 64 bits and chains more 64-bit blocks through child, with an index of 64 or
 * more passed on as i − 64. Kind 0 is a process-wide session history, kept in a TreeMap and
 * mirrored into shared preferences. Kind 2 holds a next-request time and, as a database function,
 * writes it to the transport_contexts table. Kind 3 records the clock's elapsed realtime.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class SparseBitSet implements DatabaseFunction {

    // 0: session store, 1: bit set, 2: next request time update, 3: clock timestamp
    public final int kind;

    /**
     * Next block for kind 1, session map for kind 0, encoder for kind 2, clock for kind 3; each
     * method casts it, so only methods matching the kind may be called.
     */
    public Object child;

    /**
     * Low 64 bits for kind 1, session start time for kind 0, next request time in ms for kind 2,
     * elapsed realtime for kind 3.
     */
    public long bits;

    public static SparseBitSet sessionsInstance;

    public SparseBitSet(long bits, Encoder context) {
        this.kind = 2;
        this.bits = bits;
        this.child = context;
    }

    public SparseBitSet(Clock clock) {
        this.kind = 3;
        Preconditions.checkNotNull(clock);
        this.child = clock;
    }

    public final void ensureChild() {
        if (this.child == null) {
            this.child = new SparseBitSet(1);
        }
    }

    /**
     * Reading past the last block still allocates empty blocks down to the index.
     */
    public final boolean get(int i) {
        if (i >= 64) {
            ensureChild();
            return ((SparseBitSet) this.child).get(i - 64);
        }

        return (this.bits & (1L << i)) != 0;
    }

    public final void set(int i) {
        if (i >= 64) {
            ensureChild();
            ((SparseBitSet) this.child).set(i - 64);
        } else {
            this.bits |= (1L << i);
        }
    }

    /**
     * Clearing past the end of the chain does nothing; unlike set, it creates no block.
     */
    public final void clear(int i) {
        if (i >= 64) {
            SparseBitSet sparseBitSet = (SparseBitSet) this.child;
            if (sparseBitSet != null) {
                sparseBitSet.clear(i - 64);
            }
        } else {
            this.bits &= ~(1L << i);
        }
    }

    public final void clearAll() {
        this.bits = 0L;
        SparseBitSet sparseBitSet = (SparseBitSet) this.child;
        if (sparseBitSet != null) {
            sparseBitSet.clearAll();
        }
    }

    /**
     * Counts set bits strictly below i across blocks, e.g. bits 0b1011 with i 3 gives 2; without a
     * child, any i of 64 or more counts the whole block.
     */
    public final int rank(int i) {
        SparseBitSet child = (SparseBitSet) this.child;
        if (child == null) {
            if (i >= 64) {
                return java.lang.Long.bitCount(this.bits);
            } else {
                return java.lang.Long.bitCount(this.bits & ((1L << i) - 1));
            }
        } else {
            if (i < 64) {
                return java.lang.Long.bitCount(this.bits & ((1L << i) - 1));
            } else {
                return java.lang.Long.bitCount(this.bits) + child.rank(i - 64);
            }
        }
    }

    /**
     * Shifts bit i and everything above it up by one; the bit pushed out of position 63 becomes
     * bit 0 of the next block, so the shift ripples down the chain.
     */
    public final void insert(int i, boolean value) {
        if (i >= 64) {
            ensureChild();
            ((SparseBitSet) this.child).insert(i - 64, value);
        } else {
            long previousLast = this.bits >>> 63;
            long mask = 1L << i;
            // Bits below i stay put and the rest move up one, freeing position i; e.g. 0b101 with
            // i 1 and true gives 0b1011.
            this.bits = (this.bits & mask - 1) | ((this.bits & ~(mask - 1)) << 1);
            if (value) {
                set(i);
            } else {
                clear(i);
            }
            // An existing child always shifts too, taking 0 when nothing overflowed; a new child
            // is made only when bit 63 was set.
            if (previousLast != 0 || child != null) {
                ensureChild();
                ((SparseBitSet) child).insert(0, previousLast != 0);
            }
        }
    }

    public final boolean remove(int i) {
        if (i >= 64) {
            ensureChild();
            return ((SparseBitSet) this.child).remove(i - 64);
        }

        long mask = 1L << i;
        // Returns whether bit i was set before it was removed.
        boolean wasSet = (bits & mask) != 0;
        this.bits &= ~mask;
        // Since bit i is cleared first, the rotation brings a zero into position 63 and acts as a
        // one-place right shift above i; e.g. 0b1101 with i 1 gives 0b111.
        this.bits =
                bits
                        & (mask - 1)
                        | Long.rotateRight(bits & ~(mask - 1), 1);
        SparseBitSet child = (SparseBitSet) this.child;
        if (child != null) {
            // The child's lowest bit refills position 63, then the child shifts down the same way.
            if (child.get(0)) {
                set(63);
            }
            ((SparseBitSet) this.child).remove(0);
        }
        return wasSet;
    }

    @Override
    public final Object apply(Object obj) {
        Encoder encoder = (Encoder) this.child;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = EncodingHolder.encoding;
        ContentValues contentValues = new ContentValues();
        contentValues.put(
                "next_request_ms", Long.valueOf(this.bits));
        EncoderImpl target = (EncoderImpl) encoder;
        // Upsert: update the row for this backend and priority; if no row matched, add the key
        // columns and insert.
        int updatedRows =
                database.update(
                        "transport_contexts",
                        contentValues,
                        "backend_name = ? and priority = ?",
                        new String[]{target.backendName, String.valueOf(PriorityMapping.getValue(target.priority))});
        if (updatedRows < 1) {
            contentValues.put("backend_name", target.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapping.getValue(target.priority)));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    @Override
    public final String toString() {
        // Kind 1 prints higher blocks first, joined by "xx"; toBinaryString drops leading zeros,
        // so blocks do not line up at 64 digits.
        switch (this.kind) {
            case 1:
                return this.child == null
                        ? Long.toBinaryString(this.bits)
                        : ((SparseBitSet) this.child) + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 starts empty; any other kind given here loads the session history and starts a new
     * session.
     */
    public SparseBitSet(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                break;
            default:
                child = new TreeMap();
                this.bits = System.currentTimeMillis();

                Set<String> stringSet =
                        ViewUtils.preferences.getStringSet("sessions", null);
                if (stringSet != null) {
                    String[] split;
                    for (String next : stringSet) {
                        // Each entry is created time, campaign id, which is empty for none, and an
                        // optional expiry that defaults to the created time; limit -1 keeps an
                        // empty trailing id.
                        split = next.split("/", -1);

                        // Entries are keyed by created time, so a duplicate time keeps the later
                        // entry; bad numbers, bad UUIDs or too few fields throw and the entry is
                        // skipped.
                        try {
                            long timeCreated = Long.parseLong(split[0]);
                            String campaignId = split[1];
                            long timeExpired = split.length > 2 ? Long.parseLong(split[2]) : timeCreated;

                            ((NavigableMap) child).put(timeCreated, new CompositeKey(timeCreated, campaignId.isEmpty() ? null : UUID.fromString(campaignId), timeExpired));
                        } catch (RuntimeException e) {
                            // malformed entries are skipped
                        }
                    }
                }

                Objects.toString((NavigableMap) this.child);

                saveSessions();
                return;
        }
        this.bits = 0L;
    }

    /**
     * Lazy singleton guarded by the class lock, so one session store is created per process.
     */
    public static synchronized SparseBitSet getInstance() {
        if (sessionsInstance == null) {
            sessionsInstance = new SparseBitSet(0);
        }
        return sessionsInstance;
    }

    /**
     * Adds an entry keyed by now whose last field is this instance's start time, drops the oldest
     * once more than 10 remain, and writes each entry's text back under "sessions".
     */
    public final synchronized void saveSessions() {
        long currentTimeMillis = System.currentTimeMillis();
        ((NavigableMap) this.child).put(currentTimeMillis, new CompositeKey(currentTimeMillis, null, this.bits));
        if (((NavigableMap) this.child).size() > 10) {
            ((NavigableMap) this.child).pollFirstEntry();
        }

        Set<String> hashSet = new LinkedHashSet();
        for (CompositeKey compositeKey : (Collection<CompositeKey>) ((NavigableMap) this.child).values()) {
            hashSet.add(compositeKey.toString());
        }
        SharedPreferences.Editor edit = ViewUtils.preferences.edit();
        edit.putStringSet("sessions", hashSet);
        edit.apply();
    }

    /**
     * Kind 3 only: child must be the Clock given to that constructor.
     */
    public final void updateTimestamp() {
        this.bits = ((Clock) this.child).elapsedRealtime();
    }
}
