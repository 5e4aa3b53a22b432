package unnamed;

import java.util.Map;

// (implemented the measurement library's zzjz, which the served jar keeps package-private)
public abstract class EventParams {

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
