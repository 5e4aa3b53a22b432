/*
 * Holds nullable enabled and visible flags and four SettingSpec slots for start, end, outer and
 * inner.
 */
package unnamed;

public final class SettingsOptions extends SettingsBase implements SettingsEntry {
   public Boolean enabled;
   public Boolean visible;
   public SettingSpec startSpec;
   public SettingSpec endSpec;
   public SettingSpec outerSpec;
   public SettingSpec innerSpec;
}
