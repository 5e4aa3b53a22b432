/*
 * Map entry view over LazyField values: the key passes through, reads unwrap the field, and writes
 * store MessageLite values into the existing LazyField.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.LazyField;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.util.Map;

/**
 * 该类是一个适配器来自定义实现.
 */
public final class LazyFieldEntry implements Map.Entry {
    /**
     * Must be set before any call; its values are cast to LazyField.
     */
    public Map.Entry entry;

    @Override
    public final Object getKey() {
        return entry.getKey();
    }

    /**
     * 值为null时返回null.
     */
    @Override
    public final Object getValue() {
        LazyField field = (LazyField) entry.getValue();
        return field == null ? null : field.getValue();
    }

    /**
     * 外部如果设置的值不是{@link MessageLite}的子实现，则会抛出IllegalArgumentException异常.
     */
    @Override
    public final Object setValue(Object value) {
        if (value instanceof MessageLite) {
            return ((LazyField) entry.getValue()).setValue((MessageLite) value);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
