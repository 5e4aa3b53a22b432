/*
 * Receives a name, size, cause, byte data and reply headers in one call.
 */
package unnamed;

import java.util.Map;

public interface LogListener {
  void log(
      String name,
      int size,
      Throwable cause,
      byte[] data,
      Map replyHeaders);
}
