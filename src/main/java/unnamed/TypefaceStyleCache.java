/*
 * Creates and caches Typeface objects for a base typeface and an exact style, reaching Typeface's
 * private native members through reflection. The static block looks up the native handle field,
 * the native creation method and the private handle constructor once. createTypefaceWithStyle then
 * reads the base typeface's handle and returns a cached result if there is one, or else builds a
 * new Typeface from a freshly created native handle. The two-level cache is keyed first by native
 * handle and then by style plus emulate flag, and every access happens under one lock.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.collection.LongSparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("PrivateApi")
public abstract class TypefaceStyleCache {

    public static final Method createFromTypefaceMethod;
    public static final Constructor<Typeface> typefaceConstructor;
    public static final Field nativeInstanceField;
    /**
     * The outer key is the base typeface's native handle and the inner key is the combined style
     * key. Neither sparse array type is synchronized, which is why lock guards them.
     */
    public static final LongSparseArray<SparseArray<Typeface>> cache = new LongSparseArray<>(3);
    public static final Object lock = new Object();

    static {
        Method tmpCreateFromTypefaceMethod;
        Constructor<Typeface> tmpTypefaceConstructor;
        Field tmpNativeInstanceField;

        try {
            tmpNativeInstanceField = Typeface.class.getDeclaredField("native_instance");
            tmpCreateFromTypefaceMethod = Typeface.class.getDeclaredMethod("nativeCreateFromTypefaceWithExactStyle", long.class, int.class, boolean.class);
            tmpCreateFromTypefaceMethod.setAccessible(true);

            tmpTypefaceConstructor = Typeface.class.getDeclaredConstructor(long.class);
            tmpTypefaceConstructor.setAccessible(true);
        } catch (NoSuchFieldException | NoSuchMethodException e) {
            // All three members are nulled together when any lookup fails, so the single null
            // check on nativeInstanceField also covers the other two.
            tmpNativeInstanceField = null;
            tmpCreateFromTypefaceMethod = null;
            tmpTypefaceConstructor = null;
        }
        nativeInstanceField = tmpNativeInstanceField;
        createFromTypefaceMethod = tmpCreateFromTypefaceMethod;
        typefaceConstructor = tmpTypefaceConstructor;
    }

    public static Typeface createTypefaceWithStyle(Typeface base, int style, boolean emulate_style) {
        // Returns null when the reflective lookups failed, so callers must handle a missing
        // typeface.
        if (nativeInstanceField == null) return null;

        // The cache key combines the style with the emulate_style flag.
        int key = (style << 1) | (emulate_style ? 1 : 0);
        
        // For example, style 700 with emulate_style true gives key 1401, and with false it gives
        // 1400, so the two variants never share a slot.
        synchronized (lock) {
            long mNative;
            try {
                mNative = nativeInstanceField.getLong(base);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            SparseArray<Typeface> targetCache = cache.get(mNative);
            if (targetCache == null) {
                targetCache = new SparseArray<>(4);

                cache.put(mNative, targetCache);
            } else {
                Typeface typeface = targetCache.get(key);
                if (typeface != null) {
                    return typeface;
                }
            }

            Long nativeInstance;
            try {
                // Reflection failures from the native call are rethrown as unchecked exceptions,
                // while a failing constructor below gives null instead.
                nativeInstance = (Long) createFromTypefaceMethod.invoke(null, mNative, style, emulate_style);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            Typeface result;
            try {
                result = typefaceConstructor.newInstance(nativeInstance);
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                result = null;
            }
            // The result is cached even when null. A stored null reads back as a miss at the
            // lookup above, so a failed construction is tried again on the next call.
            targetCache.put(key, result);

            return result;
        }
    }
}
