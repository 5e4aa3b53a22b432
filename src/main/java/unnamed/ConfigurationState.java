/*
 * Mutable holder for an enabled flag, an optional ratio and four SettingsChannel options, with no
 * behaviour of its own.
 */
package unnamed;

public final class ConfigurationState extends c16 implements f06 {
    public boolean enabled;
    public SettingsChannel firstOption;
    public SettingsChannel fourthOption;
    public Float ratio;
    public SettingsChannel secondOption;
    public SettingsChannel thirdOption;
}
