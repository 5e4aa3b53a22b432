/*
 * Holds one shared java.util.logging Logger, created once when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder
{
   public static final Logger LOGGER;

   static {
      LOGGER = Logger.getLogger("ei6");
   }
}
