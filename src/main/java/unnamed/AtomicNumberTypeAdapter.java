/*
 * A type adapter whose kind picks both how read and write behave and what the delegate must be:
 * kinds 0 to 2 wrap another kn7, while the default kind (3 in the static block) holds an hg7
 * number policy. Kind 0 maps AtomicLong to a long, kind 1 maps AtomicLongArray to a sequence of
 * longs, and kind 2 returns null for token code 9 on read and calls writer.K() for null on write,
 * otherwise delegating. The static block wraps a kind 3 adapter using the lazily parsed number
 * policy in an nq4 factory.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicNumberTypeAdapter extends kn7 {
    public static final nq4 LAZILY_PARSED_NUMBER_FACTORY;

    static {
        eg7 policy = hg7.LAZILY_PARSED_NUMBER;
        AtomicNumberTypeAdapter adapter = new AtomicNumberTypeAdapter(policy, 3);
        LAZILY_PARSED_NUMBER_FACTORY = new nq4(adapter, 0);
    }

    public AtomicNumberTypeAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    public final int kind;
    public final Object delegate;

    @Override
    public Object read(vg3 reader) {
        Object apply;
        switch (this.kind) {
            case 0:
                return new AtomicLong(((Number) ((kn7) this.delegate).read(reader)).longValue());
            case 1:
                // Values are collected in an ArrayList first because the count is known only when
                // the loop ends, and AtomicLongArray needs its length up front.
                ArrayList arrayList = new ArrayList();
                reader.a();
                while (reader.L()) {
                    arrayList.add(Long.valueOf(((Number) ((kn7) this.delegate).read(reader)).longValue()));
                }
                reader.G();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            case 2:
                if (reader.Y() == 9) {
                    reader.U();
                    return null;
                } else {
                    return ((kn7) this.delegate).read(reader);
                }
            default:
                int token = reader.Y();
                int ordinal = DisplayModeUtil.ordinalOf(token);
                // Ordinals 5 and 6 go to the policy, 8 consumes the token and yields null, and any
                // other ordinal throws JsonSyntaxException with the token's name and the reader's
                // path.
                if (ordinal != 5 && ordinal != 6) {
                    if (ordinal != 8) {
                        throw new JsonSyntaxException("Expecting number, got: " + EnumNames.jsonTokenName(token) + "; at path " + reader.getPath());
                    }
                    reader.U();
                    return null;
                }
                apply = ((hg7) this.delegate).a(reader);
                return apply;
        }
    }
    @Override
    public void write(ch3 writer, Object value) {
        switch (this.kind) {
            case 0:
                ((kn7) this.delegate).write(writer, Long.valueOf(((AtomicLong) value).get()));
                return;
            case 1:
                AtomicLongArray atomicLongArray = (AtomicLongArray) value;
                writer.c();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    ((kn7) this.delegate).write(writer, Long.valueOf(atomicLongArray.get(i)));
                }
                writer.G();
                return;
            case 2:
                if (value == null) {
                    writer.K();
                    return;
                } else {
                    ((kn7) this.delegate).write(writer, value);
                    return;
                }
            default:
                writer.Q((Number) value);
                return;
        }
    }
}
