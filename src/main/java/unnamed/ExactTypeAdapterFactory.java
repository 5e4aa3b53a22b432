/*
 * Gives out one fixed type adapter for exactly two raw classes and returns null for every other
 * type, so the caller can go on to other factories.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public final class ExactTypeAdapterFactory implements AdapterProvider {
    public final TypeAdapter adapter;
    public final Class firstType;
    public final Class secondType;
    public final int kind;

    public ExactTypeAdapterFactory(Class cls, Class cls2, TypeAdapter adapter, int type) {
        this.kind = type;
        this.firstType = cls;
        this.secondType = cls2;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter createAdapter(JsonParser jsonParser, GenericTypeCapture typeToken) {
        int typeId = this.kind;
        Class cls = this.secondType;
        TypeAdapter adp = this.adapter;
        Class cls2 = this.firstType;
        // Both branches test the same thing, so kind changes only toString. The == test matches
        // exact raw classes, so a subclass of either type is declined.
        switch (typeId) {
            case 0:
                Class cls3 = typeToken.rawType;
                if (cls3 == cls2 || cls3 == cls) {
                    return adp;
                }
                return null;
            default:
                Class cls4 = typeToken.rawType;
                if (cls4 == cls2 || cls4 == cls) {
                    return adp;
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Class cls = this.secondType;
        TypeAdapter adapter = this.adapter;
        Class cls2 = this.firstType;
        // kind 0 prints secondType before firstType, and any other kind prints them the other way
        // round; for example, kind 0 with firstType A and secondType B gives
        // Factory[type=B+A,adapter=...].
        switch (kind) {
            case 0:
                return "Factory[type=" + cls.getName() + "+" + cls2.getName() + ",adapter=" + adapter + "]";
            default:
                return "Factory[type=" + cls2.getName() + "+" + cls.getName() + ",adapter=" + adapter + "]";
        }
    }
}
