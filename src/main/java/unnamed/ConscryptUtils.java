/*
 * Checks the Conscrypt provider version and reports whether Conscrypt is enabled.
 */
package unnamed;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtils {
  /**
   * True from 2.1.0 upward: 2.0.9 fails at the minor check, while 2.1.3 and 3.0.0 pass.
   */
  public static boolean isConscrypt21OrLater() {
    Conscrypt.Version version = Conscrypt.version();
    if (version.major() != 2) {
      return (version.major() > 2);
    }
    if (version.minor() != 1) {
      return (version.minor() > 1);
    }
    return (version.patch() >= 0);
  }
  
  public static boolean isConscryptEnabled() {
    return zj0.d;
  }
}
