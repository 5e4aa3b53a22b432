/*
 * Base type for memory accessors. One UnsafeMemoryAccessor and one SafeMemoryAccessor are created
 * when the class loads, and subclasses supply copyMemory and putObject.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcg;

public abstract class MemoryAccessor2 {
    public static final UnsafeMemoryAccessor unsafe;
    public static final SafeMemoryAccessor safe;

    static {
        unsafe = new UnsafeMemoryAccessor();
        safe = new SafeMemoryAccessor();
    }

    public abstract void copyMemory(zzcg checkPage, zzcg page, long size);

    public abstract void putObject(long offset, Object target);
}
