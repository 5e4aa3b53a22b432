/*
 * Pairs a Class with the EntryFactory that goes with it, both fixed at construction.
 */
package unnamed;

public final class ClassEntry {
   public final Class type;
   public final EntryFactory factory;

   public ClassEntry(Class type, EntryFactory factory) {
      this.type = type;
      this.factory = factory;
   }
}
