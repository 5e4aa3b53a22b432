/*
 * Exposes a shared default Config, built once from ConfigBuilder.DEFAULT_VALUES, and a value-map
 * accessor.
 */
package unnamed;

import java.util.Map;

public interface ConfigProvider {
    Config defaults = generateConfig();

    static Config generateConfig() {
        Map values = new ConfigBuilder().values = ConfigBuilder.DEFAULT_VALUES;
        return new Config(values);
    }

    Map getValues();
}
