/*
 * Three constants naming parts of a tab bar, with no fields or behaviour.
 */
package unnamed;

public enum TabBarPart {
    Tabs,
    Divider,
    Indicator
}
