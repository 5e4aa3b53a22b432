/*
 * Holds an analytics key and rate, using a fixed placeholder key when the key is null and 100 when
 * the rate text is null or does not parse as a double.
 */
package unnamed;

public final class AnalyticsConfig {
    public String analyticsKey;
    public double analyticsRate;

    public AnalyticsConfig(String str, String str2) {
        this.analyticsKey = str == null ? "UA-00000000-0" : str;
        try {
            this.analyticsRate = Double.parseDouble(str2);
        } catch (Exception e) {
            this.analyticsRate = 100.0d;
        }
    }
}
