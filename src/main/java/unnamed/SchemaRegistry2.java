/*
 * Process-wide cache that builds a MessageSchema for each message class on its first request and
 * returns the same instance afterwards. getSchema checks the class against the lite and full base
 * types and asks the MessageInfoFactory delegate for its MessageInfo. It then picks a schema
 * builder by the message-set flag, by lite versus full and by mode, and stores the result with
 * putIfAbsent.
 */
package unnamed;

import com.google.android.gms.internal.places.zzbc;
import com.google.android.gms.internal.places.zzbd;
import com.google.android.gms.internal.places.zzck;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    /**
     * Keys are message classes and values are their schemas; nothing here removes an entry.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final MessageInfoFactory factory;

    public SchemaRegistry2() {
        this.factory = new MessageInfoFactory();
    }

    public final MessageSchema getSchema(Class cls) {
        Charset charset = zzbd.a;
        // A null class throws NullPointerException naming messageType before the cache is touched.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.cache;
        MessageSchema messageSchema = (MessageSchema) concurrentHashMap.get(cls);
        // On a cache miss the schema is built without locking, so concurrent callers for one class
        // may each build one.
        if (messageSchema == null) {
            MessageInfoFactory messageInfoFactory = this.factory;
            messageInfoFactory.getClass();
            Class baseClass = com.google.android.gms.internal.places.g.a;
            // A class not under zzbc is accepted only when g.a is null or a supertype of it;
            // otherwise IllegalArgumentException is thrown.
            if (!zzbc.class.isAssignableFrom(cls)) {
                Class generatedClass = com.google.android.gms.internal.places.g.a;
                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfo = messageInfoFactory.delegate.zzc(cls);
            MessageInfoImpl messageInfoImpl = (MessageInfoImpl) messageInfo;
            // Flag bit 2 marks a message set, which gets its own schema type.
            if ((messageInfoImpl.flags & 2) == 2) {
                // A message set gets schema e around its default instance, using lite handler g.d
                // with ExtensionSchemas.LITE, or full handler g.b with ExtensionSchemas.FULL.
                boolean isLite = zzbc.class.isAssignableFrom(cls);
                zzck defaultInstance = messageInfoImpl.defaultInstance;
                if (isLite) {
                    UnknownFieldHandler unknownFieldHandler = com.google.android.gms.internal.places.g.d;
                    com.google.android.gms.internal.places.b extensionSchema = ExtensionSchemas.LITE;
                    messageSchema = new com.google.android.gms.internal.places.e(unknownFieldHandler, extensionSchema, defaultInstance);
                } else {
                    UnknownFieldHandler unknownFieldHandler = com.google.android.gms.internal.places.g.b;
                    ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                    // FULL may be null, and then full-runtime schemas fail with
                    // IllegalStateException instead of being built.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchema = new com.google.android.gms.internal.places.e(unknownFieldHandler, extensionSchema, defaultInstance);
                }
            } else if (zzbc.class.isAssignableFrom(cls)) {
                // For lite messages, mode zzit passes the LITE extension schema and any other mode
                // passes null, so only zzit gets an extension schema.
                if (messageInfoImpl.getMode() == zzbc.zze.zzit) {
                    messageSchema = com.google.android.gms.internal.places.d.n(messageInfo, InstanceFactories.LITE, ListFieldHandlers.LITE,
                            com.google.android.gms.internal.places.g.d, ExtensionSchemas.LITE, MapFieldHandlers.LITE);
                } else {
                    messageSchema = com.google.android.gms.internal.places.d.n(messageInfo, InstanceFactories.LITE, ListFieldHandlers.LITE,
                            com.google.android.gms.internal.places.g.d, null, MapFieldHandlers.LITE);
                }
            } else if (messageInfoImpl.getMode() == zzbc.zze.zzit) {
                // Full-runtime messages in mode zzit use unknown-field handler g.b and the FULL
                // extension schema; other modes use g.c and no extension schema.
                InstanceFactory instanceFactory = InstanceFactories.FULL;
                ListFieldHandler listFieldHandler = ListFieldHandlers.FULL;
                UnknownFieldHandler unknownFieldHandler = com.google.android.gms.internal.places.g.b;
                ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                if (extensionSchema == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                messageSchema = com.google.android.gms.internal.places.d.n(messageInfo, instanceFactory, listFieldHandler, unknownFieldHandler, extensionSchema, MapFieldHandlers.FULL);
            } else {
                messageSchema = com.google.android.gms.internal.places.d.n(messageInfo, InstanceFactories.FULL, ListFieldHandlers.FULL,
                        com.google.android.gms.internal.places.g.c, null, MapFieldHandlers.FULL);
            }
            // If another thread stored a schema first, that one is returned and this one is
            // dropped. When threads A and B both build, A's putIfAbsent returns null and keeps A's
            // schema, B's returns A's, and both callers get A's, so each class has one schema.
            MessageSchema messageSchema2 = (MessageSchema) concurrentHashMap.putIfAbsent(cls, messageSchema);
            if (messageSchema2 != null) {
                messageSchema = messageSchema2;
            }
        }
        return messageSchema;
    }
}
