package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

public final class ExtensionHolder {
   public final ExtensionRegistryLite extensionRegistry;

   public Object value;

   public int tag;

   public long count;

   public ExtensionHolder(ExtensionRegistryLite extensionRegistryLite) {
      // getClass() throws NullPointerException for a null registry, stopping construction early.
      extensionRegistryLite.getClass();
      this.extensionRegistry = extensionRegistryLite;
   }
}
