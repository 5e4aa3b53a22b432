/*
 * Holds an HTML entity's name and code; value is "&name;" or, when the flag is set, the single
 * character for code.
 */
package unnamed;

public final class HtmlEntity {
    public final String name;
    public final int code;
    public final String value;

    public HtmlEntity(int i, String str, String str2, boolean z) {
        this.name = str;
        this.code = i;
        String str3 = Strings.concat("&", str, ";");
        if (z) {
            str3 = String.valueOf((char) i);
        }
        this.value = str3;
    }
}
