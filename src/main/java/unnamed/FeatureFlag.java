package unnamed;

public final class FeatureFlag {
    public final boolean defaultValue;
    public Boolean override;
    public final String key;
    public long timestamp;

    public FeatureFlag(boolean defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    /**
     * A set override wins. A null override falls back to defaultValue.
     */
    public final boolean resolve() {
        Boolean val = this.override;

        if (val == null) {
            return this.defaultValue;
        }

        return val.booleanValue();
    }

}
