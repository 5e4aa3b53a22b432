/*
 * Declares no members; everything comes from the abstract data component base and the settings
 * entry type.
 */
package unnamed;

public final class DefaultSettingsSection extends AbstractDataComponent implements SettingsEntry {
}
