/*
 * Wraps a string and records whether it has visible content once character references are
 * normalized. The constructor walks the text and builds a normalized copy. Numeric references are
 * parsed and become an entity's escaped form, the character itself, or a reference again. Named
 * references are looked up in HtmlEntities, and other characters go through the same entity lookup
 * by code point. Only the resulting blank flag is kept: text, and so getText and toString, return
 * the original string unchanged.
 */
package unnamed;

import java.util.regex.Matcher;

public class HtmlTextDecoder extends BaseText {
    public final boolean blank;
    public final String text;

    public HtmlTextDecoder(String text) {
        boolean isBlank = true;
        this.text = text;
        // A null string skips all decoding, so blank stays true.
        if (text != null) {
            // decode character references before checking for visible content
            int length = text.length();
            StringBuilder decoded = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                if (ch == '&') {
                    if (i < length - 1 && text.charAt(i + 1) == '#') {
                        int numberStart = i + 2;
                        StringBuilder number = new StringBuilder();
                        // Moves i 17 past the '&', so the candidate covers at most the 15
                        // characters after "&#"; both branches below reset i from the match.
                        i += 17;
                        CharSequence candidate = text.subSequence(numberStart, Math.min(text.length(), i));
                        Matcher matcher = HtmlPatterns.numericEntity.matcher(candidate);
                        // Tries numericEntity first, then fallbackNumericEntity; when neither
                        // matches, number stays empty and the ampersand is written escaped.
                        if (!matcher.find() && !(matcher = HtmlPatterns.fallbackNumericEntity.matcher(candidate)).find()) {
                            i = numberStart;
                        } else {
                            // On a match, i is placed at the last matched character so the loop
                            // increment continues right after it; group 1 supplies the number
                            // text.
                            i = matcher.end() - 1 + numberStart;
                            number.append(matcher.group(1));
                        }
                        if (number.length() > 0) {
                            try {
                                int codePoint;
                                // A leading x means hexadecimal. For example, "x41" parses as 0x41
                                // = 65, and "65" parses in decimal to the same code point.
                                if (number.substring(0, 1).equals("x")) {
                                    codePoint = Integer.parseInt(number.substring(1), 16);
                                } else {
                                    codePoint = Integer.parseInt(number.toString());
                                }
                                // Character.toChars throws IllegalArgumentException for values
                                // outside the Unicode range; a parseInt overflow throws
                                // NumberFormatException instead; both end in the catches below.
                                char[] chars = Character.toChars(codePoint);
                                HtmlEntity entity = HtmlEntities.instance.forCodePoint(codePoint);
                                // A NUL code point is written as "&amp;" instead of the character.
                                if (chars.length == 1 && chars[0] == '\0') {
                                    decoded.append("&amp;");
                                } else if (entity != null) {
                                    decoded.append(entity.escaped);
                                } else if (HtmlPatterns.safeChar.matcher(new String(chars)).find()) {
                                    decoded.append(String.valueOf(chars));
                                } else {
                                    decoded.append("&#");
                                    decoded.append(number);
                                    decoded.append(";");
                                }
                            } catch (NumberFormatException e) {
                                // An unparsable number is written back as a reference with its
                                // ampersand escaped.
                                decoded.append("&amp;#");
                                decoded.append(number);
                                decoded.append(";");
                            } catch (IllegalArgumentException e) {
                                decoded.append("&amp;#");
                                decoded.append(number);
                                decoded.append(";");
                            }
                        } else {
                            // "&#" with no usable digits leaves only the ampersand, written
                            // escaped.
                            decoded.append("&amp;");
                        }
                    } else {
                        // named reference such as &lt;
                        String head = text.substring(i, Math.min(10, length - i) + i);
                        HtmlEntity entity;
                        if (head.length() == 0) {
                            entity = null;
                        } else {
                            int nameStart;
                            if (head.charAt(0) == '&') {
                                nameStart = 1;
                            } else {
                                nameStart = 0;
                            }
                            int semicolon = head.indexOf(';');
                            String name = semicolon < 0 ? head.substring(nameStart) : head.substring(nameStart, semicolon);
                            entity = (HtmlEntity) HtmlEntities.instance.byName.get(name);
                        }
                        if (entity != null) {
                            decoded.append(entity.escaped);
                            // For "&lt;", i advances by 3, so the loop increment lands past the
                            // semicolon.
                            i += entity.name.length() + 1;
                        } else {
                            // For an unknown name only the '&' is replaced; the name characters
                            // are copied by later iterations.
                            decoded.append("&amp;");
                        }
                    }
                } else {
                    // A literal character that HtmlEntities knows by code point is written in that
                    // entity's escaped form; any other character is copied.
                    HtmlEntity entity = HtmlEntities.instance.forCodePoint(ch);
                    if (entity != null) {
                        decoded.append(entity.escaped);
                    } else {
                        decoded.append(ch);
                    }
                }
            }
            String decodedText = decoded.toString();
            // trim drops only characters up to U+0020, so U+00A0 is first turned into a space so
            // that non-breaking spaces also count as blank.
            if (decodedText.replace('\u00A0', ' ').trim().length() != 0) {
                isBlank = false;
            }
        }
        this.blank = isBlank;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return getText();
    }
}
