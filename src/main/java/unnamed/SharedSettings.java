/*
 * Builds one shared options object on first use, with a circle-crop transform in the default mode,
 * then caches it in a static field for later calls.
 */
package unnamed;

public class SharedSettings extends BaseSettings {
    public static SharedSettings sharedOptions;

    public static SharedSettings getInstance() {
        if (sharedOptions == null) {
            sharedOptions = (SharedSettings) new SharedSettings()
                    .applyTransform(TransformMode.defaultMode, new CircleCropTransformation())
                    .build();
        }
        return sharedOptions;
    }

    @Override
    public final boolean equals(Object o) {
        // Requires the other object to be a SharedSettings, in addition to base equality.
        return o instanceof SharedSettings && super.equals(o);
    }
}
