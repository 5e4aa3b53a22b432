/*
 * Pairs a type string with a JSONArray payload, both set only by the constructor.
 */
package unnamed;

import org.json.JSONArray;

public final class ScriptMessage {
   private String type;
   private JSONArray data;

   public ScriptMessage(final String type, final JSONArray data) {
      this.type = type;
      this.data = data;
   }
}
