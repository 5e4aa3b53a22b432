package unnamed;

import com.google.android.gms.internal.clearcut.zzcg;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {

  public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

  @Override
  public final boolean isSupported(Class clazz) {
    return zzcg.class.isAssignableFrom(clazz);
  }

  @Override
  public final MessageInfo messageInfoFor(Class messageType) {
    if (!zzcg.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException(
          messageType.getName().length() != 0
              ? "Unsupported message type: ".concat(messageType.getName())
              : new String("Unsupported message type: "));
    }

    try {
      return (MessageInfo)
          zzcg.f(messageType.asSubclass(zzcg.class)).c(zzcg.zzg.zzkf, null);
    } catch (Exception e) {
      throw new RuntimeException(
          messageType.getName().length() != 0
              ? "Unable to get message info for ".concat(messageType.getName())
              : new String("Unable to get message info for "),
          e);
    }
  }
}
