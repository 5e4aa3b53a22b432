/*
 * Shared cache that builds and returns the protobuf ProtoSchema for a message class. getSchema
 * checks the cache, validates the class and asks the resolver held by schemaFactory for the
 * class's MessageLayout. It then picks a construction path based on the layout flags, whether the
 * class extends zzbc, and the layout syntax. The result is stored with putIfAbsent, so concurrent
 * callers end up with one schema per class.
 */
package unnamed;

import com.google.android.gms.internal.places.zzbc;
import com.google.android.gms.internal.places.zzbd;
import com.google.android.gms.internal.places.zzl;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ActivityCallbackHolder schemaFactory = new ActivityCallbackHolder(2);

    public final ProtoSchema getSchema(Class cls) {
        Charset charset = zzbd.a;
        // A null class is rejected before the lookup, because ConcurrentHashMap does not accept
        // null keys.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema messageSchema = (ProtoSchema) concurrentHashMap.get(cls);
        // Cache miss: racing threads may each build a schema here, but only the first one stored
        // is returned.
        if (messageSchema == null) {
            ActivityCallbackHolder fieldSchema = this.schemaFactory;
            fieldSchema.getClass();
            Class cls2 = com.google.android.gms.internal.places.g.a;
            // zzbc subclasses pass; any other class must be assignable to the class in g.a,
            // whenever g.a is non-null.
            if (!zzbc.class.isAssignableFrom(cls)) {
                Class cls3 = com.google.android.gms.internal.places.g.a;
                if (cls3 != null && !cls3.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            // The layout returned here supplies the flags, default instance and syntax that select
            // the branch below.
            MessageLayout messageInfo = ((MessageInfoResolver) fieldSchema.target).resolve(cls);
            // When flag value 2 is set, an e is built from a field source, an extension handler
            // and the layout's default instance, rather than through d.p.
            if ((messageInfo.flags & 2) == 2) {
                boolean isLite = zzbc.class.isAssignableFrom(cls);
                zzl defaultInstance = messageInfo.defaultInstance;
                // zzbc subclasses use g.d with liteExtensions; other classes use g.b with
                // fullExtensions, which must already be set or IllegalStateException is thrown.
                if (isLite) {
                    FieldSource fieldSource = com.google.android.gms.internal.places.g.d;
                    com.google.android.gms.internal.places.b liteExtensions = ExtensionSchemaHolder.liteExtensions;
                    messageSchema = new com.google.android.gms.internal.places.e(fieldSource, liteExtensions, defaultInstance);
                } else {
                    FieldSource fieldSource2 = com.google.android.gms.internal.places.g.b;
                    ExtensionHandler extensionRegistry = ExtensionSchemaHolder.fullExtensions;
                    if (extensionRegistry == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchema = new com.google.android.gms.internal.places.e(fieldSource2, extensionRegistry, defaultInstance);
                }
            } else if (zzbc.class.isAssignableFrom(cls)) {
                // zzbc path without flag 2: d.p receives the fallback registry, the lite accessor,
                // g.d and liteDefaults, and gets liteExtensions only when the syntax is
                // zzbc.zze.zzit.
                if (messageInfo.getSyntax() == zzbc.zze.zzit) {
                    messageSchema = com.google.android.gms.internal.places.d.p(messageInfo,
                            ProtoSchemaRegistry.fallbackRegistry, FieldMapper.liteAccessor,
                            com.google.android.gms.internal.places.g.d, ExtensionSchemaHolder.liteExtensions,
                            DefaultValues.liteDefaults);
                } else {
                    messageSchema = com.google.android.gms.internal.places.d.p(messageInfo,
                            ProtoSchemaRegistry.fallbackRegistry, FieldMapper.liteAccessor,
                            com.google.android.gms.internal.places.g.d, null, DefaultValues.liteDefaults);
                }
            } else if (messageInfo.getSyntax() == zzbc.zze.zzit) {
                // Non-zzbc class with syntax zzit: uses the registry schema, the full accessor,
                // g.b and fullExtensions, which must be loaded.
                FieldSchema fieldSchema4 = ProtoSchemaRegistry.schema;
                FieldAccessor fieldAccessor3 = FieldMapper.fullAccessor;
                FieldSource fieldSource5 = com.google.android.gms.internal.places.g.b;
                ExtensionHandler extensionRegistry2 = ExtensionSchemaHolder.fullExtensions;
                if (extensionRegistry2 == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                messageSchema = com.google.android.gms.internal.places.d.p(messageInfo, fieldSchema4, fieldAccessor3,
                        fieldSource5, extensionRegistry2, DefaultValues.fullDefaults);
            } else {
                // Non-zzbc class with any other syntax: g.c takes the place of g.b, and no
                // extension handler is passed.
                messageSchema = com.google.android.gms.internal.places.d.p(messageInfo, ProtoSchemaRegistry.schema,
                        FieldMapper.fullAccessor, com.google.android.gms.internal.places.g.c, null,
                        DefaultValues.fullDefaults);
            }
            // putIfAbsent returns the schema another thread stored first, and that schema replaces
            // the local one so every caller gets the same instance.
            ProtoSchema messageSchema2 = (ProtoSchema) concurrentHashMap.putIfAbsent(cls, messageSchema);
            if (messageSchema2 != null) {
                messageSchema = messageSchema2;
            }
        }
        return messageSchema;
    }
}
