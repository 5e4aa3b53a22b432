/*
 * Builds a lookup table sized to Mode's values that maps ordinal 0 to 1 and ordinal 1 to 2. All
 * other entries stay 0.
 */
package unnamed;

public abstract class ModeSwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$Mode;

   static {
      int[] map = new int[Mode.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$Mode = map;
   }
}
