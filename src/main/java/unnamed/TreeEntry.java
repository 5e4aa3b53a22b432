/*
 * Key-value entry of a RedBlackTree that orders itself by key and follows the Map.Entry rules for
 * equality and hashing, so it equals any Map.Entry with an equal key and value. setValue first
 * runs the owning tree's ensureMutable check.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry implements Map.Entry, Comparable {
   public final RedBlackTree owner;
   public final Comparable key;
   public Object value;

   public TreeEntry(RedBlackTree owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public int compareTo(Object other) {
      // Casts to TreeEntry and calls this key's compareTo, so this method needs that type and a
      // non-null key, unlike equals and hashCode.
      TreeEntry entry = (TreeEntry)other;
      return this.key.compareTo(entry.key);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         return (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
      }
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      int valueHash;
      if (this.value == null) {
         valueHash = 0;
      } else {
         valueHash = this.value.hashCode();
      }

      // XOR of the two hashes, with 0 for null, as Map.Entry specifies; an Integer key 3 with
      // value 3 gives 0.
      return keyHash ^ valueHash;
   }

   @Override
   public Object setValue(Object newValue) {
      // ensureMutable runs before the value is read, so if it throws, the entry is left unchanged.
      this.owner.ensureMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public String toString() {
      return StringUtils.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
   }
}
