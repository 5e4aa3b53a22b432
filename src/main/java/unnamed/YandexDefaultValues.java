/*
 * Implements DefaultValuesProvider and adds only an empty constructor.
 */
package unnamed;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public final class YandexDefaultValues implements DefaultValuesProvider {
    public YandexDefaultValues() {
    }
}
