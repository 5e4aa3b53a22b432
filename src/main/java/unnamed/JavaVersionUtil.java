/*
 * Works out the running JVM's major version once, at class load, from the java.version property,
 * and falls back to 6 when no number can be parsed.
 */
package unnamed;

public abstract class JavaVersionUtil {
    public static final int MAJOR_VERSION;

    static {
        String version = System.getProperty("java.version");
        int parsedVersion;
        try {
            // Splits on dots and underscores. "1.8.0_292" yields 1 first, so the second part, 8,
            // is used instead; "11.0.2" yields 11 directly.
            String[] parts = version.split("[._]");
            parsedVersion = Integer.parseInt(parts[0]);
            if (parsedVersion == 1 && parts.length > 1) {
                parsedVersion = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            // version string is not starting with something we understand
            parsedVersion = -1;
        }
        // A first part such as "17-ea" makes parseInt fail, so the leading digits are collected
        // instead, giving 17. When there is no leading digit, that parse fails too and -1 remains.
        if (parsedVersion == -1) {
            int i = 0;
            try {
                StringBuilder major = new StringBuilder();
                while (i < version.length()) {
                    char c = version.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    major.append(c);
                    i++;
                }
                parsedVersion = Integer.parseInt(major.toString());
            } catch (NumberFormatException e) {
                // version string is not starting with something we understand
            }
        }
        MAJOR_VERSION = parsedVersion == -1 ? 6 : parsedVersion;
    }
}
