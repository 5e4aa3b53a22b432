/*
 * Holds a process-wide static list and flag, which start empty and false.
 */
package unnamed;

import java.util.ArrayList;

public  abstract class SharedState {

  public  static final ArrayList list = new ArrayList();

  public static boolean flag = false;

}
