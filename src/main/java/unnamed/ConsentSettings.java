/*
 * Data holder for two consent flags and four channel slots; the Boolean flags stay null until they
 * are set.
 */
package unnamed;

public final class ConsentSettings extends SettingsBase implements SettingsMarker{
  public Boolean isPersonalized;
  public Boolean isEnabled;
  public SettingsChannel primaryChannel;
  public SettingsChannel secondaryChannel;
  public SettingsChannel tertiaryChannel;
  public SettingsChannel fallbackChannel;
}
