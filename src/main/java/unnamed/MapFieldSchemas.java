/*
 * Holds two ProtoMapUtil instances: FULL, created by reflection from
 * com.google.protobuf.MapFieldSchemaFull and null when that class cannot be loaded, built or cast,
 * and LITE, always a plain ProtoMapUtil.
 */
package unnamed;

public abstract class MapFieldSchemas {

    public static final ProtoMapUtil FULL;
    public static final ProtoMapUtil LITE;

    static {
        ProtoMapUtil protoMapUtil;
        try {
            Class<?> mapUtilClass = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            protoMapUtil = (ProtoMapUtil) mapUtilClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // the full protobuf runtime is not on the classpath
            protoMapUtil = null;
        }
        FULL = protoMapUtil;
        LITE = new ProtoMapUtil();
    }
}
