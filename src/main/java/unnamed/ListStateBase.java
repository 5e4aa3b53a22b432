/*
 * Gives ArrayBase subclasses four list fields, all null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListStateBase extends ArrayBase {
  public ArrayList items;

  public ArrayList pendingItems;

  public ArrayList activeItems;

  public ArrayList recycledItems;
}
