package unnamed;

import com.google.android.gms.internal.places.zzbc;
import com.google.android.gms.internal.places.zzck;
import com.google.android.gms.internal.places.zzl;

public final class RawMessageInfo implements MessageInfoProvider {
  public final zzck defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(zzl defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // Flags are a variable-length value: each char >= 0xD800 carries 13 more bits.
    char firstChar = info.charAt(0);
    if (firstChar < 0xD800) {
      this.flags = firstChar;
    } else {
      int result = firstChar & 0x1FFF;
      int pos = 13;
      char c;
      for (int i = 1; (c = info.charAt(i)) >= 0xD800; i++) {
        result |= (c & 0x1FFF) << pos;
        pos += 13;
      }

      this.flags = result | (c << pos);
    }
  }

  public final int getSyntax() {
    return (flags & 0x1) == 1 ? zzbc.zze.zzit : zzbc.zze.zziu;
  }

  public final zzck getDefaultInstance() {
    return defaultInstance;
  }

  public final String getInfo() {
    return info;
  }

  public final Object[] getObjects() {
    return objects;
  }
}
