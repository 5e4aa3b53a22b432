/*
 * Adds nothing to SettingsDefaults except the SettingsMarker tag.
 */
package unnamed;

public final class DefaultSettings extends SettingsDefaults implements SettingsMarker{
}
