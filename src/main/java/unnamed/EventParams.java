package unnamed;

import com.google.android.gms.measurement.internal.zzjz;

import java.util.Map;

public abstract class EventParams implements zzjz {

    /**
     * Accessors return boxed types, so a result can be null and callers must check it before
     * unboxing.
     */
    public abstract String getStringValue();

    public abstract Long getLongValue();

    public abstract Double getDoubleValue();

    public abstract Integer getIntValue();

    public abstract Boolean getBooleanValue();

    public abstract Map getValues(boolean z);
}
