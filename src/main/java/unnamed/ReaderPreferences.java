/*
 * Reads the reader's display settings once, at construction, from the private EPUB_PREF shared
 * preferences into public fields. The epub flag picks between two key sets for font size, line
 * spacing and font family. Theme, highlight color, justification, header, footer and brightness
 * keys are shared by both modes. The fields are plain copies, so assigning one does not save it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReaderPreferences {
   public int fontSize;
   public String fontFamily;
   public int lineSpace;
   public String theme;
   public int highlightColorIndex;
   public boolean justify;
   public int headerFormat;
   public int footerFormat;
   public int brightnessPercent;
   public boolean brightnessDefault;
   public final SharedPreferences prefs;
   public final boolean epub;

   public ReaderPreferences(Context context, boolean epub) {
      SharedPreferences preferences = context.getSharedPreferences("EPUB_PREF", Context.MODE_PRIVATE);
      this.prefs = preferences;
      this.epub = epub;
      if (epub) {
         // -1 is returned when no font size or line spacing has been saved under that key.
         this.fontSize = preferences.getInt("FONT_SIZE", -1);
         this.lineSpace = preferences.getInt("LINE_SPACE", -1);
         this.fontFamily = preferences.getString("FONT_FAMILY", "NazanintarEpub");
      } else {
         this.fontSize = preferences.getInt("EN_FONT_SIZE", -1);
         this.lineSpace = preferences.getInt("EN_LINE_SPACE", -1);
         this.fontFamily = preferences.getString("EN_FONT_FAMILY", "NazanintarEpub");
      }

      this.theme = preferences.getString("THEME", "Sepia");
      this.highlightColorIndex = preferences.getInt("HIGHLIGHT_COLOR_INDEX_KEY", 0);
      this.justify = preferences.getBoolean("JUSTIFY_KEY", true);
      this.headerFormat = preferences.getInt("HEADER_FORMAT_KEY", 0);
      this.footerFormat = preferences.getInt("FOOTER_FORMAT_KEY", 0);
      // The EPUB reader's own brightness (0 to 100) and whether it follows the device instead.
      this.brightnessPercent = preferences.getInt("BRIGHTNESS_PERCENT_KEY", 50);
      this.brightnessDefault = preferences.getBoolean("BRIGHTNESS_DEFAULT_KEY", true);
   }
}
