/*
 * Holds two independent insertion-ordered LinkedHashMaps; nothing here keeps them in step.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DualLinkedMaps {
   public final LinkedHashMap forwardMap = new LinkedHashMap<>();
   public final LinkedHashMap reverseMap = new LinkedHashMap<>();
}
