/*
 * Keeps the given string as it is and derives only an emptiness flag from an HTML-escaped copy of
 * it. Ampersands are read as numeric references, then named entities, then a literal "&amp;".
 * Every other character is swapped for a known entity or kept. A null string counts as empty.
 */
package unnamed;

import java.util.regex.Matcher;

public class HtmlText extends BaseText {
   public final String text;

   public final boolean empty;

   public HtmlText(String text) {
      this.text = text;

      // Escapes the text as HTML and treats it as empty when only whitespace
      // (including non-breaking spaces) remains.
      boolean empty = true;
      if (text != null) {
         int length = text.length();
         StringBuilder escaped = new StringBuilder(length);
         for (int i = 0; i < length; i++) {
            char current = text.charAt(i);
            if (current == '&') {
               if (i < length - 1 && text.charAt(i + 1) == '#') {
                  // The reference body is searched within at most 15 characters after "&#", from
                  // start up to i + 17.
                  int start = i + 2;
                  StringBuilder number = new StringBuilder();
                  i += 17;
                  CharSequence candidate = text.subSequence(start, Math.min(length, i));
                  Matcher matcher = HtmlPatterns.NUMERIC_REFERENCE.matcher(candidate);
                  if (!matcher.find() && !(matcher = HtmlPatterns.FALLBACK_NUMERIC_REFERENCE.matcher(candidate)).find()) {
                     i = start;
                  } else {
                     // Puts i on the last matched character, so the loop's increment moves past
                     // the whole reference.
                     i = matcher.end() - 1 + start;
                     number.append(matcher.group(1));
                  }
                  if (number.length() > 0) {
                     try {
                        int codePoint;
                        // A leading "x" marks a hex reference; e.g. "x41" parses as 0x41, which is
                        // 65.
                        if (number.substring(0, 1).equals("x")) {
                           codePoint = Integer.parseInt(number.substring(1), 16);
                        } else {
                           codePoint = Integer.parseInt(number.toString());
                        }
                        char[] chars = Character.toChars(codePoint);
                        HtmlEntity entity = HtmlEntities.DEFAULT.findByCodePoint(codePoint);
                        // A reference that decodes to the NUL character is written as a plain
                        // escaped ampersand.
                        if (chars.length == 1 && chars[0] == '\0') {
                           escaped.append("&amp;");
                        } else if (entity != null) {
                           escaped.append(entity.escaped);
                        } else if (HtmlPatterns.ALLOWED_CHARACTER.matcher(new String(chars)).find()) {
                           escaped.append(String.valueOf(chars));
                        } else {
                           escaped.append("&#");
                           escaped.append(number);
                           escaped.append(";");
                        }
                     } catch (NumberFormatException e) {
                        escaped.append("&amp;#");
                        escaped.append(number);
                        escaped.append(";");
                     } catch (IllegalArgumentException e) {
                        escaped.append("&amp;#");
                        escaped.append(number);
                        escaped.append(";");
                     }
                  } else {
                     escaped.append("&amp;");
                  }
               } else {
                  // Looks up a named entity from the ampersand across at most 10 characters, or
                  // fewer at the end of the text.
                  HtmlEntity entity = HtmlEntities.DEFAULT.findByPrefix(text.substring(i, Math.min(10, length - i) + i));
                  if (entity != null) {
                     escaped.append(entity.escaped);
                     // Skips the ampersand, the entity name and one more character, counting the
                     // loop's own increment.
                     i += entity.name.length() + 1;
                  } else {
                     escaped.append("&amp;");
                  }
               }
            } else {
               HtmlEntity entity = HtmlEntities.DEFAULT.findByCodePoint(current);
               if (entity != null) {
                  escaped.append(entity.escaped);
               } else {
                  escaped.append(current);
               }
            }
         }
         // Non-breaking spaces become ordinary spaces, so text made only of them and other
         // whitespace still counts as empty.
         if (escaped.toString().replace('\u00a0', ' ').trim().length() != 0) {
            empty = false;
         }
      }
      this.empty = empty;
   }

   public String getText() {
      return text;
   }

   @Override
   public String toString() {
      return getText();
   }
}
