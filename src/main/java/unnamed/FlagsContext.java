/*
 * Value class pairing a Context with a zzdj value. equals, hashCode and toString each use both
 * fields and dereference them, so neither field may be null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.auth.zzdj;

public final class FlagsContext {
  public final Context context;
  public final zzdj hermeticFileOverrides;

  public FlagsContext(Context context2, zzdj hermeticFileOverrides) {
    this.context = context2;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FlagsContext) {
      FlagsContext other = (FlagsContext) obj;
      return this.context.equals(other.context) && this.hermeticFileOverrides.equals(other.hermeticFileOverrides);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computes (h(context) ^ 1000003) * 1000003 ^ h(overrides), letting int overflow wrap.
    // Swapping the two hashes usually changes the result.
    return (((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode());
  }

  @Override
  public final String toString() {
    return Strings.concat("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=",
        this.hermeticFileOverrides.toString(), "}");
  }
}
