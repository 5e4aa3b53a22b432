/*
 * Serializable form of a consent setting, holding a title, a value and two flags, that is read
 * back as a ConsentSettings.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;

public final class ConsentSettingsSnapshot implements Serializable {
    public final boolean primary;
    public final boolean secondary;
    public final String title;
    public final String value;

    public ConsentSettingsSnapshot(String title, String value, boolean primary, boolean secondary) {

        this.title = title;
        this.primary = primary;
        this.secondary = secondary;
        this.value = value;
    }

    /**
     * Java deserialization hands back this method's result instead of the snapshot, so a reader
     * gets a new ConsentSettings built from the four fields.
     */
    private Object readResolve() throws JSONException {
        Object companion = ConsentSettings.companion;
        return new ConsentSettings(this.title, this.value, this.primary, this.secondary);
    }
}
