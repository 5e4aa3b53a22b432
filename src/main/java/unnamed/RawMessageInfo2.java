package unnamed;

import com.google.android.gms.internal.clearcut.zzcg;
import com.google.android.gms.internal.clearcut.zzdo;

public final class RawMessageInfo2 implements MessageSchemaInfo {
    public final zzdo defaultInstance;
    public final RawMessageInfo3 fieldInfo;

    public RawMessageInfo2(zzcg defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.fieldInfo = new RawMessageInfo3(defaultInstance.getClass(), info, objects);
    }
}
