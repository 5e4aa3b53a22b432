package unnamed;

import ir.privazo.native_libs.pcache;

/**
 * Emptiness is only a comparison of the inherited handle; no native call is made.
 */
public final class NativeCacheState extends pcache {
  // The native handle is zero when no native cache is attached.
  public final boolean isEmpty() {
    return this.nativeHandle == 0L;
  }
}
