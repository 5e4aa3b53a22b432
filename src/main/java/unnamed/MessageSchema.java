/*
 * Declares what a schema does with message objects passed as plain Objects: create, compare, hash,
 * size, serialize, freeze, check initialization, and merge from bytes, a reader or another
 * message. The byte and reader merges may throw zzjq.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzis;
import com.google.android.gms.internal.measurement.zzjq;

public interface MessageSchema {
    boolean equals(Object obj, Object obj2);

    int getSerializedSize(Object obj);

    int hashCode(Object obj);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    Object newInstance();

    void writeTo(Object obj, ProtoWriter writer);

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ExtensionRegistry registry) throws zzjq;

    void mergeFromReader(Object obj, ProtoReader reader, zzis extensions) throws zzjq;

    void mergeFrom(Object obj, Object obj2);
}
