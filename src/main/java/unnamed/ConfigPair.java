/*
 * Immutable ConfigElement that pairs one DependencyContainer with one ConfigValue.
 */
package unnamed;

public final class ConfigPair extends ConfigElement {
    public final DependencyContainer first;
    public final ConfigValue second;

    public ConfigPair(DependencyContainer group, ConfigValue coroutine) {
        first = group;
        second = coroutine;
    }
}
